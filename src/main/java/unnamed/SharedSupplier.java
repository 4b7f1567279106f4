/*
 * Keeps one shared instance, created at class load, that chains a ConfigSource into a
 * ConfigAdapter wrapped by ViewFinder.wrap; get returns the delegate's result cast to Config.
 */
package unnamed;

public final class SharedSupplier
        implements SupplierCallback
{

    public static final SharedSupplier instance;

    static
    {
        instance = new SharedSupplier();
    }

    public SharedSupplier()
    {
        ConfigSource configSource = new unnamed.ConfigSource();
        ConfigAdapter configAdapter = new ConfigAdapter(configSource);
        delegate = unnamed.ViewFinder.wrap(configAdapter);
    }

    @Override
    public final Object get()
    {
        return (unnamed.Config)delegate.get();
    }

    public final SupplierCallback delegate;

}
