/*
 * Forwards the decor-fits-system-windows setting straight to the Window, which has that method
 * only from API level 30.
 */
package unnamed;

import android.view.Window;

public abstract class WindowCompat {
    public static void setDecorFitsSystemWindows(Window window, boolean z) {
        window.setDecorFitsSystemWindows(z);
    }
}
