/*
 * Updates the request message held by the base with state taken from output wrappers, refreshing
 * it first if it is marked dirty.
 */
package unnamed;

public final class LazyRequestAdapter extends ProtoBase {

    public final void dispatchEvent(OutputWrapper wrapper) {
        // The refresh runs before the update, and clearing the flag lets later calls skip it.
        if (dirty) {
            refresh();
            dirty = false;
        }
        RequestMessage.update((RequestMessage) delegate, (StateMessage) wrapper.getProto());
    }

    public final StateMessage getRootState() {
        return ((RequestMessage) delegate).getSuperState();
    }

    public LazyRequestAdapter(ProtoMessage message) {
        super(message);
    }
}
