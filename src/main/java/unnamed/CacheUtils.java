/*
 * Holds one process-wide Sentinel map in cache. The synchronized clearCache empties it when its
 * values view yields no entries.
 */
package unnamed;

import java.util.Iterator;

public abstract class CacheUtils {
    public static final Sentinel cache = new Sentinel(0);

    /**
     * Static synchronized, so it locks the CacheUtils class, and concurrent callers run one at a
     * time.
     */
    public static synchronized void clearCache() {
        Sentinel sentinel = cache;
        Iterator it = ((MapValues) sentinel.values()).iterator();
        if (!it.hasNext()) {
            sentinel.clear();
        } else {
            if (it.next() == null) {
                throw null;
            }
            throw new ClassCastException();
        }
    }
}
