/*
 * Forwards animator events for an ArtworkDrawable and picks the extra work by animationType. On
 * end, type 1 resets the drawable and then notifies its callback. On each repeat, type 0 steps the
 * drawable's segmentIndex. Every other case only calls the adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int animationType;
    public final ArtworkDrawable target;

    public AnimationEndListener(ArtworkDrawable target, int animationType) {
        this.animationType = animationType;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch(this.animationType) {
            case 1:
                super.onAnimationEnd(animator);
                // The reset comes first, so the callback already sees the drawable in its reset
                // state.
                this.target.resetAnimation();
                this.target.animationCallback.onAnimationFinished();
                return;
            default:
                super.onAnimationEnd(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch(this.animationType) {
            case 0:
                super.onAnimationRepeat(animator);
                // With values.length 12, index 8 becomes (8 + 4) % 12 = 0. With length 10 it
                // becomes 2, so the groups stay aligned only when the length is a multiple of
                // four.
                ArtworkDrawable drawable = this.target;
                // Advance to the next group of four entries, wrapping around
                drawable.segmentIndex = (drawable.segmentIndex + 4) % drawable.spec.values.length;
                break;
            default:
                super.onAnimationRepeat(animator);
        }
    }
}
