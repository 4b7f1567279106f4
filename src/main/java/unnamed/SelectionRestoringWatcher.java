/*
 * Keeps spans in an EditText processed through SpanProcessor as text changes. onTextChanged
 * processes only the changed range when the processor reports load state 1. In states 0 or 3 it
 * instead registers a FormatWatcher, created on first need. restoreSelection runs a pass over the
 * whole text and then puts the cursor or selected range back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class SelectionRestoringWatcher implements TextWatcher
{
    public FormatWatcher formatWatcher;
    public boolean enabled;
    public final EditText editText;

    // Reprocesses the whole text, then puts the previous selection back.
    public static void restoreSelection(EditText editText, int type) {
        // Does nothing unless type is 1 and the view is non-null and attached to a window.
        if (type == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            SpanProcessor processor = SpanProcessor.get();
            int n = 0;
            // A null editable gives an end of 0, so the range processed is empty.
            if (editable != null) {
                n = editable.length();
            }
            processor.process(editable, 0, n);
            // A negative offset means that end has no selection. With one valid end the cursor
            // goes there, and with neither, the selection is left as processing made it.
            if (selectionStart < 0 || selectionEnd < 0) {
                if (selectionStart < 0) {
                    if (selectionEnd >= 0) {
                        Selection.setSelection(editable, selectionEnd);
                    }
                } else {
                    Selection.setSelection(editable, selectionStart);
                }
            } else {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            }
        }

    }


    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start,
                                    int before, int count) {
        // Skipped in edit mode and while enabled is false.
        if (!this.editText.isInEditMode() && this.enabled) {
            // Only edits that grow the text or keep its length, on Spannable text, are handled; a
            // deletion, where before exceeds count, is skipped.
            if (SpanProcessor.instance != null && before <= count && s instanceof Spannable) {
                int state = SpanProcessor.get().getLoadState();
                switch (state) {
                    case 1:
                        // Inserting 3 characters at index 5 processes the range 5 to 8.
                        SpanProcessor.get().process((Spannable) s, start, start + count);
                        return;
                    case 0:
                    case 3:
                        SpanProcessor processor = SpanProcessor.get();
                        // The watcher is created once and reused by later registrations.
                        if (this.formatWatcher == null) {
                            this.formatWatcher = new FormatWatcher(this.editText);
                        }
                        processor.registerCallback(this.formatWatcher);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    public SelectionRestoringWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }
}
