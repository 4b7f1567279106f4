/*
 * Shared Supplier2 that returns the ConfigSnapshot produced by a ConfigAdapter over a
 * ConfigLoader, wrapped by ViewFinder.memoize.
 */
package unnamed;

public final class SupplierDelegate implements Supplier2 {
    public static final SupplierDelegate INSTANCE = new SupplierDelegate();
    public final Supplier2 delegate = ViewFinder.memoize(new ConfigAdapter(new ConfigLoader()));

    @Override // unnamed.Supplier2
    public final Object get() {
        // The cast throws ClassCastException if the delegate yields anything else.
        return (ConfigSnapshot) this.delegate.get();
    }
}
