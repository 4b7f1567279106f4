/*
 * Wraps a NodeSource as an Iterable; each iterator() call builds a fresh NodeIterator over the
 * same source.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, Traversable {
    public final NodeSource source;

    public SequenceIterable(NodeSource node) {
        this.source = node;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new NodeIterator(this.source);
    }
}
