package unnamed;

import android.app.Activity;

import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * Dialog listener whose kind selects the handler: 13 opens the store page after the forced-update
 * dialog (target is the activity that shows it).
 */
public final class DialogDismissListener implements DialogClickedListener {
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
}
