/*
 * Singleton Firebase EventHandler whose callback throws NullPointerException for every event it
 * receives.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class ThrowingEventHandler implements EventHandler {
    public static final ThrowingEventHandler INSTANCE = new ThrowingEventHandler();

    @Override // com.google.firebase.events.EventHandler
    public final void for__2(Event event) {
        throw null;
    }
}
