/*
 * Passes a keyboard action on a checkout text field to one of two static handlers on the checkout
 * activity. The kind given at construction picks the handler, and the handler's boolean goes back
 * unchanged as the consumed flag.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import jp.co.syberia.ui.activity.OrderCheckoutActivity;

/**
 * Keyboard action listener of the checkout screen: kind 0 the mail field, any other kind the
 * phone field.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final OrderCheckoutActivity activity;
    public final int kind;

    public EditorActionListener(OrderCheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only 0 reaches the mail handler; every other value, such as 1 or 5, gets the phone
        // field's handling.
        switch (kind) {
            case 0:
                return OrderCheckoutActivity.accessHandleEmailEditorAction(activity, view, actionId, event);
            default:
                return OrderCheckoutActivity.accessHandlePhoneEditorAction(activity, view, actionId, event);
        }
    }
}
