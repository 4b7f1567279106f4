/*
 * Wraps a message and exposes four operations, each forwarded to the matching OperationHelper
 * static method with the wrapped message.
 */
package unnamed;

public final class DeferredCall extends ProtoBase {
    public DeferredCall(ProtoMessage message) {
        super(message);
    }
    public final void finish() {
        // The first call of any operation runs initialize(); clearing needsInit afterwards keeps
        // later operations from initializing again.
        if (this.needsInit) {
            initialize();
            this.needsInit = false;
        }
        // The message is cast to OperationHelper, so a message of any other type makes each
        // operation throw ClassCastException.
        OperationHelper.finishOperation((OperationHelper) this.message);
    }
    public final void setDelay(int i) {
        if (this.needsInit) {
            initialize();
            this.needsInit = false;
        }
        OperationHelper.setOperationDelay((OperationHelper) this.message, i);
    }
    public final void setPriority(int i) {
        if (this.needsInit) {
            initialize();
            this.needsInit = false;
        }
        OperationHelper.setOperationPriority((OperationHelper) this.message, i);
    }
    public final void flush() {
        if (this.needsInit) {
            initialize();
            this.needsInit = false;
        }
        OperationHelper.flushOperation((OperationHelper) this.message);
    }
}
