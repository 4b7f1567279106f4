/*
 * Handles every autoCertification reply for the splash screen and chains follow-up requests until
 * the device holds a uuid and an access code. A reply with rtnCode 0 and a uuid saves the uuid and
 * posts again, and that reply comes back into this same handler through the activity's shared
 * callback. A reply with an access code either saves it and restarts the activity's certification,
 * or, when the activity has flagged its code as invalid, confirms the code through
 * AccessCodeAcquiredCallback first. Failure codes blank the uuid and show the retry button. The
 * activity's isExpiredAccessCode flag decides whether each outcome is also sent to the log API.
 */
package jp.co.syberia.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.model.request.PostAccessCodeAcquired;
import jp.co.syberia.model.request.PostAutoCetificate;
import jp.co.syberia.model.response.JsonAutoCertificateModel;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.EncryptUtils;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import okhttp3.MediaType;
import com.google.gson.JsonSyntaxException;
import okhttp3.Call;

class AutoCertificateCallback extends BaseStringRequest {

    final SplashActivity splashActivity;

    @Override
    public void onResponse(String json, int rtnCode) {
        if (AndroidUtil.isJSONValid(json)) {
            JsonAutoCertificateModel autoCertificateModel;
            try {
                autoCertificateModel =
                        new Gson().fromJson(json, JsonAutoCertificateModel.class);
            } catch (JsonSyntaxException e) {
                // save log
                if (splashActivity.isExpiredAccessCode) {
                    // A reply that parses as JSON but not into the model is only logged; no dialog
                    // or retry button is shown.
                    splashActivity.handleCallLogApi(String.valueOf(200), "Parse response is wrong " + e.getMessage(), "autoCertification", splashActivity.getClass().getSimpleName(), json);
                    splashActivity.isExpiredAccessCode = false;
                }
                return;
            }

            // A uuid in the reply takes priority over an access code. If the reply has neither,
            // nothing else happens after the optional log.
            if (autoCertificateModel.getRtnCode() == 0) {
                if (splashActivity.isExpiredAccessCode) {
                    // The flag is not cleared here, so AccessCodeAcquiredCallback or a later
                    // failure can still log and reset it.
                    splashActivity.handleCallLogApi("0", "", "autoCertification", splashActivity.getClass().getSimpleName(), json);
                }
                if (!TextUtils.isEmpty(autoCertificateModel.getUuid())) {
                    // The uuid is saved before the connectivity check, so it stays stored even if
                    // the follow-up request is dropped.
                    autoCertificateModel.saveUUID();
                    if (!AndroidUtil.isNetworkConnected(splashActivity)) {
                        DialogUtils.showDialogErrorApp(splashActivity, splashActivity.getString(R.string.internet_connect_fail), new SplashOkListener(splashActivity, 0));
                        return;
                    }
                    final PostAutoCetificate postAutoCetificate;
                    // If an access code is stored, it is sent with the false flag; if not, the
                    // body holds only the uuid and the FCM token.
                    if (!TextUtils.isEmpty(EncryptUtils.getAccessCode())) {
                        postAutoCetificate = new PostAutoCetificate(autoCertificateModel.getUuid(),
                                SpoApplication.get("fcmToken", ""),
                                EncryptUtils.getAccessCode(), false);
                    } else {
                        postAutoCetificate = new PostAutoCetificate(autoCertificateModel.getUuid(),
                                SpoApplication.get("fcmToken", ""));
                    }
                    String json2 =
                            new Gson().toJson(postAutoCetificate);
                    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                    HttpRequest request = new HttpRequest("https://api.shop.example/api/2/autoCertification", null, null);
                    request.content = json2;
                    request.mediaType = mediaType;
                    if (json2 == null) {
                        throw new IllegalArgumentException("the content can not be null !");
                    }
                    if (mediaType == null) {
                        request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
                    }
                    // The activity's shared callback is an instance of this class, so this reply
                    // comes back into onResponse. A reply that then carries an access code goes to
                    // the branch below.
                    request.build().execute(splashActivity.autoCertificateCallBack);
                    return;
                } else if (!TextUtils.isEmpty(autoCertificateModel.getAccessCode())) {
                    // isAccessCodeInvalid is set only by the homeInfo rtnCode 3 path. In that case
                    // the new code is sent back as PostAccessCodeAcquired before anything is
                    // stored.
                    if (splashActivity.isAccessCodeInvalid) {
                        if (!AndroidUtil.isNetworkConnected(splashActivity)) {
                            DialogUtils.showDialogErrorApp(splashActivity, splashActivity.getString(R.string.internet_connect_fail), new SplashOkListener(splashActivity, 1));
                            return;
                        }
                        final PostAccessCodeAcquired postAccessCodeAcquired = new PostAccessCodeAcquired(autoCertificateModel.getAccessCode());
                        String json2 = new Gson().toJson(postAccessCodeAcquired);
                        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                        HttpRequest request = new HttpRequest("https://api.shop.example/api/2/autoCertification", null, null);
                        request.content = json2;
                        request.mediaType = mediaType;
                        if (json2 == null) {
                            throw new IllegalArgumentException("the content can not be null !");
                        }
                        if (mediaType == null) {
                            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
                        }
                        request.build().execute(new AccessCodeAcquiredCallback(this, autoCertificateModel));
                    } else {
                        // In all other cases the code is stored at once: the current value goes to
                        // the old slot first, then the new code is saved. autoCertificate then
                        // finds both uuid and code and, with the flag clear, requests home info.
                        autoCertificateModel.saveAccessCodeOld(EncryptUtils.getAccessCode());
                        //=== Save Access Code
                        autoCertificateModel.saveAccessCode();
                        //=== Call Auto Certificate again
                        splashActivity.autoCertificate();
                        return;
                    }
                    return;
                }
            } else {
                // Blanking the uuid makes the next attempt register from the start.
                SpoApplication.set("uuid", "");
                if (autoCertificateModel.getRtnCode() == 1) {
                    // rtnCode 1 turns on retry counting in retryCertificate. From then on the
                    // third press of the retry button opens the new-access-code dialog instead of
                    // certifying.
                    splashActivity.isRetryAccessCode = true;
                }
                splashActivity.binding.retryBtn.setVisibility(View.VISIBLE);
                autoCertificateModel.showErrorMsg(splashActivity);
                if (splashActivity.isExpiredAccessCode) {
                    splashActivity.handleCallLogApi(String.valueOf(autoCertificateModel.getRtnCode()), autoCertificateModel.getErrMsg(), "autoCertification", splashActivity.getClass().getSimpleName(), "");
                    splashActivity.isExpiredAccessCode = false;
                }
            }
        } else {
            if (splashActivity.isExpiredAccessCode) {
                splashActivity.handleCallLogApi(String.valueOf(200), "Response json format is wrong", "autoCertification", splashActivity.getClass().getSimpleName(), json);
                splashActivity.isExpiredAccessCode = false;
            }
        }
    }

    public AutoCertificateCallback(SplashActivity activity) {
        splashActivity = activity;
    }

    /**
     * Both static routes end in toMainPage. That method navigates only when uuid, FCM token and
     * access code are all stored and no homeInfo request is in flight.
     */
    public static void navigateToMainPageAgain(SplashActivity activity) {
        showMainPageAgain(activity);
    }

    private static void showMainPage(SplashActivity activity) {
        activity.toMainPage();
    }

    private static void showMainPageAgain(SplashActivity activity) {
        activity.toMainPage();
    }

    public static void navigateToMainPage(SplashActivity activity) {
        showMainPage(activity);
    }

    @Override
    public void onError(Call volleyError, Exception error, int rtnCode) {
        if (splashActivity.isExpiredAccessCode) {
            // The error message is logged before handleErrorRequest runs, and the flag is cleared
            // so the expiry is logged only once.
            splashActivity.handleCallLogApi("null", error.getMessage(), "autoCertification", splashActivity.getClass().getSimpleName(), "");
            splashActivity.isExpiredAccessCode = false;
        }
        splashActivity.handleErrorRequest(volleyError, error, rtnCode);
        splashActivity.binding.retryBtn.setVisibility(View.VISIBLE);
    }
}
