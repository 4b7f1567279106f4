/*
 * Reads a progress indicator's look from styled attributes once, at construction, into public
 * fields that subclasses use. It checks the attributes first, then reads track thickness and
 * corner radius, the show and hide animation behaviors, and the indicator colors, which come from
 * one of three sources. When no track color is set, the track color is built from the first
 * indicator color and the theme's disabled alpha. The styled attribute array is recycled before
 * the constructor returns. Subclasses react to changes through onUpdate.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

public abstract class ProgressIndicatorBase {
    public int trackThickness;
    public int trackCornerRadius;
    public int showAnimationBehavior;
    public int hideAnimationBehavior;
    public int trackColor;
    public int[] indicatorColors;

    public ProgressIndicatorBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Starts empty so the field is never null before one of the color branches below replaces
        // it.
        indicatorColors = new int[0];

        int defaultTrackThickness =
                context.getResources().getDimensionPixelSize(DimensionRes.mtrl_progress_track_thickness);

        int[] attrsArray = StyleableRes.BaseProgressIndicator;
        int[] defaultAttrArray = new int[0];

        AttributeValidator.validate(context, attrs, defStyleAttr, defStyleRes);
        AttributeValidator.validateAttributes(context, attrs, attrsArray, defStyleAttr, defStyleRes, defaultAttrArray);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, attrsArray, defStyleAttr, defStyleRes);
        // Falls back to the mtrl_progress_track_thickness dimension read above when the attribute
        // is absent.
        this.trackThickness = Preconditions2.readDimension(context, styledAttributes,
                StyleableRes.BaseProgressIndicator_trackThickness, defaultTrackThickness);

        int cornerRadius = Preconditions2.readDimension(context, styledAttributes,
                StyleableRes.BaseProgressIndicator_trackCornerRadius, 0);
        // The corner radius is capped at half the thickness, for example thickness 10 and radius 8
        // gives 5. Thickness 1 gives 0 because of integer division.
        this.trackCornerRadius = Math.min(cornerRadius, this.trackThickness / 2);

        this.showAnimationBehavior = styledAttributes.getInt(
                StyleableRes.BaseProgressIndicator_showAnimationBehavior, 0);
        this.hideAnimationBehavior = styledAttributes.getInt(
                StyleableRes.BaseProgressIndicator_hideAnimationBehavior, 0);

        // Without an indicatorColor attribute, the theme's colorPrimary becomes the only color. If
        // it can't be resolved, -1 is used.
        if (!styledAttributes.hasValue(StyleableRes.BaseProgressIndicator_indicatorColor)) {
            TypedValue primaryColorResolution = RequestUtils.resolveAttribute(context, AttrIds.colorPrimary);
            int primaryColor = (primaryColorResolution != null) ? primaryColorResolution.data : -1;
            this.indicatorColors = new int[]{primaryColor};
        } else if (styledAttributes.peekValue(
                StyleableRes.BaseProgressIndicator_indicatorColor).type != TypedValue.TYPE_REFERENCE) {
            int singleColor = styledAttributes.getColor(
                    StyleableRes.BaseProgressIndicator_indicatorColor, -1);
            this.indicatorColors = new int[]{singleColor};
        } else {
            int resId = styledAttributes.getResourceId(
                    StyleableRes.BaseProgressIndicator_indicatorColor, -1);
            // A reference is loaded as an integer array, so several colors can be given.
            this.indicatorColors = context.getResources().getIntArray(resId);

            // An empty array is rejected because indicatorColors[0] is read below for the default
            // track color.
            if (this.indicatorColors.length == 0) {
                throw new IllegalArgumentException(
                        "indicatorColors cannot be empty when indicatorColor is not used.");
            }
        }

        if (styledAttributes.hasValue(StyleableRes.BaseProgressIndicator_trackColor)) {
            this.trackColor = styledAttributes.getColor(
                    StyleableRes.BaseProgressIndicator_trackColor, -1);
        } else {
            // Without a trackColor, the first indicator color is used with the theme's
            // disabledAlpha, which defaults to 0.2.
            this.trackColor = this.indicatorColors[0];
            TypedArray disabledStateStyleResult = context.getTheme().obtainStyledAttributes(
                    new int[]{android.R.attr.disabledAlpha});
            float alpha = disabledStateStyleResult.getFloat(0, 0.2F);
            disabledStateStyleResult.recycle();
            // The alpha fraction is scaled to 0–255 and truncated, for example 0.5 gives 127.
            int alphaInt = (int) (255.0F * alpha);
            this.trackColor = ViewFinder.withAlpha(this.trackColor, alphaInt);
        }

        // The array is recycled only at the end, after every read from it.
        styledAttributes.recycle();
    }

    public abstract void onUpdate();
}
