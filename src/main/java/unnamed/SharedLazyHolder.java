/*
 * Singleton supplier: it passes an InstanceSupplier over a new MeasurementFlags5 through
 * ViewFinder.memoize, and each get returns the delegate's result cast to FlagHolder.
 */
package unnamed;

public final class SharedLazyHolder implements Supplier2 {
    public static final SharedLazyHolder INSTANCE = new SharedLazyHolder();
    public final Supplier2 delegate;

    public SharedLazyHolder() {
        MeasurementFlags5 flags = new MeasurementFlags5();
        InstanceSupplier supplier = new InstanceSupplier(flags);
        this.delegate = ViewFinder.memoize(supplier);
    }

    public final Object get() {
        return (FlagHolder) this.delegate.get();
    }
}
