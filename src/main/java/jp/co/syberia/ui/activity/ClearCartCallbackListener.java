package jp.co.syberia.ui.activity;

import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * OK listener of the late-night-fee notice shown after the cart was cleared for a new order
 * option (kind 1): goes on to the menu.
 */
final class ClearCartCallbackListener implements DialogClickedListener {
    public final int kind;
    public final OptionOrderClearCartCallback callback;

    ClearCartCallbackListener(int kind, OptionOrderClearCartCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onOkClicked() {
        OptionOrderClearCartCallback.invokeGotoMenuScreen(callback);
    }
}
