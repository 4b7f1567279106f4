package jp.co.syberia.ui.dialog;

/**
 * Callback for a dialog that offers a single button.
 */
public interface DialogOneClickListener {

    /**
     * callback click button ok
     */
    void onClick();
}
