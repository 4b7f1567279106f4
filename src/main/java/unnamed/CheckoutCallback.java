package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import jp.co.syberia.ui.activity.OrderCheckoutActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.PaymentUtils;

/**
 * Callbacks of the checkout screen, picked by kind: 0 the window insets of the scroll view, 1 the
 * result of the order-finish screen, 2 the end of the PayPay link request, 3 OK on the
 * "payment needed" dialog, 4 OK on the order confirmation dialog.
 */
public final class CheckoutCallback implements OnApplyWindowInsetsListener,
        ActivityResultCallback<ActivityResult>, PaymentUtils.OnPayPayCallBack, DialogClickedListener {
    public final OrderCheckoutActivity activity;
    public final int kind;

    public CheckoutCallback(OrderCheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return OrderCheckoutActivity.accessHandleWindowInsets(activity, view, insets);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        OrderCheckoutActivity.accessHandleOrderFinishResult(activity, result);
    }

    @Override
    public final void onCallApiPayPayDone() {
        activity.stopLoadingDialog();
    }

    @Override
    public final void onOkClicked() {
        switch (kind) {
            case 3:
                OrderCheckoutActivity.accessShowPaymentError(activity);
                return;
            default:
                OrderCheckoutActivity.accessHandleOvertimeOrderConfirmed(activity);
                return;
        }
    }
}
