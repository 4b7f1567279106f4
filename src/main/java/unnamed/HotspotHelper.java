/*
 * Passes a hotspot position straight to View.drawableHotspotChanged.
 */
package unnamed;

import android.view.View;

public abstract class HotspotHelper {
    public static void setHotspot(View view, float x, float y) {
        view.drawableHotspotChanged(x, y);
    }
}
