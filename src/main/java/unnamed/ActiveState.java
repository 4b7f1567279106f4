/*
 * Shared singleton marker implementing IncompleteState, printed as "Active".
 */
package unnamed;

public final class ActiveState implements IncompleteState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
