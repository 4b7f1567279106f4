/*
 * Static pass-through helpers that call text-layout APIs on TextView, PrecomputedText and
 * DecimalFormatSymbols and return each platform result unchanged.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class TextViewHelper {
    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    /**
     * Returns the argument itself, since PrecomputedText already implements CharSequence.
     */
    public static CharSequence getText(PrecomputedText text) {
        return text;
    }

    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        String[] digits = symbols.getDigitStrings();
        return digits;
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView view) {
        PrecomputedText.Params params = view.getTextMetricsParams();
        return params;
    }
}
