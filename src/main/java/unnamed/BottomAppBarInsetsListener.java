/*
 * Window-insets callback for a BottomAppBar. It copies the left, right and bottom insets into the
 * bar's fields y, A and z, each only when its flag field r, s or t is set. When a copied value
 * changes, the bar's animators are cancelled and its layout refresh methods run. The insets are
 * returned as received.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarInsetsListener implements UG {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarInsetsListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }
    @Override
    public SessionState onApplyWindowInsets(View view, SessionState windowInsets, Quad initialPadding) {
        // Each tracked inset records whether it changed, so any change triggers the update below.
        boolean changed = false;
        boolean changed2 = false;
        if (bottomAppBar.r) {
            changed = bottomAppBar.y != windowInsets.getLeftInset();
            bottomAppBar.y = windowInsets.getLeftInset();
        }
        if (bottomAppBar.s) {
            changed2 = bottomAppBar.A != windowInsets.getRightInset();
            bottomAppBar.A = windowInsets.getRightInset();
        }
        if (bottomAppBar.t) {
            // The bottom inset sets the same changed flag as the left one, so both trigger an
            // identical refresh.
            if (bottomAppBar.z != windowInsets.getBottomInset()) {
                changed = true;
            }
            bottomAppBar.z = windowInsets.getBottomInset();
        }
        // A left, right or bottom change cancels both running animators before transient_ and
        // protected__2 run.
        if (changed || changed2) {
            Animator animator = bottomAppBar.n;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.m;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.transient_();
            bottomAppBar.protected__2();
        }
        // initialPadding is never read, and the insets pass on unconsumed.
        return windowInsets;
    }
}
