/*
 * Proto builder wrapper that only passes its message to ProtoBase.
 */
package unnamed;

public final class WrappedRequest extends ProtoBase {
    public WrappedRequest(GeneratedMessage message) {
        super(message);
    }
}
