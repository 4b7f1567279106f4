/*
 * Dialog OK handler for an OrderHistoryDetailActivity. kind 0 runs the cancelable-order check,
 * while 1 and any other value go back.
 */
package unnamed;

import jp.co.syberia.ui.activity.OrderHistoryDetailActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;

public final class OrderHistoryDetailDialogListener implements DialogClickedListener {
    public final OrderHistoryDetailActivity activity;
    public final int kind;

    public OrderHistoryDetailDialogListener(OrderHistoryDetailActivity activity, int kind) {
        this.kind= kind;
        this.activity=activity;
    }

    @Override
    public void onOkClicked() {
        switch (this.kind) {
            case 0:
                OrderHistoryDetailActivity.checkCancelableOrder(activity);
                break;
            case 1:
            default:
                activity.onBack();
                break;
        }
    }
}
