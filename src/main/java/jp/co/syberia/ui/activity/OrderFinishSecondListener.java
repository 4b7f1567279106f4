/*
 * Forwards a dialog OK click to OrderFinishActivity$2 with owner. Action 0 runs
 * finishOnDismissFromOk and any other value runs finishOnDismissFromCancel, and the code is fixed
 * at construction.
 */
package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

public final class OrderFinishSecondListener implements DialogClickedListener {
    public final OrderFinishActivity$2 owner;
    public final int action;

    public OrderFinishSecondListener(OrderFinishActivity$2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onOkClicked() {
        switch (this.action) {
            case 0: {
                OrderFinishActivity$2.finishOnDismissFromOk(owner);
                return;
            }
            default: {
                OrderFinishActivity$2.finishOnDismissFromCancel(owner);
                return;
            }
        }
    }
}
