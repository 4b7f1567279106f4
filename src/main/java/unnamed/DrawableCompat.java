/*
 * Static pass-throughs to a Drawable's own layout-direction getter and setter, returning whatever
 * the Drawable reports.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableCompat {
    public static int getLayoutDirection(Drawable drawable) {
        return drawable.getLayoutDirection();
    }

    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }
}
