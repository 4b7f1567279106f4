package jp.co.syberia.ui.dialog;

/**
 * Callbacks for a dialog that has a left and a right button.
 */
public interface DialogClickListener {

    /**
     * callback click button left
     */
    void onClickButtonLeft();

    /**
     * callback click button right
     */
    void onClickButtonRight();
}
