/*
 * Base for sessions told when each message starts and ends and asked for their state; both
 * constructors keep nothing and ready() does nothing.
 */
package unnamed;

public abstract class AbstractSession {
    public AbstractSession() {
        this(new SessionState());
    }

    public AbstractSession(SessionState state) {
    }

    public abstract void onMessageEnd(SessionMessage msg);

    public final void ready() {
    }

    public abstract SessionState getState();

    public abstract void onMessageStart(SessionMessage msg);
}
