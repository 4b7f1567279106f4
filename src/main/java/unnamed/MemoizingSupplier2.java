/*
 * Computes a value once from a delegate supplier and afterwards returns the cached value, using
 * double-checked locking.
 */
package unnamed;

public final class MemoizingSupplier2 implements Supplier2 {
    public volatile Supplier2 delegate;
    public volatile boolean initialized;
    public Object value;

    @Override // unnamed.Supplier2
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // The delegate must be set before the first get. If it throws, initialized
                    // stays false and the next call tries again.
                    Object t = this.delegate.get();
                    this.value = t;
                    // value is written before the volatile flag, so any thread that sees the flag
                    // also sees value. Clearing delegate afterwards makes toString show the
                    // result.
                    this.initialized = true;
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        StringBuilder sb = new StringBuilder(String.valueOf(obj).length() + 19);
        sb.append("Suppliers.memoize(");
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb2 = new StringBuilder(valueOf.length() + 25);
            sb2.append("<supplier that returned ").append(valueOf).append(">");
            obj = sb2.toString();
        }
        return sb.append(obj).append(")").toString();
    }
}
