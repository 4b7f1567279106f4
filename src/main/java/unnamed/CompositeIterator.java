/*
 * Presents several read-only sources behind one Iterator, picked by kind: an indexed collection,
 * an object array, another iterator with leading entries to skip, or a ViewGroup's child views.
 * hasNext and next switch on kind. For kind 2, cursor is the number of entries still to skip; for
 * every other kind it is the next position to read. Only the view kind supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class CompositeIterator implements Iterator, Traversable {
    /**
     * Set once at construction. Any value other than 0, 1 or 2 falls to the ViewGroup branch,
     * negative values included.
     */
    public final int kind;
    public final Object source;
    public int cursor;

    // Skips the first entries of the wrapped iterable before iterating.
    public CompositeIterator(LimitedIterable iterable) {
        kind = 2;
        source = iterable.source.iterator();
        cursor = iterable.limit;
    }

    public CompositeIterator(Object[] array) {
        kind = 1;
        source = array;
    }

    // Kind 0 walks an IndexedCollection, any kind above 2 the children of a ViewGroup.
    public CompositeIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return cursor < ((IndexedCollection) source).count();
            case 1:
                return cursor < ((Object[]) source).length;
            case 2: {
                Iterator sourceIterator = (Iterator) source;
                // Skipping is lazy and happens once. With a limit of 2 over a, b, c, the first
                // call discards a and b and drops cursor to 0, so later calls skip nothing.
                while (cursor > 0 && sourceIterator.hasNext()) {
                    sourceIterator.next();
                    cursor--;
                }
                return sourceIterator.hasNext();
            }
            default:
                return cursor < ((ViewGroup) source).getChildCount();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((IndexedCollection) source).get(cursor++);
            case 1:
                try {
                    return ((Object[]) source)[cursor++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The index expression has already incremented cursor before the access
                    // throws, so this undoes it and a failed next leaves the position unchanged.
                    cursor--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2: {
                Iterator sourceIterator = (Iterator) source;
                while (cursor > 0 && sourceIterator.hasNext()) {
                    sourceIterator.next();
                    cursor--;
                }
                return sourceIterator.next();
            }
            default: {
                View view = ((ViewGroup) source).getChildAt(cursor++);
                // getChildAt gives null past the last child, and that null is turned into an
                // IndexOutOfBoundsException.
                if (view == null) {
                    throw new IndexOutOfBoundsException();
                }
                return view;
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default:
                ((ViewGroup) this.source).removeViewAt(--this.cursor);
                return;
        }
    }
}
