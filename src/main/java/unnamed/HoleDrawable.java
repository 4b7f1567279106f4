/*
 * Draws a wrapped drawable and then cuts a transparent rectangle out of it with a DST_OUT paint,
 * which erases the destination wherever the rectangle is filled. The erase must land in an
 * offscreen buffer to clear only this drawable's pixels. For that, draw either switches the host
 * view to a hardware layer or saves a canvas layer and restores it afterward.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class HoleDrawable extends DrawableWrapper {
    public final Paint clearPaint;
    public final RectF bounds;
    public int savedLayerId;

    public HoleDrawable(DrawableState state) {
        super(state == null ? new DrawableState() : state);
        clearPaint = new Paint(1);
        clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Only the source alpha matters for DST_OUT, and opaque white erases fully.
        clearPaint.setColor(-1);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        bounds = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (callback instanceof View) {
            View view = (View) callback;
            // Layer type 2 is the hardware layer. It is set once and then left on the view.
            if (view.getLayerType() != 2) {
                view.setLayerType(2, null);
            }
        } else {
            // The saved id lets restoreToCount composite the layer and return the canvas to its
            // prior state.
            savedLayerId = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), null);
        }

        super.draw(canvas);
        canvas.drawRect(bounds, clearPaint);

        if (!(getCallback() instanceof View)) {
            canvas.restoreToCount(savedLayerId);
        }
    }

    public final void setRectBounds(float left, float top, float right, float bottom) {
        RectF rectF = bounds;
        // Identical bounds skip invalidateSelf, avoiding a redundant redraw.
        if (left == rectF.left && top == rectF.top && right == rectF.right && bottom == rectF.bottom) {
            return;
        }
        rectF.set(left, top, right, bottom);
        invalidateSelf();
    }
}
