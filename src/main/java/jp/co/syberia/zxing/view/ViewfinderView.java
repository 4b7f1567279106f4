package jp.co.syberia.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import jp.co.syberia.R;

/**
 * Drawn over the scanner's camera preview: darkens everything outside a centred square frame,
 * outlines the frame and pulses a laser line across its middle, so the user knows where to hold
 * the code.
 */
public final class ViewfinderView extends View {
    private static final long ANIMATION_DELAY_MS = 80L;
    private static final int[] LASER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};
    /** Side of the frame as a share of the view's shorter side. */
    private static final float FRAME_RATIO = 0.625f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int maskColor;
    private final int frameColor;
    private final int laserColor;
    private final float strokeWidth;
    private final Rect frame = new Rect();
    private int laserAlphaIndex;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskColor = ContextCompat.getColor(context, R.color.viewfinder_mask);
        frameColor = ContextCompat.getColor(context, R.color.viewfinder_frame);
        laserColor = ContextCompat.getColor(context, R.color.viewfinder_laser);
        strokeWidth = 2 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int side = (int) (Math.min(width, height) * FRAME_RATIO);
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        // The mask: four bands around the frame.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(frameColor);
        canvas.drawRect(frame, paint);

        // The laser line fades in and out across the middle of the frame.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(laserColor);
        paint.setAlpha(LASER_ALPHA[laserAlphaIndex]);
        laserAlphaIndex = (laserAlphaIndex + 1) % LASER_ALPHA.length;
        int middle = frame.centerY();
        canvas.drawRect(frame.left + strokeWidth, middle - strokeWidth / 2, frame.right - strokeWidth, middle + strokeWidth / 2, paint);

        // Only the frame is redrawn for the next step of the laser.
        postInvalidateDelayed(ANIMATION_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
