/*
 * Iterator over exactly one value: hasNext is true until next returns the value once, and any
 * later next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingletonIterator extends unnamed.ListIteratorBase {
    /**
     * Starts false and flips to true on the first next.
     */
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        super(1);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
