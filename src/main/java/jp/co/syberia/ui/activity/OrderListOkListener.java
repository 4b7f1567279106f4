/*
 * Forwards a dialog OK click to OrderListChoiceCallback with owner. Action 0 calls runFinish and
 * any other value calls runResetCurrentType, and the code is fixed per instance.
 */
package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

public final class OrderListOkListener implements DialogClickedListener {
    public final OrderListChoiceCallback owner;
    public final int action;

    public OrderListOkListener(OrderListChoiceCallback owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onOkClicked() {
        switch (this.action) {
            case 0: {
                OrderListChoiceCallback.runFinish(owner);
                return;
            }
            default: {
                OrderListChoiceCallback.runResetCurrentType(owner);
                return;
            }
        }
    }
}
