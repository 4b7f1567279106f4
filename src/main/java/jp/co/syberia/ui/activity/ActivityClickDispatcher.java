/*
 * Routes a dialog OK click to one of four static handlers chosen by the action code fixed at
 * construction. The target must be an instance of the class that case casts it to, or a
 * ClassCastException is thrown. Any action other than 0, 1 or 2 falls to the
 * RegisterCreditActivity$1 handler.
 */
package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

public final class ActivityClickDispatcher implements DialogClickedListener {
    public final Object target;
    public final int action;

    public ActivityClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onOkClicked() {
        switch (this.action) {
            case 0: {
                CommonWebActivity$1.finishOnSslError((CommonWebActivity$1) target);
                return;
            }
            case 1: {
                OptionOrderActivity$3.runGotoMenuCallback((OptionOrderActivity$3) target);
                return;
            }
            case 2: {
                OrderListActivity$6.finishActivityOnResponse((OrderListActivity$6) target);
                return;
            }
            default: {
                RegisterCreditActivity$1.finishOnSslError((RegisterCreditActivity$1) target);
                return;
            }
        }
    }
}
