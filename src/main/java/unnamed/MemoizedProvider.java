/*
 * Singleton supplier that builds its delegate once, at construction, and forwards each get to it,
 * casting the result to FlagsProvider.
 */
package unnamed;

public final class MemoizedProvider implements Supplier2 {
    public static final MemoizedProvider INSTANCE = new MemoizedProvider();
    public final Supplier2 delegate;

    public MemoizedProvider() {
        delegate = ViewFinder.find(new ConfigAdapter(new MeasurementFlags3()));
    }

    @Override
    public final Object get() {
        return (FlagsProvider) delegate.get();
    }
}
