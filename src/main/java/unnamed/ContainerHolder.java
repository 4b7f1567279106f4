/*
 * Adds nothing to BaseHolder; both constructors forward to the superclass.
 */
package unnamed;

public final class ContainerHolder extends BaseHolder {
    public ContainerHolder() {
        super();
    }

    public ContainerHolder(SessionState sessionState) {
        super(sessionState);
    }
}
