/*
 * Shows text upper-cased with the configured locale while the underlying text stays unchanged;
 * focus changes are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformation implements TransformationMethod {
    public Locale locale;

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // locale must be set before the first call, because toUpperCase needs a non-null Locale; a
        // null input returns null.
        return charSequence != null ? charSequence.toString().toUpperCase(this.locale) : null;
    }
}
