/*
 * Supplier that calls its delegate at most once and caches the result, using double-checked
 * locking on the volatile initialized flag. The cache fields are transient, so a deserialized copy
 * starts uninitialized and calls the delegate again.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements Serializable, Supplier2 {

    public final Supplier2 delegate;

    public transient volatile boolean initialized;

    // "value" does not need to be volatile; visibility piggy-backs on volatile read of "initialized".
    public transient Object value;

    public MemoizingSupplier(Supplier2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    Object result = delegate.get();
                    value = result;
                    // The flag is written after value, so any thread that sees true through the
                    // volatile read also sees the value; a null result is cached the same way.
                    initialized = true;
                    return result;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object valueSuffix;
        // Before the first get the text shows the delegate itself, and after it the cached value.
        if (initialized) {
            valueSuffix = "<supplier that returned " + value + ">";
        }
        else {
            valueSuffix = delegate;
        }
        return "Suppliers.memoize(" + valueSuffix + ")";
    }
}
