/*
 * Merges several ClassRegistry instances into one by asking them in array order and handing create
 * to the first that supports the type; create throws UnsupportedOperationException when none does.
 */
package unnamed;

public final class CompositeFactory implements ClassRegistry {

    public final ClassRegistry[] factories;

    /**
     * At least two registries are needed, because both methods index positions 0 and 1 unless the
     * registry at position 0 matches first.
     */
    public CompositeFactory(ClassRegistry... factories) {
        this.factories = factories;
    }

    // Only the first two factories are consulted.
    @Override
    public final boolean supports(Class type) {
        for (int i = 0; i < 2; i++) {
            if (factories[i].supports(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RawMessageInfo create(Class type) {
        for (int i = 0; i < 2; i++) {
            ClassRegistry factory = factories[i];
            if (factory.supports(type)) {
                return factory.create(type);
            }
        }
        String valueOf = type.getName();
        throw new UnsupportedOperationException(
                (valueOf.length() != 0 ? "No factory is available for message type: "
                        .concat(valueOf) : new String("No factory is available for message type: ")));
    }
}
