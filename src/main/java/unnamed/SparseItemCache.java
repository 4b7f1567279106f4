/*
 * itemAt returns the CachedItem stored under an int key, creating and storing an empty one on
 * first access; entries must be set before the first call.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseItemCache {

    public Set keys;
    public SparseArray entries;
    public int count;

    public final CachedItem itemAt(int direction) {
        CachedItem item = (CachedItem)this.entries.get(direction);
        if (item == null) {
            item = new CachedItem();
            this.entries.put(direction, item);
        }

        return item;
    }
}
