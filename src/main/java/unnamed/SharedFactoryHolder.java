/*
 * Holds one process-wide supplier built over a fresh RequestConfig through ConfigAdapter. fetch
 * delegates to it and casts the result to FetchResult.
 */
package unnamed;

public final class SharedFactoryHolder implements Supplier2 {
    public static final SharedFactoryHolder INSTANCE = new SharedFactoryHolder();
    public final Supplier2 delegate;

    public SharedFactoryHolder() {
        RequestConfig requestConfig = new RequestConfig();
        ConfigAdapter adapter = new ConfigAdapter(requestConfig);
        delegate = ViewFinder.supplierOf(adapter);
    }

    @Override
    public final Object fetch() {
        return (FetchResult) delegate.fetch();
    }
}
