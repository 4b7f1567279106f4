package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import jp.co.syberia.fcm.FCMTokenService;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * Listener whose kind selects the handler: 7 stores the push token once its task completes (target
 * is the FCMTokenService); 13 opens the store page after the forced-update dialog (target is the
 * activity that shows it).
 */
public final class DialogDismissListener implements DialogClickedListener, OnCompleteListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onOkClicked() {
        switch (kind) {
            case 13:
                JsonBaseModel.openStoreLink((Activity) target);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 7:
                ((FCMTokenService) target).storeToken(task);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
