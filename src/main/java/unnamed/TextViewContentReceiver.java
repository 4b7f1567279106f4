/*
 * Inserts received content, such as pasted or dropped clips, into an editable TextView. Each clip
 * item is turned into text. The first item that yields text replaces the current selection, and
 * each later one is inserted at the selection end after a newline. Content whose source is 2 is
 * returned untouched; in every other case the method returns null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class TextViewContentReceiver implements ContentReceiver {
    @Override // unnamed.ContentReceiver
    public final ContentInfoWrapper onReceiveContent(View view, ContentInfoWrapper contentInfoWrapper) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(contentInfoWrapper);
        }
        ClipContentInfo clipContentInfo = contentInfoWrapper.clipContentInfo;
        // Source 2 is returned as it came, so this receiver does not handle that content.
        if (clipContentInfo.getSource() == 2) {
            return contentInfoWrapper;
        }
        ClipData clip = clipContentInfo.getClip();
        int flags = clipContentInfo.getFlags();
        // Flag bit 1 requests plain text, so any Spanned result is turned into a String and its
        // styling is dropped.
        boolean plainTextOnly = (flags & 1) != 0;
        // The view must be a TextView whose text is Editable, otherwise these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean hasInserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence itemText;
            if (plainTextOnly) {
                itemText = itemAt.coerceToText(context);
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else {
                itemText = itemAt.coerceToStyledText(context);
            }
            // Items that yield no text are skipped and do not count as the first insertion.
            if (itemText != null) {
                if (hasInserted) {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                } else {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Orders a possibly reversed selection and clamps it at 0; for example, start
                    // 7 and end 3 give 3..7, and -1 for both gives 0..0, so the text goes at the
                    // start.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int maxEnd = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // The cursor is placed at the range end before the replace, so later items are
                    // inserted relative to the selection end.
                    Selection.setSelection(editable, maxEnd);
                    editable.replace(max, maxEnd, itemText);
                    hasInserted = true;
                }
            }
        }
        return null;
    }
}
