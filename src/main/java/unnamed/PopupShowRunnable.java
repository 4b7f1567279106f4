/*
 * Runs one of two popup actions chosen by mode. Mode 0 clears features according to flag bits and
 * resets the showing state. Any other mode shows the window across the top of the parent, stops a
 * running animation, and either fades the parent in or makes it visible at once.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import java.util.WeakHashMap;

public final class PopupShowRunnable implements Runnable {
    public final int mode;
    public final PopupWindowHolder popup;

    public PopupShowRunnable(PopupWindowHolder popup, int mode) {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        PopupWindowHolder popup = this.popup;
        switch (mode) {
            case 0:
                // Bit 1 of flags clears feature 0 and bit 4096 clears feature 108; flags is then
                // zeroed.
                if ((popup.flags & 1) != 0)
                    popup.clearFeature(0);

                if ((popup.flags & 4096) != 0)
                    popup.clearFeature(108);

                popup.showing = false;
                popup.flags = 0;
                break;
            default:
                popup.window.showAtLocation(popup.parent, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                ViewAnimator animator = popup.animator;
                if (animator != null)
                    animator.cancel();

                if (popup.animateIn) {
                    View anchor = popup.anchor;
                    if (anchor != null) {
                        WeakHashMap animators = ViewAnimations.animators;
                        // The fade runs only when animateIn is set and the anchor has been laid
                        // out; otherwise execution falls through to set full opacity and
                        // visibility.
                        if (anchor.isLaidOut()) {
                            popup.parent.setAlpha(0.0f);
                            ViewAnimator fadeIn = ViewAnimations.animate(popup.parent);
                            fadeIn.alpha(1.0f);
                            popup.animator = fadeIn;
                            // Returning here skips the immediate opacity and visibility update
                            // below.
                            fadeIn.withEndAction(new AnimationEndAction(0, this));
                            return;
                        }
                    }
                }

                popup.parent.setAlpha(1.0f);
                popup.parent.setVisibility(View.VISIBLE);
                break;
        }
    }
}
