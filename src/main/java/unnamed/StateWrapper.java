/*
 * Wraps an eO message by passing it to the ProtoBase constructor.
 */
package unnamed;

public final class StateWrapper extends ProtoBase {
    public StateWrapper(eO message) {
        super(message);
    }
}
