/*
 * Receives lifecycle events of an androidx Transition; only the end event passes the transition.
 */
package unnamed;

import androidx.transition.Transition;

public interface TransitionCallback {
    void onCancelled();

    void onPaused();

    void onResumed();

    void onStarted();

    void onTransitionEnd(final Transition transition);
}
