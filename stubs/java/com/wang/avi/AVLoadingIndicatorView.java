package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the loading indicator library the app was built with (no registry serves it): a
 * plain dot that show() makes visible after a short delay.
 */
public class AVLoadingIndicatorView extends View {
    private static final long SHOW_DELAY_MS = 500L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable delayedShow = () -> setVisibility(VISIBLE);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void show() {
        removeCallbacks(delayedShow);
        postDelayed(delayedShow, SHOW_DELAY_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 4f, paint);
    }
}
