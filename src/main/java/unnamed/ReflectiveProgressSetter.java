/*
 * Applies an interpolated progress value to a view: MotionLayout directly, and other views through
 * a public setProgress(float) found by reflection.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProgressSetter extends PageTransformer {
    public boolean methodMissing;

    @Override // unnamed.PageTransformer
    public final void setProgress2(View view, float newState) {
        Method method;
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(interpolate(newState));
            return;
        }
        // Once any view lacks setProgress, methodMissing stays true, and later calls skip every
        // view that is not a MotionLayout.
        if (methodMissing) {
            return;
        }
        try {
            method = view.getClass().getMethod("setProgress", Float.TYPE);
        } catch (NoSuchMethodException unused) {
            methodMissing = true;
            method = null;
        }
        if (method != null) {
            try {
                // Access and invocation failures from the reflective call are ignored, and the
                // method returns normally.
                method.invoke(view, Float.valueOf(super.interpolate(newState)));
            } catch (IllegalAccessException | InvocationTargetException unused2) {
            }
        }
    }
}
