package jp.co.syberia.custom;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the letters a-z of a field as A-Z without changing the text itself, whatever the device
 * locale. The shown text is a live view of the field's text, one character for one, so typing and
 * the cursor behave as usual.
 */
public class AllCapsTransformationMethod extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
