/*
 * Static pass-throughs to View methods for content-capture importance and accessibility state
 * description. Callers must check the SDK level first, because older Android releases lack these
 * View methods.
 */
package unnamed;

import android.view.View;

public abstract class ViewContentCaptureCompat {
    public static boolean isImportantForContentCapture(View view) {
        return view.isImportantForContentCapture();
    }

    public static int getImportantForContentCapture(View view) {
        return view.getImportantForContentCapture();
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    /**
     * mode takes the View.IMPORTANT_FOR_CONTENT_CAPTURE_* constants.
     */
    public static void setImportantForContentCapture(View view, int mode) {
        view.setImportantForContentCapture(mode);
    }

    public static void setStateDescription(View viewBuilder, CharSequence stateDescription) {
        viewBuilder.setStateDescription(stateDescription);
    }
}
