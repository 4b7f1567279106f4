/*
 * Common base for server responses: a return code that stays -1 until set, plus an error title and
 * message. showErrorMsg shows the message in a dialog; for return code 10 the dialog cannot be
 * dismissed normally and gets a DialogDismissListener.
 */
package jp.co.syberia.model.response;

import android.app.Activity;
import android.text.TextUtils;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseCommonDialog;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.StringUtils;

import unnamed.DialogDismissListener;

public class JsonBaseModel {
    private int rtnCd = -1;
    private String errMsg;
    private String errTitle;

    public static void openStoreLink(Activity activity) {
        linkToStore(activity);
    }

    private static void linkToStore(Activity activity) {
        AndroidUtil.linkToStore(activity, activity.getPackageName());
    }

    public String getErrMsg() {
        // The regex matches one or more backslashes followed by n, so a literal \n or \\n in the
        // text becomes a real line break; null or empty gives an empty string.
        return StringUtils.isNullOrEmpty(errMsg) ? "" : errMsg.replaceAll("\\\\+n", "\n");
    }

    public String getErrTitle() {
        return errTitle;
    }

    public int getRtnCode() {
        return rtnCd;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setErrTitle(String errTitle) {
        this.errTitle = errTitle;
    }

    public void setRtnCode(int rtnCd) {
        this.rtnCd = rtnCd;
    }

    public void showErrorMsg(Activity activity) {
        // Skips activities that are gone or closing, since a dialog cannot be shown on them.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String content = "";

        // 10: app version must be updated
        if (rtnCd == 10) {
            content = StringUtils.isNullOrEmpty(getErrMsg()) ? activity.getString(R.string.dialog_update_version_content) : getErrMsg();
        } else if (!TextUtils.isEmpty(errMsg)) {
            content = errMsg.replaceAll("\\\\+n", "\n");
        }
        BaseCommonDialog baseCommonDialog = new BaseCommonDialog(activity, "", content, activity.getString(R.string.ok), "", 2);
        if (rtnCd == 10) {
            baseCommonDialog.setEnableDismissDialog(false);
            baseCommonDialog.setListener(new DialogDismissListener(13, activity));
        }
        baseCommonDialog.show();
    }
}
