/*
 * On each repeat of a loading animation, advances the ring to its next index and then either
 * restarts the animator or counts a completed rotation.
 */
package unnamed;

import android.animation.Animator;

public final class RepeatingAnimatorListener implements Animator.AnimatorListener {
    public final LoadingDrawable state;

    public final LoadingRing target;

    public RepeatingAnimatorListener(LoadingDrawable state, LoadingRing target) {
        super();
        this.state = state;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        LoadingDrawable drawable = this.state;
        LoadingRing ring = this.target;
        // Applies a final update at fraction 1.0 before the ring's angles and progress are reset
        // from its stored offsets for the next cycle.
        drawable.updateRing(1.0F, ring, true);
        ring.sweepAngle = ring.startOffset;
        ring.startAngle = ring.endOffset;
        ring.progress = ring.padding;
        // The index wraps by modulo: with four entries, index 3 advances to 0.
        ring.selectIndex((ring.selectedIndex + 1) % ring.indexMap.length);
        // A pending restart is consumed once: it cancels and restarts the animator at 1332 ms and
        // clears isAnimating; otherwise rotationCount grows by one per repeat, and
        // onAnimationStart resets it to zero.
        if (drawable.restartPending) {
            drawable.restartPending = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            if (ring.isAnimating) {
                ring.isAnimating = false;
            }

        } else {
            drawable.rotationCount += 1.0F;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.state.rotationCount = 0.0F;
    }
}
