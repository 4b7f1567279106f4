/*
 * Holds one shared instance whose getValue returns a CachedValue from a delegate. The delegate is
 * a ConfigAdapter over a new ValueSource, passed through ColorUtils.memoize.
 */
package unnamed;

public final class SingletonProvider
    implements SupplierCallback {

    public static final SingletonProvider instance = new SingletonProvider();

    public final SupplierCallback delegate;


    public SingletonProvider() {
        ValueSource valueSource = new ValueSource();
        ConfigAdapter unsafeProvider = new ConfigAdapter(valueSource);
        SupplierCallback cached = ColorUtils.memoize(unsafeProvider);
        this.delegate = cached;
    }

    public static void checkInstance() {
        // Calling getClass makes a null value fail here with NullPointerException.
        instance.getValue().getClass();
    }

    @Override
    public final CachedValue getValue() {
        // A delegate value that is not a CachedValue fails here with ClassCastException.
        return (CachedValue) delegate.getValue();
    }

}
