/*
 * One object serves as both the activity-result callback and a dialog's OK listener for an
 * OrderListActivity, handing each event to a static method on that activity.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import jp.co.syberia.ui.activity.OrderListActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;

public final class OrderListCallback implements ActivityResultCallback, DialogClickedListener {

    public final int kind;
    public final OrderListActivity activity;

    public OrderListCallback(OrderListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        // The result must be an ActivityResult; any other object fails the cast with
        // ClassCastException.
        OrderListActivity.onOrderCheckoutResult(activity, (ActivityResult) o);
    }

    @Override
    public void onOkClicked() {
        // kind 1 confirms removing everything; every other value, 0 included, refreshes the cart
        // data.
        switch (this.kind) {
            case 1:
                OrderListActivity.onConfirmRemoveAll(activity);
                break;
            default:
                OrderListActivity.refreshCartData(activity);
        }
    }
}
