/*
 * Static forwarder that unregisters a global layout listener from a ViewTreeObserver.
 */
package unnamed;

import android.view.ViewTreeObserver;

public abstract class ViewTreeObserverCompat {

    public static void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}
