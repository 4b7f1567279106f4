package unnamed;

import jp.co.syberia.ui.activity.OrderCheckoutActivity;

/**
 * Delayed steps of the checkout screen: 0 and 3 turn the delete buttons back on (after the PayPay
 * and the card delete tap), 1 and 4 the payment radios (after the PayPay and the card tap), 2
 * shows the bottom bar again.
 */
public final class DelayedRunnable implements Runnable {
    public final OrderCheckoutActivity activity;
    public final int kind;

    public DelayedRunnable(OrderCheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                OrderCheckoutActivity.accessRestoreDeleteButtons(activity);
                return;
            case 1:
                OrderCheckoutActivity.accessEnablePaymentRadios(activity);
                return;
            case 2:
                OrderCheckoutActivity.accessMakeBottomLayoutVisible(activity);
                return;
            case 3:
                OrderCheckoutActivity.accessRestoreDeleteButtonsDelayed(activity);
                return;
            default:
                OrderCheckoutActivity.accessEnablePaymentRadiosDelayed(activity);
                return;
        }
    }
}
