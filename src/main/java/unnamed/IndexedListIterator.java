/*
 * Read-only list iterator over an IndexedList: next and previous move a cursor within the size
 * captured at construction, and add and set always throw.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends ListIteratorBase implements ListIterator {
    public final int size;
    public int index;
    public final IndexedList list;

    public IndexedListIterator(IndexedList list, int index) {
        super(1);
        int size = list.size();
        // Size itself is a valid start: the cursor then sits after the last element, so hasNext is
        // false at once.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Preconditions.positionIndexMessage(index, size, "index"));
        }
        // Captured once, so hasNext never sees elements added to the list later.
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    public final boolean hasNext() {
        return this.index < this.size;
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            // Hands back the element at the old index: from 2, next returns element 2 and leaves
            // index at 3.
            this.index = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.index;
    }

    public final Object previous() {
        if (hasPrevious()) {
            // Decrements first: from 3, previous returns element 2 and leaves index at 2, so next
            // then returns that same element again.
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    public final int previousIndex() {
        return this.index - 1;
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
