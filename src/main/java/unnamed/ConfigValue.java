/*
 * Holds one keyed string value with its timestamp, a cache-origin flag and a time-to-live in
 * milliseconds. It also carries a mutable consumed flag that always starts false.
 */
package unnamed;

public final class ConfigValue {
    public final String key;
    public final String value;
    public final long timestamp;
    public boolean consumed;
    public final boolean fromCache;
    public final long ttlMillis;

    public ConfigValue(String str, String str2, long j) {
        // The short form is not from cache and has a ttl of 0.
        this(str, str2, j, false, 0L);
    }

    public ConfigValue(String str, String str2, long j, boolean z, long j2) {
        this.key = str;
        this.value = str2;
        this.timestamp = j;
        this.consumed = false;
        this.fromCache = z;
        this.ttlMillis = j2;
    }
}
