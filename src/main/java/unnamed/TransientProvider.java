/*
 * Singleton supplier that wraps a flag-backed config adapter once at construction. Each acquire
 * returns the wrapped supplier's result as a FlagProvider.
 */
package unnamed;

public final class TransientProvider implements Supplier2 {

    public static final TransientProvider INSTANCE = new TransientProvider();
    public final Supplier2 delegate;

    public TransientProvider() {
        MeasurementFlags7 flags = new MeasurementFlags7();
        ConfigAdapter adapter = new ConfigAdapter(flags);
        delegate = ViewFinder.wrap(adapter);
    }

    @Override
    public FlagProvider acquire() {
        // The cast throws ClassCastException if the delegate returns something that is not a
        // FlagProvider.
        return (FlagProvider) delegate.acquire();
    }
}
