/*
 * Draws text with a fixed white glow. The shadow layer is set once in init, and outside calls to
 * setShadowLayer are dropped. onDraw then paints the text 100 times, so the blurred shadow builds
 * up into a visible border.
 */
package jp.co.syberia.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 白い枠を表示するためのExtendsText
 */
public class CustomTextViewBorder extends AppCompatTextView {
    private static final float SHADOW_RADIUS = 10.0f;
    private static final int SHADOW_COLOR = 0xFFFFFFFF;
    private static final int REPEAT_COUNTER = 100;

    public CustomTextViewBorder(Context context) {
        super(context);
        init();
    }

    public CustomTextViewBorder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    @Override
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        //Not use func setShadowLayer
    }

    private void init() {
        // Calls super directly, because this class's own override throws away every call.
        super.setShadowLayer(SHADOW_RADIUS, 0, 0, SHADOW_COLOR);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < REPEAT_COUNTER; i++) {
            super.onDraw(canvas);
        }
    }

}
