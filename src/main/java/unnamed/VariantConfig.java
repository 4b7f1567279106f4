/*
 * Reads a layout variant from XML attributes: an optional constraints resource id and up to four
 * size bounds. It then tests whether a width and height fall inside those bounds. The constructor
 * fills the fields from the parser's current element, and matchesRegion is called afterwards with
 * sizes to decide whether this variant applies. Bounds that stay unset keep NaN and are skipped by
 * the match.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import androidx.constraintlayout.widget.R;

public final class VariantConfig {
    /**
     * NaN marks a bound that the XML did not give.
     */
    public float widthMoreThan = Float.NaN;
    public float heightMoreThan = Float.NaN;
    public float widthLessThan = Float.NaN;
    public float heightLessThan = Float.NaN;
    /**
     * -1 marks that no constraints resource was set.
     */
    public int constraintsLayoutId = -1;

    public VariantConfig(Context context, XmlResourceParser parser) {
        // Only attributes of the Variant styleable are read, and the TypedArray must be recycled
        // once reading is done.
        final TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Variant);
        int attrsCount = typedArray.getIndexCount();
        // Walking by index visits only the attributes actually present, so absent ones keep their
        // defaults.
        for (int i = 0; i < attrsCount; i++) {
            final int attr = typedArray.getIndex(i);
            if (attr == R.styleable.Variant_constraints) {
                // The current id is the default, so an attribute without a resource value keeps
                // -1.
                constraintsLayoutId = typedArray.getResourceId(attr, constraintsLayoutId);
                final String layoutTypeName = context.getResources().getResourceTypeName(constraintsLayoutId);

                final String layoutName = context.getResources().getResourceName(constraintsLayoutId);
                if (!"layout".equals(layoutTypeName)) {
                }
            } else if (attr == R.styleable.Variant_region_heightLessThan) {
                // getDimension turns the XML value into pixels for the current display metrics.
                heightLessThan = typedArray.getDimension(attr, heightLessThan);
            } else if (attr == R.styleable.Variant_region_heightMoreThan) {
                heightMoreThan = typedArray.getDimension(attr, heightMoreThan);
            } else if (attr == R.styleable.Variant_region_widthLessThan) {
                widthLessThan = typedArray.getDimension(attr, widthLessThan);
            } else if (attr == R.styleable.Variant_region_widthMoreThan) {
                widthMoreThan = typedArray.getDimension(attr, widthMoreThan);
            }
        }
        typedArray.recycle();
    }

    /**
     * The bounds are inclusive, so a size equal to a bound passes. For example, widthMoreThan 600
     * and widthLessThan 900 accept widths from 600 to 900, while 599 fails the first check. When
     * every bound is NaN, any size matches.
     */
    public final boolean matchesRegion(float widthDp, float heightDp) {
        if (!Float.isNaN(widthMoreThan) && widthDp < widthMoreThan) {
            return false;
        }
        if (!Float.isNaN(heightMoreThan) && heightDp < heightMoreThan) {
            return false;
        }
        if (!Float.isNaN(widthLessThan) && widthDp > widthLessThan) {
            return false;
        }
        if (!Float.isNaN(heightLessThan) && heightDp > heightLessThan) {
            return false;
        }
        return true;
    }
}
