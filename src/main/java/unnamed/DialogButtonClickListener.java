/*
 * Routes a click to one of the static button handlers on BaseCommonDialog, picking the handler by
 * a fixed index and passing along the dialog and the clicked view. One listener class serves every
 * button of the dialog. Each button gets its own instance, built with the index of its handler, so
 * the index must be known when the listener is created.
 */
package unnamed;

import android.view.View;

import jp.co.syberia.base.BaseCommonDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
  /**
   * Set once at construction. Each value from 0 to 20 maps to exactly one handler, and any other
   * value goes to the default branch.
   */
  public final int index;
  public final BaseCommonDialog dialog;

  public DialogButtonClickListener(BaseCommonDialog dialog, int index) {
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    switch (index) {
      case 0:
        BaseCommonDialog.invokeInputCancel(dialog, v);
        return;

      case 1:
        BaseCommonDialog.invokeCountDownOk(dialog, v);
        return;

      case 2:
        BaseCommonDialog.invokeVerticalCancel(dialog, v);
        return;

      case 3:
        BaseCommonDialog.invokeVerticalOk(dialog, v);
        return;

      case 4:
        BaseCommonDialog.invokeOneButtonOk(dialog, v);
        return;

      case 5:
        BaseCommonDialog.invokeNightFeeOk(dialog, v);
        return;

      case 6:
        BaseCommonDialog.invokeImageOrderCancel(dialog, v);
        return;

      case 7:
        BaseCommonDialog.invokeImageOrderOk(dialog, v);
        return;

      case 8:
        BaseCommonDialog.invokeConfirmButton(dialog, v);
        return;

      case 9:
        BaseCommonDialog.invokeTwoButtonCancel(dialog, v);
        return;

      case 10:
        BaseCommonDialog.invokeTwoButtonOk(dialog, v);
        return;

      case 11:
        BaseCommonDialog.invokeInputOk(dialog, v);
        return;

      case 12:
        BaseCommonDialog.invokeWarningCancel(dialog, v);
        return;

      case 13:
        BaseCommonDialog.invokeWarningOk(dialog, v);
        return;

      case 14:
        BaseCommonDialog.invokeExpiredRegister(dialog, v);
        return;

      case 15:
        BaseCommonDialog.invokeExpiredBuy(dialog, v);
        return;

      case 16:
        BaseCommonDialog.invokeExpiredBackHome(dialog, v);
        return;

      case 17:
        BaseCommonDialog.invokeDefaultCancel(dialog, v);
        return;

      case 18:
        BaseCommonDialog.invokeDefaultOk(dialog, v);
        return;

      case 19:
        BaseCommonDialog.invokeDialogFakeCancel(dialog, v);
        return;

      case 20:
        BaseCommonDialog.invokeDialogFakeOk(dialog, v);
        return;

      // Every index outside 0 to 20, including negatives such as -1 and larger values such as 21,
      // lands here. The countdown cancel handler therefore doubles as the fallback for an unknown
      // index.
      default:
        BaseCommonDialog.invokeCountDownCancel(dialog, v);
        return;
    }
  }
}
