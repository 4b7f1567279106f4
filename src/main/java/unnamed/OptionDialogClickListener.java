/*
 * Click listener tied to a bottom-sheet dialog that sends kind 0 clicks to the cancel handler and
 * every other kind to the confirm handler, passing the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.bottomsheetdialog.ChooseOptionBottomDialog;

public final class OptionDialogClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final ChooseOptionBottomDialog dialog;

    public OptionDialogClickListener(final ChooseOptionBottomDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default:
                ChooseOptionBottomDialog.onConfirmClicked(this.dialog, view);
                break;
            case 0:
                ChooseOptionBottomDialog.onCancelClicked(this.dialog, view);
                break;
        }
    }
}
