/*
 * Keeps at most one observer per Uri in a static table, each registered with the ContentResolver
 * when built. It also lazily loads and caches a map for that Uri in a volatile field. getInstance
 * and unregisterAll share the class monitor. loadValues uses double-checked locking on lock and
 * builds the map through IndexedCall(3, this).
 */
package unnamed;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class UriChangeObserver {
    public final ChangeListener2 observer = new ChangeListener2(this);
    public final ContentResolver resolver;
    public final Uri uri;

    public static final Sentinel INSTANCES = new Sentinel(0);

    public static final String[] COLUMNS = {"key", "value"};

    public final Object lock = new Object();

    public final ArrayList listeners = new ArrayList<>();

    public volatile Map cachedValues;

    public UriChangeObserver(ContentResolver resolver, Uri uri) {
        // getClass() serves as a null check, throwing NullPointerException before anything is
        // registered.
        resolver.getClass();
        uri.getClass();
        this.resolver = resolver;
        this.uri = uri;
        resolver.registerContentObserver(uri, false, observer);
    }

    public static UriChangeObserver getInstance(ContentResolver resolver, Uri uri) {
        UriChangeObserver observer;
        synchronized (UriChangeObserver.class) {
            CompactArrayMap instances = INSTANCES;
            observer = (UriChangeObserver) instances.getOrDefault(uri, null);
            if (observer == null) {
                // If the constructor throws SecurityException, observer stays null and null is
                // returned. If only put fails, the new observer is returned without being stored.
                try {
                    observer = new UriChangeObserver(resolver, uri);
                    try {
                        instances.put(uri, observer);
                    } catch (SecurityException e) {
                    }
                } catch (SecurityException e) {
                }
            }
        }
        return observer;
    }

    /**
     * Locks the class monitor, the same one getInstance uses, so no instance is added while the
     * table is being cleared.
     */
    public static synchronized void unregisterAll() {
        for (UriChangeObserver observer : (Iterable<UriChangeObserver>) INSTANCES.values()) {
            observer.resolver.unregisterContentObserver(observer.observer);
        }
        INSTANCES.clear();
    }

    public final Map loadValues() {
        // The volatile field is read once into a local and read again under the lock, so
        // concurrent callers load only once.
        Map cachedValues = this.cachedValues;
        if (cachedValues == null) {
            synchronized (lock) {
                cachedValues = this.cachedValues;
                if (cachedValues == null) {
                    // Disk reads are allowed for the load, and the previous policy is restored in
                    // the finally block.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        IndexedCall loader = new IndexedCall(3, this);
                        Object result;
                        try {
                            result = loader.invoke();
                        } catch (SecurityException e) {
                            // Retry with the caller's identity cleared.
                            long ident = Binder.clearCallingIdentity();
                            try {
                                result = loader.invoke();
                            } finally {
                                Binder.restoreCallingIdentity(ident);
                            }
                        }
                        cachedValues = (Map) result;
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        // A failed load stores null, so the next call tries the load again.
                        cachedValues = null;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    this.cachedValues = cachedValues;
                }
            }
        }
        if (cachedValues != null) {
            return cachedValues;
        } else {
            // Callers get an empty map rather than null when loading failed.
            return Collections.EMPTY_MAP;
        }
    }

}
