/*
 * Adjusts a view around an animation in one of two modes, chosen by the constructor used. Mode 0
 * shows the view at start when keepVisible is set and hides it at end otherwise. Mode 1 gives a
 * view with overlapping rendering and no layer a hardware layer at start and records that in
 * keepVisible. At end it resets alpha to 1 and removes that layer.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.util.WeakHashMap;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final View target;
    public boolean keepVisible;

    public VisibilityAnimatorListener(View view, boolean keepVisible) {
        mode = 0;
        this.keepVisible = keepVisible;
        this.target = view;
    }

    public VisibilityAnimatorListener(View view) {
        mode = 1;
        this.keepVisible = false;
        this.target = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                if (!keepVisible) {
                    // 4 is INVISIBLE, so the view keeps its layout space while hidden.
                    target.setVisibility(4);
                }
                return;
            default:
                View view = target;
                ViewAlphaHelper.setAlpha(view, 1.0f);
                if (this.keepVisible) {
                    view.setLayerType(0, null);
                }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                if (keepVisible) {
                    target.setVisibility(0);
                }
                return;
            default:
                View view = target;
                WeakHashMap weakHashMap = ViewAnimations.layerTags;
                // Only a view without a layer gets one, so a layer it already had is not removed
                // at end.
                if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
                    keepVisible = true;
                    view.setLayerType(2, null);
                }
                return;
        }
    }
}
