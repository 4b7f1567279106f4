/*
 * Base type whose subclasses supply a ProviderResult on each provide call.
 */
package unnamed;

public abstract class Provider2 {
    public abstract ProviderResult provide();
}
