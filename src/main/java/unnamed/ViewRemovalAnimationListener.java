/*
 * Listener that handles only the end of an animation. It posts a RemovalTask to the container's
 * message queue, so that work runs after the animation callback returns. Start and repeat events
 * are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class ViewRemovalAnimationListener
    implements Animation.AnimationListener {

    public final ViewGroup container;
    public final View view;
    public final RemovalCallback callback;

    public ViewRemovalAnimationListener(ViewGroup viewGroup, View view,
                                        RemovalCallback removalCallback) {
        this.container = viewGroup;
        this.view = view;
        this.callback = removalCallback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The task is given this listener, from which the container, view and callback it works
        // with can be read.
        RemovalTask removalTask = new RemovalTask(5, this);
        container.post(removalTask);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

}
