/*
 * A shared supplier of flag values built once at class load, wrapping a ConfigAdapter over
 * DefaultFlagValues with ViewFinder.wrap.
 */
package unnamed;

public final class ProviderHolder implements ValueSupplier {
    public final ValueSupplier provider;

    @Override
    public final Object get() {
        // The cast means a wrapped supplier returning anything other than FlagValues fails here
        // with a ClassCastException.
        return (FlagValues) provider.get();
    }

    public ProviderHolder() {
        DefaultFlagValues values = new DefaultFlagValues();
        ConfigAdapter adapter = new ConfigAdapter(values);
        provider = ViewFinder.wrap(adapter);
    }

    static {
        instance = new ProviderHolder();
    }

    public static final ProviderHolder instance;
}
