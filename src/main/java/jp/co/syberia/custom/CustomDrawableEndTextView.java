/*
 * Moves the left and right compound drawables up or down after each dispatchDraw, by an offset
 * worked out from the first text line's height and the view's height.
 */
package jp.co.syberia.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomDrawableEndTextView extends AppCompatTextView {
    public CustomDrawableEndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int textViewHeight = this.getHeight();
        Rect rect = new Rect();
        this.getLineBounds(0, rect);
        // The math is integer; if the first line spans 10 to 49 and the view is 100 high, (40 / 2)
        // - 50 + 5 gives -25, which lifts the drawable above the top.
        int padding = ((rect.bottom - rect.top + 1) / 2) - textViewHeight / 2  + 5;
        Drawable[] drawables = getCompoundDrawables();

        Drawable leftDrawable = drawables[0]; // Left
        if (leftDrawable != null) {
            leftDrawable.setBounds(0, padding, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight() + padding);
        }

        // Index 2 of getCompoundDrawables is the right slot; these bounds are set after super has
        // drawn, so they show on the next draw.
        Drawable rightDrawable = drawables[2];
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, padding, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight() + padding);
        }
    }
}
