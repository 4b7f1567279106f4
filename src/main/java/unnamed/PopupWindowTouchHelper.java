/*
 * Static forwarder for PopupWindow.setTouchModal.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowTouchHelper {
    public static void setTouchModal(PopupWindow popupWindow, boolean arg) {
        popupWindow.setTouchModal(arg);
    }
}
