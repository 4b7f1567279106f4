/*
 * Deferred task for a MotionLayout whose action is chosen by mode: mode 1 clears the layout's
 * mInRotation flag, while mode 0 and any other value call for__2 on its mStateCache.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionLayoutTask implements Runnable {
    public final int mode;
    public final MotionLayout layout;

    public MotionLayoutTask(int mode, MotionLayout layoutView) {
        this.mode = mode;
        this.layout = layoutView;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                layout.mStateCache.for__2();
                return;
            case 1:
                layout.mInRotation = false;
                return;
            default:
                layout.mStateCache.for__2();
                return;
        }
    }
}
