/*
 * Routes a dialog's OK click to one of three activity callbacks, chosen by an integer type fixed
 * at construction, passing the stored activity and argument along.
 */
package unnamed;

import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.ui.activity.ChangeFavoriteActivity;
import jp.co.syberia.ui.activity.ClaimOrderConfirmActivity;
import jp.co.syberia.ui.activity.OrderCheckoutActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;

public final class DialogOkListener implements DialogClickedListener {
    public final int type;
    public final BaseDrawerActivity activity;
    public final int argument;

    public DialogOkListener(BaseDrawerActivity activity, int argument, int type) {
        this.type = type;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public void onOkClicked() {
        // The activity is cast to the class that matches type, so a mismatched pair throws
        // ClassCastException only when OK is clicked; a type other than 1, 2 or 3 does nothing.
        switch (type) {
            case 1:
                ChangeFavoriteActivity.deleteFavoriteAt((ChangeFavoriteActivity) activity, argument);
                return;
            case 2:
                ClaimOrderConfirmActivity.onClaimDialogResult((ClaimOrderConfirmActivity) activity, argument);
                return;
            case 3:
                OrderCheckoutActivity.accessHandleDeleteConfirmed((OrderCheckoutActivity) activity, argument);
                return;
        }
    }
}
