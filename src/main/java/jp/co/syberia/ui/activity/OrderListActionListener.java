package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * One listener covers four OrderListActivity$3 outcomes. Action 0 finishes on cancel, 1 clears the
 * cart on cancel, 2 finishes on OK, and any other value clears the cart on OK.
 */
public final class OrderListActionListener implements DialogClickedListener {
    public final OrderListActivity$3 owner;
    public final int action;

    public OrderListActionListener(OrderListActivity$3 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onOkClicked() {
        switch (this.action) {
            case 0: {
                OrderListActivity$3.finishActivityOnCancel(owner);
                return;
            }
            case 1: {
                OrderListActivity$3.clearCartOnCancel(owner);
                return;
            }
            case 2: {
                OrderListActivity$3.finishActivityOnOk(owner);
                return;
            }
            default: {
                OrderListActivity$3.clearCartOnOk(owner);
                return;
            }
        }
    }
}
