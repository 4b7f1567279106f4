/*
 * Routes a click to one of four static PaymentManagementActivity handlers, passing the activity
 * and the view. The action code fixed at construction picks the handler: 0 deletes credit, 1 calls
 * the other delete handler, 2 registers credit, and any other value calls the other register
 * handler.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.PaymentManagementActivity;

public final class PaymentClickListener implements View.OnClickListener {

    public final int action;
    public final PaymentManagementActivity activity;

    public PaymentClickListener(PaymentManagementActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PaymentManagementActivity.onDeleteCreditClick(activity, view);
                break;

            case 1:
                PaymentManagementActivity.onDeletePayPayClick(activity, view);
                break;

            case 2:
                PaymentManagementActivity.onRegisterCreditClick(activity, view);
                break;

            default:
                PaymentManagementActivity.onRegisterPayPayClick(activity, view);
                break;
        }
    }
}
