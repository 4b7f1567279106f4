/*
 * One click listener type serves the buttons of a DetailMenuBottomDialog. Each instance is bound
 * to the dialog and to a fixed index, and onClick routes the click to the dialog's matching static
 * handler.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.ui.bottomsheetdialog.DetailMenuBottomDialog;

public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 to 7 select a specific handler, and any other value falls back to
     * resetAmountAndDismiss.
     */
    public final int index;
    public final DetailMenuBottomDialog dialog;

    public MenuItemClickListener(DetailMenuBottomDialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                DetailMenuBottomDialog.addToOrder(dialog, v);
                break;
            case 1:
                DetailMenuBottomDialog.decreaseAmount(dialog, v);
                break;
            case 2:
                DetailMenuBottomDialog.increaseAmount(dialog, v);
                break;
            case 3:
                DetailMenuBottomDialog.dismissFromButton(dialog, v);
                break;
            case 4:
                DetailMenuBottomDialog.openSizeDialog(dialog, v);
                break;
            case 5:
                DetailMenuBottomDialog.openPopupDialog(dialog, v);
                break;
            case 6:
                DetailMenuBottomDialog.openOptionDialog(dialog, v);
                break;
            case 7:
                DetailMenuBottomDialog.openSetDialog(dialog, v);
                break;
            default:
                // Indexes outside 0 to 7, negatives included, reset the amount and dismiss the
                // dialog.
                DetailMenuBottomDialog.resetAmountAndDismiss(dialog, v);
                break;
        }
    }
}
