package jp.co.syberia.util;

import android.content.Context;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.ui.dialog.DialogClickedListener;

/**
 * Shows the app's common dialogs. Each builds a BaseCommonDialog of one type, hands it the
 * listener (which may be null) and shows it.
 */
public class DialogUtils {

    private static void show(Context context, String title, String content, String right, String left,
                             int type, DialogClickedListener listener) {
        BaseCommonDialog dialog = new BaseCommonDialog(context, title, content, right, left, type);
        dialog.setListener(listener);
        dialog.show();
    }

    public static void showDialogErrorApp(Context context, String content) {
        showDialogErrorApp(context, content, null);
    }

    /**
     * An error message with one OK button.
     */
    public static void showDialogErrorApp(Context context, String content, DialogClickedListener listener) {
        show(context, "", content, context.getString(R.string.ok), "", BaseCommonDialog.TYPE_CONTENT_ONE_BUTTON, listener);
    }

    public static void showDialogAlertApp(Context context, String content) {
        showDialogAlertApp(context, content, null);
    }

    /**
     * A notice with one OK button.
     */
    public static void showDialogAlertApp(Context context, String content, DialogClickedListener listener) {
        show(context, "", content, context.getString(R.string.ok), "", BaseCommonDialog.TYPE_CONTENT_ONE_BUTTON, listener);
    }

    public static void showDialogTitleContentOneButton(Context context, String title, String content, String button,
                                                       DialogClickedListener listener) {
        show(context, title, content, button, "", BaseCommonDialog.TYPE_CONTENT_ONE_BUTTON, listener);
    }

    /**
     * Content with two buttons: right is OK, left is cancel.
     */
    public static void showDialogContentTwoButton(Context context, String content, String right, String left,
                                                  DialogClickedListener listener) {
        show(context, "", content, right, left, BaseCommonDialog.TYPE_CONTENT_TWO_BUTTON, listener);
    }

    public static void showDialogCommon(Context context, String title, String content, String right, String left,
                                        DialogClickedListener listener) {
        show(context, title, content, right, left, BaseCommonDialog.TYPE_DEFAULT, listener);
    }

    /**
     * The late-night-fee notice; without a button text the layout's own OK stays.
     */
    public static void showNightFeeDialog(Context context, String title, String content) {
        showNightFeeDialog(context, title, content, "", null);
    }

    public static void showNightFeeDialog(Context context, String title, String content, String button,
                                          DialogClickedListener listener) {
        show(context, title, content, button, "", BaseCommonDialog.TYPE_DIALOG_NIGHT_FEE, listener);
    }

    /**
     * The input dialog for test data: the typed text goes to onOkClickedDialogInput.
     */
    public static void showDialogFake(Context context, DialogClickedListener listener) {
        show(context, "", "", context.getString(R.string.ok), context.getString(R.string.cancel),
                BaseCommonDialog.TYPE_DIALOG_FAKE, listener);
    }
}
