/*
 * Routes clicks on the credit registration screen to one of five static handlers on the activity.
 * The handler is chosen by the index fixed at construction, so one listener class serves several
 * views.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.RegisterCreditActivity;

public final class RegisterCreditClickListener implements View.OnClickListener {
    public final RegisterCreditActivity activity;

    public final int index;

    public RegisterCreditClickListener(RegisterCreditActivity registerCreditActivity, int index) {
        this.index = index;
        this.activity = registerCreditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 3 select the back, register, month and year handlers; any other value,
        // negatives included, falls through to onWebCloseClick.
        switch (this.index) {
            case 0:
                RegisterCreditActivity.onBackClick(this.activity, view);
                return;
            case 1:
                RegisterCreditActivity.onRegisterClick(this.activity, view);
                return;
            case 2:
                RegisterCreditActivity.onMonthClick(this.activity, view);
                return;
            case 3:
                RegisterCreditActivity.onYearClick(this.activity, view);
                return;
            default:
                RegisterCreditActivity.onWebCloseClick(this.activity, view);
                return;
        }
    }
}
