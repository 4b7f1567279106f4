/*
 * Callbacks for dialog buttons. Only onOkClicked must be implemented; the others default to doing
 * nothing.
 */
package jp.co.syberia.ui.dialog;

public interface DialogClickedListener {

    void onOkClicked();

    default void onOkClickedDialogInput(String inputText){};

    default void onCancelClicked(){};

    default void onClickedBuy(){};

    default void onClickedRegister(){};

    default void onClickedBackToHome(){};
}
