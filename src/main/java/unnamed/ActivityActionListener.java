package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import jp.co.syberia.base.BaseDrawerActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * The drawer's listeners, picked by kind: 0 restarts the app on OK, 1 handles the finished
 * push-token deletion, 2 sends the account deletion on OK.
 */
public final class ActivityActionListener implements DialogClickedListener, OnCompleteListener {
    public final BaseDrawerActivity activity;
    public final int kind;

    public ActivityActionListener(BaseDrawerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onOkClicked() {
        if (kind == 0) {
            BaseDrawerActivity.dispatchRestartApp(activity);
        } else {
            BaseDrawerActivity.dispatchExpireAccessCode(activity);
        }
    }

    @Override
    public void onComplete(Task task) {
        BaseDrawerActivity.dispatchDeleteUserInfoComplete(activity, task);
    }
}
