/*
 * A payment choice that toggles on click: isChecked picks both the end drawable (checkmark or
 * empty) and the background (selected or unselected). Clicks flip the flag and setChecked sets it,
 * and both redraw through updateView. init loads the two end drawables before its first
 * updateView, which reads them.
 */
package jp.co.syberia.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import jp.co.syberia.R;

import unnamed.ContextResources;

public class CustomTextViewPayment extends AppCompatTextView {
    private boolean isChecked = false;
    private Drawable checkmark;
    private Drawable emptyDrawable;

    public CustomTextViewPayment(Context context) {
        super(context);
        init(context);
    }

    public CustomTextViewPayment(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTextViewPayment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        checkmark = ContextResources.drawableOf(context, R.drawable.ic_checkmark);
        emptyDrawable = ContextResources.drawableOf(context, R.drawable.ic_empty);

        // A later setOnClickListener from outside replaces this listener, and then clicks no
        // longer toggle the view.
        setOnClickListener(this::handleClick);
        updateView();
    }

    private void handleClick(View v) {
        isChecked = !isChecked;
        updateView();
    }

    /**
     * The background drawables are fetched again on every update, while the two end drawables are
     * reused.
     */
    private void updateView() {
        //set right drawable
        Drawable rightDrawable = isChecked()?checkmark: emptyDrawable ;
        //set background
        Drawable backgroundDrawable = isChecked()?
                ContextResources.drawableOf(this.getContext(),R.drawable.custom_radio_selected):
                ContextResources.drawableOf(this.getContext(),R.drawable.custom_radio_unselected);

        this.setBackground(backgroundDrawable);
        // Only the right slot is filled; passing null clears any left, top or bottom drawable.
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        updateView();
    }
}
