/*
 * Re-sanitizes a TextView's whole text through the LocationExecutor singleton. This happens only
 * when the tracked filter instance is still among the view's filters and the view is attached to a
 * window. If sanitizing returns a different object, that text replaces the view's text and the
 * prior selection is put back on it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplier extends FilterCallback {
    /**
     * Weak references keep this callback from holding the view or filter alive; if either has been
     * collected, reapplyFilter does nothing.
     */
    public final WeakReference<TextView> viewRef;
    public final WeakReference<TextInputFilter> filterRef;

    public FilterReapplier(TextView mTextView, TextInputFilter keyboardHandlingEditText) {
        this.viewRef = new WeakReference(mTextView);
        this.filterRef = new WeakReference(keyboardHandlingEditText);
    }

    @Override
    public final void reapplyFilter() {
        TextView textView = (TextView)this.viewRef.get();
        InputFilter inputFilter = (InputFilter)this.filterRef.get();
        if (inputFilter != null && textView != null) {
            InputFilter[] inputFilters = textView.getFilters();
            if (inputFilters != null) {

                for(int i = 0; i < inputFilters.length; ++i) {
                    // Identity match: only this exact filter instance counts, not an equal one.
                    if (inputFilters[i] == inputFilter) {
                        if (textView.isAttachedToWindow()) {
                            CharSequence charSequence = textView.getText();
                            LocationExecutor emojiManager = LocationExecutor.getInstance();
                            // A null text is passed with length 0.
                            CharSequence processed = emojiManager.sanitize(charSequence, 0, charSequence == null ? 0 : charSequence.length());
                            // Reference comparison, so any new object returned triggers setText
                            // even if its content is unchanged.
                            if (charSequence != processed) {
                                // Selection offsets are -1 when the sanitized text carries no
                                // selection span.
                                int selectionStart = Selection.getSelectionStart(processed);
                                int selectionEnd = Selection.getSelectionEnd(processed);
                                textView.setText(processed);
                                if (processed instanceof Spannable) {
                                    Spannable spannable = (Spannable)processed;
                                    // Both ends restore a range; a single valid end collapses to a
                                    // cursor at that offset.
                                    if (selectionStart >= 0 && selectionEnd >= 0) {
                                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                                    } else if (selectionStart >= 0) {
                                        Selection.setSelection(spannable, selectionStart);
                                    } else if (selectionEnd >= 0) {
                                        Selection.setSelection(spannable, selectionEnd);
                                    }
                                }
                            }
                        }
                        // Stops at the first match whether or not the view was attached.
                        break;
                    }
                }

            }
        }
    }
}
