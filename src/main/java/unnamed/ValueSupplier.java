package unnamed;

/**
 * Singleton supplier of {@link ValueHolder3} values taken from a wrapped delegate.
 */
public final class ValueSupplier implements Supplier2 {

    public static final ValueSupplier INSTANCE = new ValueSupplier();

    public final Supplier2 delegate;

    public ValueSupplier() {
        // The delegate is built once, here, and reused by every get call.
        this.delegate = ViewFinder.memoize(new ConfigAdapter(new ValueSourceFactory()));
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the delegate yields any other type.
        return (ValueHolder3) delegate.get();
    }
}
