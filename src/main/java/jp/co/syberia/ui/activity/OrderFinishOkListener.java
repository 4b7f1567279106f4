/*
 * Forwards a dialog OK click to OrderFinishActivity$9 with owner. Action 0 runs
 * finishOnDismissFromCancel and any other value runs finishOnDismissFromOk, which is the reverse
 * of the mapping in the sibling listeners.
 */
package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

public final class OrderFinishOkListener implements DialogClickedListener {
    public final OrderFinishActivity$9 owner;
    public final int action;

    public OrderFinishOkListener(OrderFinishActivity$9 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onOkClicked() {
        switch (this.action) {
            case 0: {
                OrderFinishActivity$9.finishOnDismissFromCancel(owner);
                return;
            }
            default: {
                OrderFinishActivity$9.finishOnDismissFromOk(owner);
                return;
            }
        }
    }
}
