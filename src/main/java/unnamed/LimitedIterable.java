/*
 * Wraps a Sequence with a non-negative limit and hands iteration to a CompositeIterator built over
 * this wrapper.
 */
package unnamed;

import java.util.Iterator;

public final class LimitedIterable implements Sequence {
    public final Sequence source;
    public final int limit;

    public LimitedIterable(final Sequence source, final int limit) {
        this.source = source;
        this.limit = limit;
        // A negative limit throws, so no instance is ever returned.
        if (limit < 0) {
            throw new IllegalArgumentException(new StringBuilder().append("count must be non-negative, but was ").append(limit).append('.').toString().toString());
        }
    }

    @Override
    public final Iterator iterator() {
        return new CompositeIterator(this);
    }

}
