/*
 * Static helper that sets a view's tooltip text.
 */
package unnamed;

import android.view.View;

public abstract class TooltipUtils {
    public static void setTooltip(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
