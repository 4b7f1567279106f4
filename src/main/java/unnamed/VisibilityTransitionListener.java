package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

/**
 * A {@link TransitionCallback} that hides a view when the transition ends and makes the
 * listed views visible.
 */
public final class VisibilityTransitionListener implements TransitionCallback {

    public final View view;
    public final ArrayList views;

    public VisibilityTransitionListener(View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }

    @Override
    public final void onCancelled() {
        // No-op
    }

    @Override
    public final void onResumed() {
        // No-op
    }

    @Override
    public final void onPaused() {
        // No-op
    }

    @Override
    public final void onStarted() {
        // No-op
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // This listener is passed to the transition before any view changes.
        transition.throws__2(this);
        // Only the end callback changes visibility, so cancel, pause, resume and start leave every
        // view as it is.
        this.view.setVisibility(View.GONE);
        // Size is read once, so views must not change during the loop, and each element must be a
        // View or the cast throws.
        for (int i = 0, l = this.views.size(); i < l; i++) {
            View view = (View) this.views.get(i);
            view.setVisibility(View.VISIBLE);
        }
    }

}
