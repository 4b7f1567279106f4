/*
 * Handles the server's reply after an acquired access code is posted during re-certification,
 * reaching the splash screen through the parent callback. On success it records the current code
 * as the old one, saves the new one, clears the activity's invalid-code flag and moves on to the
 * version check. On a failure code it blanks the stored uuid and access code and shows the retry
 * button. Every reply that gets past parsing, and every network error, writes the expiry log once
 * if the activity marked the old code as expired.
 */
package jp.co.syberia.ui.activity;

import android.view.View;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.model.response.JsonAutoCertificateModel;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.EncryptUtils;

import unnamed.BaseStringRequest;
import com.google.gson.JsonSyntaxException;
import okhttp3.Call;

class AccessCodeAcquiredCallback extends BaseStringRequest {

    public AccessCodeAcquiredCallback(AutoCertificateCallback callback, JsonAutoCertificateModel model) {
        parent = callback;
        certificateModel = model;
    }

    @Override
    public void onResponse(String json, int i) {
        JsonBaseModel jsonModel;
        try {
            // Gson returns null for an empty body, which the check below catches. A syntax error
            // or a null result stops here with a generic error dialog and writes no expiry log.
            jsonModel =
                    new Gson().fromJson(json, JsonAutoCertificateModel.class);
        } catch (JsonSyntaxException e) {
            DialogUtils.showDialogErrorApp(parent.splashActivity, parent.splashActivity.getString(R.string.common_error_message));
            return;
        }
        if (jsonModel == null) {
            DialogUtils.showDialogErrorApp(parent.splashActivity, parent.splashActivity.getString(R.string.common_error_message));
            return;
        }
        if (jsonModel.getRtnCode() == 0) {
            // This must run before saveAccessCode, so the old-code slot gets the value read before
            // the new code is saved.
            certificateModel.saveAccessCodeOld(EncryptUtils.getAccessCode());
            certificateModel.saveAccessCode();
            parent.splashActivity.isAccessCodeInvalid = false;
            parent.splashActivity.checkVersion();
        } else {
            // With both keys blank, the next autoCertificate call takes its empty-uuid branch and
            // registers from scratch.
            SpoApplication.set("uuid", "");
            SpoApplication.set("accessCode", "");
            parent.splashActivity.binding.retryBtn.setVisibility(View.VISIBLE);
            jsonModel.showErrorMsg(parent.splashActivity);
        }
        if (parent.splashActivity.isExpiredAccessCode) {
            parent.splashActivity.handleCallLogApi("0", "", "autoCertification", parent.splashActivity.getClass().getSimpleName(), json, EncryptUtils.getOldAccessCode());
            // Clearing the flag keeps any later handler from logging the same expiry a second
            // time.
            parent.splashActivity.isExpiredAccessCode = false;
        }
    }

    @Override
    public void onError(Call volleyError, Exception error, int rtnCode) {
        // This also runs on failure, so the old-code slot follows the current code whatever the
        // request's outcome.
        certificateModel.saveAccessCodeOld(EncryptUtils.getAccessCode());
        if (parent.splashActivity.isExpiredAccessCode) {
            parent.splashActivity.handleCallLogApi("null", error.getMessage(), "autoCertification", parent.splashActivity.getClass().getSimpleName(), "", EncryptUtils.getOldAccessCode());
            parent.splashActivity.isExpiredAccessCode = false;
        }
        parent.splashActivity.binding.retryBtn.setVisibility(View.VISIBLE);
    }

    final AutoCertificateCallback parent;
    final JsonAutoCertificateModel certificateModel;
}
