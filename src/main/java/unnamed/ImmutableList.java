/*
 * Read-only List base whose index-based mutators all throw UnsupportedOperationException.
 * Subclasses supply size() and get(i), and equality, hashing, search, copying and iteration are
 * all built on those two calls. subList and listIterator hand back shared empty objects or this
 * list where the range allows, and otherwise wrap this list in SubListImpl or ListIteratorImpl.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractList2 implements List, RandomAccess {

    public ImmutableList(int type) {
        super(type);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // After the bounds check a length equal to size() can only mean fromIndex 0 and toIndex
        // size(), so returning this is exact; for example, subList(1, 4) on five elements gives a
        // view of length 3 starting at 1.
        Preconditions2.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return ImmutableObjectArray.EMPTY;
        }
        return new SubListImpl(this, fromIndex, length);
    }

    @Override
    public final ListIteratorImpl listIterator(int index) {
        int size = this.size();
        // The index may equal size, meaning the position after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Preconditions2.badPositionIndexMessage(index, size, "index"));
        }
        // An empty list can only reach this point with index 0, and it gets the shared
        // EMPTY_ITERATOR instead of a new one.
        if (isEmpty()) {
            return ImmutableList.EMPTY_ITERATOR;
        }
        return new ListIteratorImpl(this, index);
    }

    @Override
    public final boolean contains(Object object) {
        int index = this.indexOf(object);
        return index >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        else if (object instanceof List) {
            List list = (List) object;
            int size = this.size();
            if (size == list.size()) {
                // RandomAccess lists are compared by index; other lists are walked with both
                // iterators, and any element left on the other side means unequal.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; ++i) {
                        Object element = this.get(i);
                        Object otherElement = list.get(i);
                        if (element == otherElement || (element != null && element.equals(otherElement))) {
                            continue;
                        }
                        return false;
                    }
                    return true;
                }
                ListIteratorImpl listIterator = this.listIterator(0);
                Iterator iterator = list.iterator();
                while (listIterator.hasNext()) {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                    Object element = listIterator.next();
                    Object otherElement = iterator.next();
                    if (element != otherElement && (element == null || !element.equals(otherElement))) {
                        return false;
                    }
                }
                return !iterator.hasNext();
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula: start at 1 and set n = 31n + element hash, so [2, 3] of
        // Integers gives (31+2)*31+3 = 1026.
        int n = 1;
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            n = 31 * n + this.get(i)
                .hashCode();
        }
        return n;
    }

    @Override
    public final int indexOf(Object object) {
        // A null argument returns -1 without scanning.
        if (object == null) {
            return -1;
        }
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            if (object.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the end, so the last match wins.
        for (int i = size() - 1; i >= 0; --i) {
            if (object.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final void add(int n, Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int n, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int n, Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] objectArr) {
        // Writes into the start of the array and returns the count; the array must hold at least
        // size() slots or an ArrayIndexOutOfBoundsException is thrown.
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            objectArr[i] = this.get(i);
        }
        return size;
    }

    /**
     * Built over ImmutableObjectArray.EMPTY at position 0 and shared by every empty list's
     * listIterator call.
     */
    public static final ListIteratorImpl EMPTY_ITERATOR = new ListIteratorImpl(ImmutableObjectArray.EMPTY, 0);
}
