/*
 * A lazy value whose initializer runs on the first getValue, under a lock on this instance, with
 * the result cached for all later calls. TypeTag.throwsTag in value marks the uninitialized state.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements LazyValue , Serializable {

    public Task3 initializer;
    public volatile Object value;
    public final Object lock;

    @Override
    public Object getValue() {
        Object current = this.value;
        // The volatile read lets callers skip the lock once a value is in place.
        if (current != TypeTag.throwsTag) {
            return current;
        }

        // double-checked initialization under the lock
        synchronized (this.lock) {
            Object result = this.value;
            if (result == TypeTag.throwsTag) {
                Task3 pending = this.initializer;
                NullChecks.checkNotNull(pending);
                result = pending.get();
                // The initializer is dropped after success so it can be collected; if get throws,
                // value keeps the marker and the next call retries.
                this.value = result;
                this.initializer = null;
            }

            return result;
        }
    }

    @Override
    public String toString() {
        // toString never triggers initialization.
        return this.value != TypeTag.throwsTag ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    private Object writeReplace() {
        // Serializes the computed value as a ValueHolder, forcing initialization first.
        return new ValueHolder(this.getValue());
    }

    public SynchronizedLazy(Task3 initializer) {
        super();
        this.initializer = initializer;
        this.value = TypeTag.throwsTag;
        this.lock = this;
    }
}
