/*
 * Click listener bound to one ChangeKeyboardDialog that routes a view click to the dialog's static
 * OK or cancel handler, chosen by a kind fixed at construction.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.dialog.ChangeKeyboardDialog;

public final class KeyboardDialogClickListener implements View.OnClickListener {
    public final ChangeKeyboardDialog dialog;
    public final int kind;

    public KeyboardDialogClickListener(ChangeKeyboardDialog changeKeyboardDialog, int kind) {
        this.kind = kind;
        this.dialog = changeKeyboardDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 means OK; every other value, negative ones included, goes to cancel.
        switch (this.kind) {
            case 0:
                ChangeKeyboardDialog.onOkButtonClick(this.dialog, view);
                return;
            default:
                ChangeKeyboardDialog.onCancelButtonClick(this.dialog, view);
                return;
        }
    }
}
