/*
 * Concrete ProtoBase over a GeneratedMessage instance, adding nothing beyond the constructor.
 */
package unnamed;

public final class CompositeAdapter extends ProtoBase {
    public CompositeAdapter(GeneratedMessage instance) {
        super(instance);
    }
}
