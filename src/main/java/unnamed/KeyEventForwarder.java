/*
 * Adapts a KeyEventHost to SuperKeyDispatcher, handing each key event to dispatchToSuper and
 * returning its result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventForwarder implements SuperKeyDispatcher {
    public final KeyEventHost delegate;

    public KeyEventForwarder(KeyEventHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchToSuper(keyEvent);
    }
}
