/*
 * Decides whether a loaded resource should be cached, based on where its data came from, using one
 * of three fixed strategies chosen by an integer code.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public final class CacheStrategy
{
    public static final CacheStrategy NEVER = new CacheStrategy(0);
    public static final CacheStrategy NOT_MEMORY = new CacheStrategy(1);
    public static final CacheStrategy ALWAYS = new CacheStrategy(2);
    public final int value;

    public CacheStrategy(int value)
    {
        this.value = value;
    }

    public final boolean shouldCache(DataSource source)
    {
        switch(value)
        {
        case 0:
            return false;

        case 1:
            return source != DataSource.DATA_DISK_CACHE && source != DataSource.MEMORY_CACHE;
        }
        // Code 1 caches anything not read from the disk or memory cache; any code other than 0 or
        // 1, including ALWAYS (2), returns true only for REMOTE.
        return source == DataSource.REMOTE;
    }
}
