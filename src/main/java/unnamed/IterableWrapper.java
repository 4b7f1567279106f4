/*
 * Presents either an Iterable (kind 0) or a bare Iterator (any other kind) as a Kotlin Sequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // A wrapped Iterator comes back unchanged on every call, so such a sequence can be walked
        // only once.
        switch(this.kind) {
            case 0:
                return ((Iterable)this.source).iterator();
            default:
                return (Iterator)this.source;
        }
    }

    public final int kind;

    public final Object source;
}
