/*
 * Routes a checkout-screen click to the matching static handler of OrderCheckoutActivity, passing
 * the activity and the clicked view. One class serves all of these views, and the int given at
 * construction fixes which handler an instance calls, so that instance always takes the same path.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.OrderCheckoutActivity;

/**
 * Click listener of the checkout screen; kind picks the view it was set on.
 */
public final class ClickListener implements View.OnClickListener {
    public final OrderCheckoutActivity activity;
    public final int kind;

    public ClickListener(OrderCheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OrderCheckoutActivity.accessHandlePayPayClick(activity, view);
                return;
            case 1:
                OrderCheckoutActivity.accessHandleDeleteCreditClick(activity, view);
                return;
            case 2:
                OrderCheckoutActivity.accessHandleDeletePayPayClick(activity, view);
                return;
            case 3:
                OrderCheckoutActivity.accessHandleSetPointClick(activity, view);
                return;
            case 4:
                OrderCheckoutActivity.accessHandleConfirmOrderClick(activity, view);
                return;
            case 5:
                OrderCheckoutActivity.accessHandleInformationCheckClick(activity, view);
                return;
            // Any kind outside 0 to 5, negatives included, falls through to the credit-card
            // handler rather than failing.
            default:
                OrderCheckoutActivity.accessHandleCreditClick(activity, view);
                return;
        }
    }
}
