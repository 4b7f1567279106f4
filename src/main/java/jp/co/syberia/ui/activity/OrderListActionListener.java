package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * One listener covers four OrderListFakeCartListener outcomes. Action 0 finishes on cancel, 1 clears the
 * cart on cancel, 2 finishes on OK, and any other value clears the cart on OK.
 */
public final class OrderListActionListener implements DialogClickedListener {
    public final OrderListFakeCartListener owner;
    public final int action;

    public OrderListActionListener(OrderListFakeCartListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onOkClicked() {
        switch (this.action) {
            case 0: {
                OrderListFakeCartListener.runFinishOnCancel(owner);
                return;
            }
            case 1: {
                OrderListFakeCartListener.runClearCartOnCancel(owner);
                return;
            }
            case 2: {
                OrderListFakeCartListener.runFinishOnOk(owner);
                return;
            }
            default: {
                OrderListFakeCartListener.runClearCartOnOk(owner);
                return;
            }
        }
    }
}
