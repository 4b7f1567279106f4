/*
 * Animator listener whose mode chooses the target. Mode 0 drives a FastScrollHelper's show and
 * hide state, and any other mode makes a ScrollingTabContainerView visible. The cancelled flag
 * links the callbacks: onAnimationCancel sets it and onAnimationEnd checks it. When an animation
 * is cancelled, Animator calls cancel before end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public boolean cancelled = false;
    public final int mode;
    public final Object target;

    public ViewAnimatorListener(int i, Object target) {
        this.mode = i;
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Both branches do the same thing, so mode makes no difference here.
        switch (this.mode) {
            case 0:
                this.cancelled = true;
                return;
            default:
                this.cancelled = true;
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                FastScrollHelper helper = (FastScrollHelper) this.target;
                // A cancelled run only clears the flag, so the next run starts clean. Otherwise,
                // an animated value of exactly 0 puts the helper back to state 0, and any other
                // value sets animationState to 2 and redraws hostView.
                if (this.cancelled) {
                    this.cancelled = false;
                    return;
                } else if (((Float) helper.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    helper.animationState = 0;
                    helper.setState(0);
                    return;
                } else {
                    helper.animationState = 2;
                    helper.hostView.invalidate();
                    return;
                }
            default:
                View view = (ScrollingTabContainerView) this.target;
                // setVisibility(0) is View.VISIBLE. A cancelled run leaves the visibility as it
                // is.
                if (!this.cancelled) {
                    view.setVisibility(0);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                ((ScrollingTabContainerView) this.target).setVisibility(0);
                // Only mode 1 resets cancelled at start. Mode 0 resets it in onAnimationEnd
                // instead.
                this.cancelled = false;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
