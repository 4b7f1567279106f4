/*
 * Routes a click to one of six static ClaimOrderActivity handlers, passing the activity and the
 * clicked view. The action code is fixed at construction, so one class serves every button: 0 age,
 * 1 prefecture, 2 send claim, 3 visit, 4 gender, and any other value, negatives included,
 * profession.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.activity.ClaimOrderActivity;

public final class ClaimOrderClickListener implements View.OnClickListener {

    public final int action;
    public final ClaimOrderActivity activity;

    public ClaimOrderClickListener(ClaimOrderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ClaimOrderActivity.onAgeClick(activity, view);
                break;

            case 1:
                ClaimOrderActivity.onPrefectureClick(activity, view);
                break;

            case 2:
                ClaimOrderActivity.onSendClaimClick(activity, view);
                break;

            case 3:
                ClaimOrderActivity.onVisitClick(activity, view);
                break;

            case 4:
                ClaimOrderActivity.onGenderClick(activity, view);
                break;

            default:
                ClaimOrderActivity.onProfessionClick(activity, view);
                break;
        }
    }
}
