/*
 * Interpolates animation values of two kinds fixed at construction. Kind 0 interpolates float
 * arrays element by element, and any other kind interpolates the edges of a Rect. When
 * cachedResult is set, it is reused as the output object, so every frame returns the same mutated
 * instance. When it is null, a new array or Rect is created on each call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class MixedTypeEvaluator implements TypeEvaluator {
    public Object cachedResult;
    public final int kind;

    public MixedTypeEvaluator(int i) {
        kind = i;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        switch (kind) {
            case 0:
                float[] startArray = (float[]) startValue;
                float[] endArray = (float[]) endValue;
                float[] result = (float[]) cachedResult;

                if (result == null) {
                    result = new float[startArray.length];
                }
                // The loop length comes from the result array, which is sized from startArray when
                // freshly made.
                for (int i = 0; i < result.length; i++) {
                    float start = startArray[i];
                    result[i] = FloatMath.interpolate(endArray[i], start, fraction, start);
                }
                return result;
            default:
                Rect startRect = (Rect) startValue;
                Rect endRect = (Rect) endValue;
                // Each edge moves by the truncated delta. For left going from 10 to 30 at fraction
                // 0.25, the result is 10 + (int)(20 * 0.25) = 15. The int cast truncates toward
                // zero, so negative deltas round toward the start.
                int left = startRect.left + (int) ((endRect.left - startRect.left) * fraction);
                int top = startRect.top + (int) ((endRect.top - startRect.top) * fraction);
                int right = startRect.right + (int) ((endRect.right - startRect.right) * fraction);
                int bottom = startRect.bottom + (int) ((endRect.bottom - startRect.bottom) * fraction);

                Rect manipulateResult = (Rect) cachedResult;
                if (manipulateResult == null) {
                    return new Rect(left, top, right, bottom);
                } else {
                    manipulateResult.set(left, top, right, bottom);
                }
                return manipulateResult;
        }
    }
}
