package jp.co.syberia.util;

import android.app.Activity;

import com.google.gson.Gson;

import javax.net.ssl.SSLPeerUnverifiedException;

import jp.co.syberia.R;
import jp.co.syberia.model.request.PostPayPayCreateLink;
import jp.co.syberia.model.response.JsonResponsePayPayCreateLink;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import okhttp3.MediaType;
import com.google.gson.JsonSyntaxException;
import okhttp3.Call;

public class PaymentUtils {

    /** Status for OnPayPayStatusCallBack: the PayPay link page was opened in the browser. */
    public static final int PAY_PAY_CALLBACK_STATUS_PASS = 0;
    /** Status for OnPayPayStatusCallBack: no link page was opened (offline, error or bad answer). */
    public static final int PAY_PAY_CALLBACK_STATUS_CANCELED = 1;

    /**
     * Ends by calling the callback exactly once on every path (offline, response, error), so the
     * caller can always clear its busy state.
     */
    public static void registerPayPay(final Activity activity, final OnPayPayCallBack callBack) {
        registerPayPay(activity, (OnPayPayStatusCallBack) (status, msg) -> {
            if (callBack != null) {
                callBack.onCallApiPayPayDone();
            }
        });
    }

    /**
     * Same flow, but the callback also hears whether the link page was opened (PASS) or not
     * (CANCELED), with the server's error message when there was one.
     */
    public static void registerPayPay(final Activity activity, final OnPayPayStatusCallBack callBack) {
        if (!AndroidUtil.isNetworkConnected(activity)) {
            if (callBack != null) {
                // Called before the dialog and before returning, because no request is sent and
                // neither response handler will run.
                callBack.onCallApiPayPayDone(PAY_PAY_CALLBACK_STATUS_CANCELED, null);
            }
            DialogUtils.showDialogErrorApp(activity, activity.getString(R.string.internet_connect_fail));
            return;
        }
        String mediaTypeApplication = "application/json; charset=utf-8";
        String content = new Gson().toJson(new PostPayPayCreateLink());
        MediaType mediaType = MediaType.parse(mediaTypeApplication);
        HttpRequest request = new HttpRequest("https://api.example/api/2/paypay/create-link", null, null);
        request.content = content;
        request.mediaType = mediaType;
        if (content == null) {
            // A null content always throws.
            throw new IllegalArgumentException("the content can not be null !");
        }
        // The parsed type can be null, so the request falls back to the default media type.
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().enqueue(new BaseStringRequest() {
                    @Override
                    public void onResponse(String result, int requestCode) {
                        JsonResponsePayPayCreateLink res = null;
                        if (AndroidUtil.isJSONValid(result)) {
                            try {
                                res = new Gson().fromJson(result, JsonResponsePayPayCreateLink.class);
                            } catch (JsonSyntaxException e) {
                                // A body that fails to map onto the response type is dropped
                                // without any message.
                                res = null;
                            }
                        }
                        // The browser opens only when the first data item has a non-empty,
                        // valid QR link URL.
                        String link = null;
                        if (res != null && res.getRtnCode() == 0 && res.getData() != null && !res.getData().isEmpty() && res.getData().get(0).getLinkQRCodeURL() != null && !res.getData().get(0).getLinkQRCodeURL().isEmpty() && AndroidUtil.isValidURL(res.getData().get(0).getLinkQRCodeURL())) {
                            link = res.getData().get(0).getLinkQRCodeURL();
                        }
                        // Called before any dialog or browser, so a non-JSON or unparsable body
                        // still ends the busy state. Such a body shows no dialog at all.
                        if (callBack != null) {
                            callBack.onCallApiPayPayDone(link != null ? PAY_PAY_CALLBACK_STATUS_PASS : PAY_PAY_CALLBACK_STATUS_CANCELED, res != null ? res.getErrMsg() : null);
                        }
                        if (res == null) {
                            return;
                        }
                        if (res.getRtnCode() == 0) {
                            // Any other success payload gets the generic error.
                            if (link != null) {
                                AndroidUtil.openBrowser(activity, link);
                            } else {
                                DialogUtils.showDialogErrorApp(activity, activity.getString(R.string.common_error_message));
                            }
                        } else {
                            // A non-zero return code lets the response show its own server
                            // message.
                            res.showErrorMsg(activity);
                        }
                    }

                    @Override
                    public void onError(Call request, Exception exception, int requestCode) {
                        handleErrorRequest(activity, request, exception, requestCode);
                        if (callBack != null) {
                            callBack.onCallApiPayPayDone(PAY_PAY_CALLBACK_STATUS_CANCELED, exception.getMessage());
                        }
                    }
                });
    }

    public static void handleErrorRequest(Activity activity, Call apiRequest, Exception exception, int httpCode) {
        // Skips dialogs for an activity that is finishing or destroyed, since it has no window
        // left to show them in.
        if (activity.isFinishing() || activity.isDestroyed())
            return;
        // Checked before the message test so a certificate pinning failure gets its own text.
        if (exception instanceof SSLPeerUnverifiedException) {
            DialogUtils.showDialogErrorApp(activity, activity.getString(R.string.pin_certificate_failed));
            return;
        }
        String errorMessage = exception.getMessage();
        // Case-sensitive substring match on the message. Anything other than "Socket" or "timeout"
        // falls to the generic error.
        if (errorMessage != null && (errorMessage.contains("Socket") || errorMessage.contains("timeout"))) {
            DialogUtils.showDialogErrorApp(activity, activity.getString(R.string.internet_connect_fail));
        } else {
            DialogUtils.showDialogErrorApp(activity, activity.getString(R.string.common_error_message));
        }
    }

    public interface OnPayPayCallBack {
        void onCallApiPayPayDone();
    }

    /** status is PAY_PAY_CALLBACK_STATUS_PASS or _CANCELED; msg may be null or empty. */
    public interface OnPayPayStatusCallBack {
        void onCallApiPayPayDone(int status, String msg);
    }
}
