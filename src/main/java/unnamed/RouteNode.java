/*
 * Integer-keyed trie node. add walks an entry's keys from index up to maxLevel, creates any
 * missing child nodes, and stores the entry as handler on the deepest node.
 */
package unnamed;

import android.util.SparseArray;

public final class RouteNode {
    public final SparseArray children;
    public SequenceEntry handler;

    public RouteNode(int initialCapacity) {
        this.children = new SparseArray<>(initialCapacity);
    }

    public final void add(SequenceEntry entry, int index, int maxLevel) {
        int key = entry.keyAt(index);
        SparseArray sparseArray = this.children;
        RouteNode intChildren = sparseArray == null ? null : (RouteNode) sparseArray.get(key);
        if (intChildren == null) {
            intChildren = new RouteNode(1);
            sparseArray.put(entry.keyAt(index), intChildren);
        }
        // For example, index 0 and maxLevel 2 reach the child for keyAt(2). A later entry with the
        // same three keys replaces that handler.
        if (maxLevel > index) {
            intChildren.add(entry, index + 1, maxLevel);
        } else {
            intChildren.handler = entry;
        }
    }
}
