/*
 * Captures text layout settings from PrecomputedText.Params so that two parameter sets can be
 * compared by value. The captured settings are the paint, direction heuristic, break strategy and
 * hyphenation frequency. equals checks the paint's individual text properties instead of comparing
 * paint objects, and toString prints those properties in a readable form.
 */
package unnamed;

import android.graphics.Paint;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams
{
    
    public final TextPaint paint;
    
    public final TextDirectionHeuristic textDirection;
    
    public final int breakStrategy;
    
    public final int hyphenationFrequency;
    
    /**
     * Reads all four values once at construction; nothing later refreshes them.
     */
    public TextLayoutParams(PrecomputedText.Params params)
    {
        paint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) o;
        // The cheap integer checks run first. The paint comparison then covers size, scale, skew,
        // letter spacing, font features, flags, locales and typeface, with font features compared
        // null-safely by TextUtils.equals and typeface null-safely by hand.
        if (breakStrategy == other.breakStrategy && hyphenationFrequency == other.hyphenationFrequency) {

            Paint paint = this.paint;
            // textDirection is compared by reference, so two distinct heuristic objects count as
            // different even if they behave alike.
            if (paint.getTextSize() == other.paint.getTextSize() && paint.getTextScaleX() == other.paint.getTextScaleX() && paint.getTextSkewX() == other.paint.getTextSkewX() && paint.getLetterSpacing() == other.paint.getLetterSpacing() && TextUtils.equals(paint.getFontFeatureSettings(), other.paint.getFontFeatureSettings()) && paint.getFlags() == other.paint.getFlags() && paint.getTextLocales().equals(other.paint.getTextLocales()) && (paint.getTypeface() == null ? other.paint.getTypeface() == null : paint.getTypeface().equals(other.paint.getTypeface())) && textDirection == other.textDirection) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final String toString()
    {
        Paint paint = this.paint;
        StringBuilder result = new StringBuilder();
        result.append("{");
        result.append("textSize=" + paint.getTextSize());
        result.append(", textScaleX=" + paint.getTextScaleX());
        result.append(", textSkewX=" + paint.getTextSkewX());
        result.append(", letterSpacing=" + paint.getLetterSpacing());
        result.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        result.append(", textLocale=" + paint.getTextLocales());
        result.append(", typeface=" + paint.getTypeface());
        result.append(", variationSettings=" + paint.getFontVariationSettings());
        result.append(", textDir=" + textDirection);
        result.append(", breakStrategy=" + breakStrategy);
        result.append(", hyphenationFrequency=" + hyphenationFrequency);

        result.append("}");
        return result.toString();
    }
    
    @Override
    public final int hashCode()
    {
        // Objects.hash hashes the boxed values in order, and a null typeface or direction
        // contributes 0 rather than throwing.
        return Objects.hash(new Object[]{Float.valueOf(paint.getTextSize()), Float.valueOf(paint.getTextScaleX()), Float.valueOf(paint.getTextSkewX()), Float.valueOf(paint.getLetterSpacing()), Integer.valueOf(paint.getFlags()), paint.getTextLocales(), paint.getTypeface(), Boolean.valueOf(paint.isElegantTextHeight()), textDirection, Integer.valueOf(breakStrategy), Integer.valueOf(hyphenationFrequency)});
    }
}
