/*
 * Static helpers, each forwarding directly to the Drawable method of the same name with the same
 * arguments and no checks of its own. A null drawable therefore fails with NullPointerException in
 * every helper. Return values and exceptions from the drawable reach the caller unchanged.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableTintHelper {

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    /**
     * IOException and XmlPullParserException from parsing propagate to the caller. The parser is
     * advanced by the drawable, not here.
     */
    public static void inflate(Drawable drawable, Resources res, XmlPullParser parser,
                               AttributeSet attrs, Resources.Theme theme)
        throws IOException, XmlPullParserException {
        drawable.inflate(res, parser, attrs, theme);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }

    public static void setHotspot(Drawable drawable, float x, float y) {
        drawable.setHotspot(x, y);
    }

    public static void applyTheme(Drawable drawable, Resources.Theme t) {
        drawable.applyTheme(t);
    }

    /**
     * The bounds are passed in the order left, top, right, bottom, as received.
     */
    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        drawable.setHotspotBounds(left, top, right, bottom);
    }

    /**
     * Returns the drawable's own answer, and does not apply any theme itself.
     */
    public static boolean canApplyTheme(Drawable drawable) {
        return drawable.canApplyTheme();
    }

    public static void setTint(Drawable drawable, int tintColor) {
        drawable.setTint(tintColor);
    }

    /**
     * Returns whatever filter the drawable reports, which may be null.
     */
    public static ColorFilter getColorFilter(Drawable drawable) {
        return drawable.getColorFilter();
    }

}
