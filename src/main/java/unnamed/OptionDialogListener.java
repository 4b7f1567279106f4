package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import jp.co.syberia.ui.activity.OptionOrderActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * Dialog and activity-result listener of the order-option screen. Kind 0: OK on the error shown
 * when the time slots cannot be read, which closes the screen. Kind 1: OK on the late-night-fee
 * notice, which goes on to the menu. Kind 2: the result of the favorite flow's cart screen.
 */
public final class OptionDialogListener implements DialogClickedListener, ActivityResultCallback<ActivityResult> {
    public final OptionOrderActivity activity;
    public final int kind;

    public OptionDialogListener(OptionOrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onOkClicked() {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                OptionOrderActivity.invokeGotoMenuScreen(activity);
                return;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        OptionOrderActivity.invokeDeleteResult(activity, result);
    }
}
