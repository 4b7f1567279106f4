/*
 * When OK is tapped, passes the activity and the dialog given at construction to
 * OrderCheckoutActivity's count-down history handler, so the handler gets the very dialog instance
 * that was shown.
 */
package unnamed;

import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.ui.activity.OrderCheckoutActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * OK on the checkout screen's count-down dialog (kind 3): opens the order history.
 */
public final class DialogClickListener implements DialogClickedListener {
    public final int kind;
    public final OrderCheckoutActivity activity;
    public final BaseCommonDialog dialog;

    public DialogClickListener(int kind, OrderCheckoutActivity activity, BaseCommonDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onOkClicked() {
        OrderCheckoutActivity.accessHandleCountDownHistoryClick(activity, dialog);
    }
}
