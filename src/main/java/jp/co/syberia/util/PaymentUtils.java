package jp.co.syberia.util;

import android.app.Activity;

import com.google.gson.for_;

import javax.net.ssl.SSLPeerUnverifiedException;

import jp.co.syberia.R;
import jp.co.syberia.model.request.PostPayPayCreateLink;
import jp.co.syberia.model.response.JsonResponsePayPayCreateLink;

import unnamed.ApiRequest;
import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import unnamed.MediaType;
import unnamed.RequestUtils;
import com.google.gson.JsonSyntaxException;

public class PaymentUtils {

    /**
     * Ends by calling the callback exactly once on every path (offline, response, error), so the
     * caller can always clear its busy state.
     */
    public static void registerPayPay(final Activity activity, final OnPayPayCallBack callBack) {
        if (!AndroidUtil.isNetworkConnected(activity)) {
            if (callBack != null) {
                // Called before the dialog and before returning, because no request is sent and
                // neither response handler will run.
                callBack.onCallApiPayPayDone();
            }
            DialogUtils.showDialogErrorApp(activity, activity.getString(R.string.internet_connect_fail));
            return;
        }
        String mediaTypeApplication = "application/json; charset=utf-8";
        String content = new for_().break__2(new PostPayPayCreateLink());
        MediaType mediaType = RequestUtils.parseMediaType(mediaTypeApplication);
        HttpRequest request = new HttpRequest("https://api.example/api/2/paypay/create-link", null, null);
        request.content = content;
        request.mediaType = mediaType;
        if (content == null) {
            // throwError always throws
            RequestUtils.throwError("the content can not be null !");
            throw null;
        }
        // The parsed type can be null, so the request falls back to the default media type.
        if (mediaType == null) {
            request.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        request.build().enqueue(new BaseStringRequest() {
                    @Override
                    public void onResponse(String result, int requestCode) {
                        // Called before the body is checked, so a non-JSON or unparsable body
                        // still ends the busy state. Such a body shows no dialog at all.
                        if (callBack != null) {
                            callBack.onCallApiPayPayDone();
                        }
                        if (AndroidUtil.isJSONValid(result)) {
                            JsonResponsePayPayCreateLink res;
                            try {
                                res = (JsonResponsePayPayCreateLink) new for_().case__2(JsonResponsePayPayCreateLink.class, result);
                            } catch (JsonSyntaxException e) {
                                // A body that fails to map onto the response type is dropped
                                // without any message.
                                return;
                            }
                            if (res.getRtnCode() == 0) {
                                // The browser opens only when the first data item has a non-empty,
                                // valid QR link URL. Any other success payload gets the generic
                                // error.
                                if (res.getData() != null && !res.getData().isEmpty() && res.getData().get(0).getLinkQRCodeURL() != null && !res.getData().get(0).getLinkQRCodeURL().isEmpty() && AndroidUtil.isValidURL(res.getData().get(0).getLinkQRCodeURL())) {
                                    AndroidUtil.openBrowser(activity, res.getData().get(0).getLinkQRCodeURL());
                                } else {
                                    DialogUtils.showDialogErrorApp(activity, activity.getString(R.string.common_error_message));
                                }
                            } else {
                                // A non-zero return code lets the response show its own server
                                // message.
                                res.showErrorMsg(activity);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiRequest request, Exception exception, int requestCode) {
                        handleErrorRequest(activity, request, exception, requestCode);
                        if (callBack != null) {
                            callBack.onCallApiPayPayDone();
                        }
                    }
                });
    }

    public static void handleErrorRequest(Activity activity, ApiRequest apiRequest, Exception exception, int httpCode) {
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
        if (errorMessage.contains("Socket") || errorMessage.contains("timeout")) {
            DialogUtils.showDialogErrorApp(activity, activity.getString(R.string.internet_connect_fail));
        } else {
            DialogUtils.showDialogErrorApp(activity, activity.getString(R.string.common_error_message));
        }
    }

    public interface OnPayPayCallBack {
        void onCallApiPayPayDone();
    }
}
