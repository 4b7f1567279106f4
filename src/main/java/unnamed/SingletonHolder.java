/*
 * Shares one Supplier2 through INSTANCE. The constructor builds the delegate by passing a
 * FlagValuesImpl wrapped in a ConfigAdapter to ViewFinder.create, and get returns the delegate's
 * value cast to FlagValues.
 */
package unnamed;

public final class SingletonHolder implements Supplier2 {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public final Supplier2 delegate;

    public SingletonHolder() {
        this.delegate = ViewFinder.create(
                new ConfigAdapter(
                        new FlagValuesImpl()
                )
        );
    }

    /**
     * The cast and the getClass call throw ClassCastException or NullPointerException at once if
     * the delegate yields anything other than a non-null FlagValues.
     */
    public static void verifyInstance() {
        ((FlagValues) INSTANCE.delegate.get()).getClass();
    }

    @Override
    public final Object get() {
        return (FlagValues) this.delegate.get();
    }

}
