/*
 * Receives a retrieved typeface, optionally re-derives it with a set weight and italic flag, and
 * applies it to a text view. The view is held through a weak reference, so a view that has been
 * collected is skipped. The shared FontRequestResult takes the final typeface only while its
 * applied flag is set, and its style is passed along with the typeface. A view attached to a
 * window is updated through a posted runnable; otherwise it is updated at once. Failures are
 * ignored.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class TypefaceApplyCallback extends ColorResolver {
    public final FontRequestResult fontResult;
    public final WeakReference<TextView> textViewRef;
    public final int fontWeight;
    public final int flags;

    public TypefaceApplyCallback(
            FontRequestResult result,
            int fontWeight,
            int flags,
            WeakReference<TextView> textViewRef
    ) {
        super(0);
        this.fontResult = result;
        this.fontWeight = fontWeight;
        this.flags = flags;
        this.textViewRef = textViewRef;
    }

    @Override
    public final void onFontRetrieved(Typeface resolvedTypeface) {
        Typeface finalTypeface = resolvedTypeface;

        // A weight of -1 keeps the retrieved typeface as it is. Otherwise the flags bit with value
        // 2 chooses italic.
        if (fontWeight != -1) {
            int effectiveWeight = fontWeight;
            boolean italic = (flags & 2) != 0;
            finalTypeface = TypefaceFactory.create(resolvedTypeface, effectiveWeight, italic);
        }

        FontRequestResult result = fontResult;
        // If the result is not marked applied, neither the result nor the view is changed.
        if (!result.applied) return;

        result.typeface = finalTypeface;

        TextView textView = textViewRef.get();
        // A cleared reference means the view is gone, so there is nothing to update.
        if (textView == null) return;

        WeakHashMap tags = ViewAnimations.tags;
        boolean attachedToWindow = textView.isAttachedToWindow();

        int style = result.style;
        // An attached view gets the typeface through its message queue instead of having it set
        // directly from this callback.
        if (attachedToWindow) {
            textView.post(new FontApplyRunnable(textView, finalTypeface, style));
        } else {
            textView.setTypeface(finalTypeface, style);
        }
    }

    @Override
    public final void onFailed(int errorCode) {
    }
}
