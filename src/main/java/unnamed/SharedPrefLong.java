/*
 * A long kept in SharedPreferences under key, read lazily once and cached; writes go to both the
 * preferences and the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPrefLong {
    public final long defaultValue;
    public final String key;
    public long value;
    public final ConfigStore store;
    public boolean valueLoaded;

    public SharedPrefLong(ConfigStore store, String key, long defaultValue) {
        this.store = store;
        // An empty key is rejected here.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        // The first call loads from preferences, falling back to defaultValue; later calls return
        // the cached value without touching storage.
        if (!this.valueLoaded) {
            this.valueLoaded = true;
            this.value = this.store.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(long v) {
        SharedPreferences.Editor edit = this.store.getPreferences().edit();
        edit.putLong(this.key, v);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
        this.value = v;
    }
}
