/*
 * Factory that maps a requested class to a new OrderedCache. It only succeeds if some
 * initializer's clazz equals that class.
 */
package unnamed;

public final class InitializerFactory
    implements ViewModelProviderFactory {

    public final Initializer[] initializers;

    public InitializerFactory(Initializer... initializers) {
        // A null initializer array is rejected at construction. An empty array makes every create
        // call throw.
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ResourceHolder create(Class cls, CreationExtras creationExtras) {
        ResourceHolder resourceHolder = null;
        // The loop scans every initializer and does not stop early. A match only decides that an
        // OrderedCache is created, and the initializer itself is not called.
        for (Initializer initializer : this.initializers) {
            if (initializer.clazz.equals(cls)) {
                resourceHolder = new OrderedCache();
            }
        }
        if (resourceHolder == null) {
            // If no clazz matches exactly, the thrown message names the requested class.
            throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
        }
        return resourceHolder;
    }

}
