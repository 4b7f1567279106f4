/*
 * Holds one named flag value with a default and an optional loader. get returns a non-null
 * argument as it is. Otherwise it returns the default until a feature toggle has been published in
 * MapUtils. On the main thread it returns the cached value or the default without loading
 * anything; on a worker thread it refreshes the cache of every registered flag and then loads its
 * own value, and a load that fails gives the default.
 */
package unnamed;

import java.util.List;

public final class LazyValue {
    public static final Object LOCK;
    public final String name;
    public final Object defaultValue;
    public final Object lock;
    public final TokenValue loader;
    public final Object fallbackValue;
    /**
     * Written only while holding the shared LOCK; volatile so readers outside the lock see the
     * latest value.
     */
    public volatile Object cachedValue;

    static {
        LOCK = new Object();
    }

    public LazyValue(final String name, final Object o, final Object o2, final TokenValue loader) {
        super();
        this.lock = new Object();
        this.cachedValue = null;
        this.name = name;
        this.defaultValue = o;
        this.fallbackValue = o2;
        this.loader = loader;
    }

    public final Object get(final Object o) {
        synchronized (lock) {
        }

        // A non-null argument overrides every other source.
        if (o != null) {
            return o;
        }
        if (MapUtils.featureToggle != null) {
            synchronized (LOCK) {
                // Main-thread callers never run loaders; they get the last refreshed value, or the
                // default before any refresh.
                if (FeatureToggle.isMainThread()) {
                    return cachedValue == null ? defaultValue : cachedValue;
                }
            }

            // Refresh the cached value of every registered flag before loading this one.
            try {
                for (LazyValue lv : (List<LazyValue>) FeatureFlags.lazyValues) {
                    if (FeatureToggle.isMainThread()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }

                    Object cachedValue = null;
                    try {
                        if (lv.loader != null) {
                            // A loader that throws IllegalStateException leaves that flag's cache
                            // null; a SecurityException ends the whole refresh, and this flag's
                            // own load then runs anyway.
                            cachedValue = lv.loader.load();
                        }
                    } catch (IllegalStateException s) {

                    }
                    synchronized (LazyValue.LOCK) {
                        lv.cachedValue = cachedValue;
                    }
                }
            } catch (SecurityException e) {

            }

            if (loader == null) {
                return defaultValue;
            }

            // A failed own load returns the default rather than the cached value.
            try {
                return loader.load();
            } catch (SecurityException | IllegalStateException e) {

            }
        }
        return defaultValue;
    }
}
