package unnamed;

import jp.co.syberia.ui.activity.SukipassActivity;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.ui.dialog.QRSukipassDialog;

/**
 * The pass screen's dialog listener: OK in the delete confirmation deletes the pass; closing the
 * enlarged QR dialog brings back the clock and the saved brightness.
 */
public final class SukipassDialogListener implements DialogClickedListener, QRSukipassDialog.OnConditionDialogCloseListener {
    public final SukipassActivity target;

    public SukipassDialogListener(SukipassActivity target) {
        this.target = target;
    }

    @Override
    public void onOkClicked() {
        SukipassActivity.confirmDeleteSukipass(target);
    }

    @Override
    public void onConditionDialogDismiss() {
        SukipassActivity.onQRDialogShown(target);
    }
}
