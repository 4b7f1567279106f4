/*
 * Fills an AccessibilityNodeInfo for a TextInputLayout. The default delegate runs first, and then
 * the node's text, hint, maximum length and error are set from the layout's edit text, hint,
 * placeholder, counter and error. Last, the edit text is made the label for the helper-text view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Provide custom node info for TextInputLayout for accessibility services. */
public class TextInputAccessibilityDelegate extends BaseAccessibilityDelegate {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        // The default delegate runs first, so the values set below replace whatever it filled in.
        this.defaultDelegate.onInitializeAccessibilityNodeInfo(host, info);
        TextInputLayout layout = this.inputLayout;
        EditText editText = layout.getEditText();
        CharSequence text;
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }

        CharSequence hint = layout.getHint();
        CharSequence error = layout.getError();
        CharSequence placeholderText = layout.getPlaceholderText();
        int counterMaxLength = layout.getCounterMaxLength();
        CharSequence counterOverflowDescription = layout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean suppressPlaceholder = layout.S;
        boolean errorEmpty = TextUtils.isEmpty(error);
        // An error is reported when either the error text or the counter overflow description is
        // non-empty.
        boolean showError = true;
        if (errorEmpty && TextUtils.isEmpty(counterOverflowDescription)) {
            showError = false;
        }

        String hintText;
        if (!hintEmpty) {
            hintText = hint.toString();
        } else {
            hintText = "";
        }

        int maxTextLength;
        // Field text comes first, then the hint, then the placeholder on its own. With empty text,
        // hint "Amount" and placeholder "0.00", the node reads "Amount, 0.00", or just "Amount"
        // when suppressPlaceholder is set.
        if (!textEmpty) {
            info.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            info.setText(hintText);
            if (!suppressPlaceholder && placeholderText != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(hintText);
                builder.append(", ");
                builder.append(placeholderText);
                info.setText(builder.toString());
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }

        if (!TextUtils.isEmpty(hintText)) {
            info.setHintText(hintText);
            // The hint is marked as showing only while the field text is empty.
            info.setShowingHintText(textEmpty);
        }

        // A max length is exposed only when the text is exactly at the counter limit. With a limit
        // of 10, ten characters give 10 and nine give -1, which the platform reads as no limit.
        if (text != null && text.length() == counterMaxLength) {
            maxTextLength = counterMaxLength;
        } else {
            maxTextLength = -1;
        }

        info.setMaxTextLength(maxTextLength);
        if (showError) {
            CharSequence errorText;
            // The explicit error takes priority. The overflow description is used only when the
            // error is empty.
            if (errorEmpty) {
                errorText = counterOverflowDescription;
            } else {
                errorText = error;
            }

            info.setError(errorText);
        }

        if (editText != null) {
            editText.setLabelFor(MaterialIds.textinput_helper_text);
        }
    }

    public TextInputAccessibilityDelegate(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    public final TextInputLayout inputLayout;
}
