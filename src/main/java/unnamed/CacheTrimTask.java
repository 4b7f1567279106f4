/*
 * Stores a timestamp and key in the owner's holder storage when the task runs, unless the owner's
 * cache entry exists and its expired flag is set.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CacheTrimTask implements Callable {
    public final CacheOwner owner;
    public final long timestamp;
    public final String key;

    public CacheTrimTask(CacheOwner cacheOwner, long j, String str) {
        this.owner = cacheOwner;
        this.timestamp = j;
        this.key = str;
    }

    @Override
    public final Object call() {
        CacheOwner cacheOwner = this.owner;
        CacheEntry cacheEntry = cacheOwner.entry;
        // A missing entry counts as not expired, so the store still happens. The store is skipped
        // only when the entry exists and its flag reads true at call time.
        if (cacheEntry == null || !cacheEntry.expired.get()) {
            ((CacheStorage) cacheOwner.holder.storage).store(this.timestamp, this.key);
        }
        // The task has no result value.
        return null;
    }
}
