/*
 * Supplies a ConfigSnapshot through a shared singleton. Defaults feed a ConfigAdapter, which is
 * wrapped by ViewFinder.memoize, and get casts the delegate's result.
 */
package unnamed;

public final class ConfigSnapshotSupplier implements Supplier2 {
    public static final ConfigSnapshotSupplier INSTANCE = new ConfigSnapshotSupplier();
    public final Supplier2 delegate;

    /**
     * Builds the ConfigDefaults to ConfigAdapter to memoize chain once, when INSTANCE is
     * initialised.
     */
    public ConfigSnapshotSupplier() {
        ConfigDefaults defaults = new ConfigDefaults();
        ConfigAdapter configAdapter = new ConfigAdapter(defaults);
        this.delegate = ViewFinder.memoize(configAdapter);
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        // Throws ClassCastException if the delegate returns anything other than a ConfigSnapshot
        // or null.
        return (ConfigSnapshot) this.delegate.get();
    }
}
