/*
 * Forwards a dialog OK click to a static handler on OrderFinishActivity$1 and passes owner. Action
 * 0 runs finishOnDismissFromOk and any other value runs finishOnDismissFromCancel, and the code is
 * fixed per instance.
 */
package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

public final class OrderFinishFirstListener implements DialogClickedListener {
    public final OrderFinishActivity$1 owner;
    public final int action;

    public OrderFinishFirstListener(OrderFinishActivity$1 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onOkClicked() {
        switch (this.action) {
            case 0: {
                OrderFinishActivity$1.finishOnDismissFromOk(owner);
                return;
            }
            default: {
                OrderFinishActivity$1.finishOnDismissFromCancel(owner);
                return;
            }
        }
    }
}
