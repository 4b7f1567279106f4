/*
 * A read-only List whose methods forward to Collections.unmodifiableList of the given list. That
 * is a view, not a copy, so later changes to the source list show through. Every mutating call,
 * including on iterators and subLists, throws UnsupportedOperationException. RandomAccess is
 * declared whatever the source list's type.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableList implements List, RandomAccess {
    public final List delegate;

    public UnmodifiableList(List delegate) {
        // Wrapping happens once here, so every later call goes through the unmodifiable view.
        this.delegate = Collections.unmodifiableList(delegate);
    }

    /**
     * Throws UnsupportedOperationException even when the list is empty.
     */
    public void clear() {
        delegate.clear();
    }

    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    public boolean containsAll(Collection c) {
        return delegate.containsAll(c);
    }

    public boolean equals(Object o) {
        // Equality and hash follow the elements, so this equals any List with the same elements in
        // the same order.
        return delegate.equals(o);
    }

    public Object get(int index) {
        return delegate.get(index);
    }

    public int hashCode() {
        return delegate.hashCode();
    }

    public int indexOf(Object o) {
        return delegate.indexOf(o);
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    public Iterator iterator() {
        return delegate.iterator();
    }

    public int lastIndexOf(Object o) {
        return delegate.lastIndexOf(o);
    }

    public boolean removeAll(Collection c) {
        // Throws UnsupportedOperationException, as do retainAll and set.
        return delegate.removeAll(c);
    }

    public boolean retainAll(Collection c) {
        return delegate.retainAll(c);
    }

    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    public int size() {
        return delegate.size();
    }

    public List subList(int fromIndex, int toIndex) {
        // The returned range is also read-only and reflects the source list.
        return delegate.subList(fromIndex, toIndex);
    }

    @Override
    public boolean add(Object o) {
        return delegate.add(o);
    }

    @Override
    public boolean addAll(Collection c) {
        return delegate.addAll(c);
    }

    @Override
    public ListIterator listIterator() {
        return delegate.listIterator();
    }

    @Override
    public boolean remove(Object o) {
        return delegate.remove(o);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public void add(int index, Object element) {
        delegate.add(index, element);
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        return delegate.addAll(index, elements);
    }

    @Override
    public ListIterator listIterator(int index) {
        return delegate.listIterator(index);
    }

    @Override
    public Object remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return delegate.toArray(array);
    }
}
