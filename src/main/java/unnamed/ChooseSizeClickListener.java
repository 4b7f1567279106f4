/*
 * Routes a view click to the dialog's cancel handler or its confirm handler, picked by the index
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.bottomsheetdialog.ChooseSizeBottomDialog;

/**
 * Click listener that forwards to a {@link ChooseSizeBottomDialog} handler chosen by index.
 */
public final class ChooseSizeClickListener implements View.OnClickListener {

    public final int index;
    public final ChooseSizeBottomDialog dialog;

    public ChooseSizeClickListener(ChooseSizeBottomDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 selects cancel; every other value, negatives included, falls through to
        // confirm.
        switch (index) {
            case 0:
                ChooseSizeBottomDialog.onCancelButtonClick(dialog, view);
                break;
            default:
                ChooseSizeBottomDialog.onConfirmButtonClick(dialog, view);
                break;
        }
    }
}
