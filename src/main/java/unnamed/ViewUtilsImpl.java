/*
 * Implements each ViewCompatImpl operation with a direct call to the matching public View method:
 * matrix transforms to and from global coordinates, the animation matrix, bounds and transition
 * alpha; visibility changes go to ViewVisibilityHelper.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsImpl extends ViewCompatImpl {

    @Override
    public final void transformMatrixToGlobalCompat(View v, Matrix matrix) {
        v.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocalCompat(View v, Matrix matrix) {
        v.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setViewVisibility(int visibility, View v) {
        ViewVisibilityHelper.setViewVisibility(visibility, v);
    }

    @Override
    public final void setAnimationMatrixCompat(View v, Matrix matrix) {
        v.setAnimationMatrix(matrix);
    }

    @Override
    public final void setAlpha(View v, float alpha) {
        // Sets transition alpha, which is separate from the alpha set by View.setAlpha; getAlpha
        // below reads the same transition value.
        v.setTransitionAlpha(alpha);
    }

    @Override
    public final void setLeftTopRightBottomCompat(View v, int left, int top, int right, int bottom) {
        v.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final float getAlpha(View v) {
        return v.getTransitionAlpha();
    }
}
