/*
 * Runs a point-card link flow: it fetches an authorization URL from the server, shows that page in
 * a web view, and takes the "code" parameter when the page navigates to Constants.REDIRECT_URI.
 * The code goes to getDPointUserInfo, which yields a card number, and setPointCardInfo then
 * registers that number with the server. Each request runs in its own callback, and each success
 * starts the next step. Failures and the final success all end in afterSuccess. That method picks
 * the exit from fromType, which initWidget reads from the launching intent.
 */
package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.common.Constants;
import jp.co.syberia.databinding.ActivityRegisterDocomoBinding;
import jp.co.syberia.model.request.PostAuthorizePoint;
import jp.co.syberia.model.request.PostDocomoUserInfo;
import jp.co.syberia.model.request.PostPointCardInfo;
import jp.co.syberia.model.response.JsonAuthorizePoint;
import jp.co.syberia.model.response.JsonBaseModel;
import jp.co.syberia.model.response.JsonDocomoUserInfo;
import jp.co.syberia.model.response.JsonHomeModel;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import androidx.viewbinding.ViewBinding;
import com.google.gson.JsonSyntaxException;
import okhttp3.MediaType;
import okhttp3.Call;

public class RegisterDocomoActivity extends BaseActivity {

    private ActivityRegisterDocomoBinding binding;
    /**
     * Read from the "from_type_register" extra in initWidget, with -1 also the default when the
     * extra is absent. In afterSuccess, -1 returns RESULT_OK and closes the screen, 2 requests the
     * card push data, and any other value does nothing.
     */
    private int fromType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate, so any getViewBinding call made while the base activity
        // is being created gets this binding rather than null.
        binding = ActivityRegisterDocomoBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The dialog opened here is closed at the end of onResponse. Loading the returned URL then
        // reopens it through onPageStarted until onPageFinished.
        startLoadingDialog();
        PostAuthorizePoint requestModel = new PostAuthorizePoint(0);
        String content = new Gson().toJson(requestModel);
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://api.shop.example/api/2/getAuthorizePointURL", null, null);
        httpRequest.content = content;
        httpRequest.mediaType = contentType;
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (contentType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().execute(new BaseStringRequest() {
            public void onResponse(String response, int dataId) {
                // A reply that fails the JSON check only closes the dialog and leaves the screen
                // open with nothing loaded.
                if(AndroidUtil.isJSONValid(response)){
                    JsonAuthorizePoint jsonResponse;
                    try {
                        jsonResponse = new Gson().fromJson(response, JsonAuthorizePoint.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        afterSuccess();
                        return;
                    }
                    // rtnCode 0 with a non-empty URL starts the login page. Code 0 with an empty
                    // URL leaves the web view blank. Any other code shows the server's message and
                    // ends the flow.
                    if (jsonResponse.getRtnCode() == 0) {
                        if (!TextUtils.isEmpty(jsonResponse.getUrlPointLogin())) {
                            binding.mWeb.loadUrl(jsonResponse.getUrlPointLogin());
                        }
                    } else {
                        jsonResponse.showErrorMsg(RegisterDocomoActivity.this);
                        afterSuccess();
                    }
                }
                stopLoadingDialog();
            }

            @Override
            public void onError(Call request, Exception e, int dataId) {
                handleErrorRequest(request, e, dataId);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initWidget() {
        super.initWidget();
        binding.mWeb.setVisibility(View.VISIBLE);
        WebSettings webSettings = binding.mWeb.getSettings();
        // The authorization page loaded from initData runs with JavaScript and DOM storage
        // available.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                stopLoadingDialog();
                // Falls back to the web_title string when the page has no title or an empty one.
                binding.txtTitleWebView.setText(view.getTitle() != null && !TextUtils.isEmpty(view.getTitle()) ? view.getTitle() : getString(R.string.web_title));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every navigation inside the login page reopens the dialog, and onPageFinished
                // closes it again.
                startLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Only URLs starting with the redirect URI are inspected. For REDIRECT_URI +
                // "?code=abc", the code "abc" is sent together with that same redirect URI, and
                // the web view is hidden while the request runs. A redirect with no code or an
                // empty code changes nothing.
                if (url.startsWith(Constants.REDIRECT_URI)) {
                    String token = Uri.parse(url).getQueryParameter("code");
                    if (token != null && !TextUtils.isEmpty(token)) {
                        binding.mWeb.setVisibility(View.GONE);
                        startLoadingDialog();
                        getDPointUserInfo(token, Constants.REDIRECT_URI);
                    }
                }
                // The default result is false, so the web view goes on loading every URL,
                // including the redirect. Because the view is hidden, that page stays out of
                // sight.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        binding.tvFinish.setOnClickListener(view -> finishOnClick(this, view));
        fromType = getIntent().getIntExtra("from_type_register", -1);
    }

    /**
     * Exchanges the redirect code for user info, sending the redirect URI as the callback value.
     * Only rtnCode 0 with a non-empty card number moves on to setPointCardInfo. Every other
     * outcome shows an error and ends through afterSuccess.
     */
    private void getDPointUserInfo(String code, String callback) {
        PostDocomoUserInfo request = new PostDocomoUserInfo(code, callback);
        String content = new Gson().toJson(request);
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://api.shop.example/api/2/getDocomoUserInfo", null, null);
        httpRequest.content = content;
        httpRequest.mediaType = contentType;
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (contentType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().execute(new BaseStringRequest() {
            public void onResponse(String response, int dataId) {
                // Closed before branching, so the card-info request that may follow runs without
                // the loading dialog.
                stopLoadingDialog();
                if (AndroidUtil.isJSONValid(response)) {
                    JsonDocomoUserInfo jsonResponse;
                    try {
                        jsonResponse = new Gson().fromJson(response, JsonDocomoUserInfo.class);
                    } catch (JsonSyntaxException e) {
                        DialogUtils.showDialogErrorApp(RegisterDocomoActivity.this, getString(R.string.common_error_message));
                        afterSuccess();
                        return;
                    }
                    if (jsonResponse.getRtnCode() == 0 &&
                            !TextUtils.isEmpty(jsonResponse.getPointCardNo())) {
                        setPointCardInfo(jsonResponse.getPointCardNo());
                    } else {
                        jsonResponse.showErrorMsg(RegisterDocomoActivity.this);
                        afterSuccess();
                    }
                } else {
                    DialogUtils.showDialogErrorApp(RegisterDocomoActivity.this, getString(R.string.common_error_message));
                    afterSuccess();
                }
            }

            @Override
            public void onError(Call request, Exception e, int dataId) {
                // Unlike initData, a failure here also ends the flow, because the web view was
                // hidden when the code arrived.
                handleErrorRequest(request, e, dataId);
                afterSuccess();
            }
        });
    }

    /**
     * With no network this shows the connection error and returns without calling afterSuccess, so
     * the screen stays open with the web view hidden.
     */
    private void setPointCardInfo(String pointCardNo) {
        if (!AndroidUtil.isNetworkConnected(RegisterDocomoActivity.this)) {
            DialogUtils.showDialogErrorApp(RegisterDocomoActivity.this, getString(R.string.internet_connect_fail));
            return;
        }
        PostPointCardInfo request = new PostPointCardInfo("0", pointCardNo);
        String content = new Gson().toJson(request);
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://api.shop.example/api/2/setPointCardInfo", null, null);
        httpRequest.content = content;
        httpRequest.mediaType = contentType;
        if (content == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (contentType == null) {
            httpRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        httpRequest.build().execute(new BaseStringRequest() {
            public void onResponse(String response, int dataId) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonBaseModel jsonResponse;
                    try {
                        // The reply is parsed as JsonHomeModel but read only through
                        // JsonBaseModel's rtnCode and error message.
                        jsonResponse = new Gson().fromJson(response, JsonHomeModel.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        afterSuccess();
                        return;
                    }
                    // rtnCode 0 requests the card push data, and any other code shows the server
                    // message. afterSuccess runs either way: fromType -1 returns RESULT_OK and
                    // closes the screen, and fromType 2 calls getDPointCardPushData as well.
                    if (jsonResponse.getRtnCode() == 0) {
                        getDPointCardPushData();
                    } else {
                        jsonResponse.showErrorMsg(RegisterDocomoActivity.this);
                    }
                    afterSuccess();
                }
                stopLoadingDialog();
            }

            @Override
            public void onError(Call request, Exception e, int dataId) {
                handleErrorRequest(request, e, dataId);
                afterSuccess();
            }
        });
    }

    @Override
    public void dealDPointCardPushData() {
        // Adds closing the screen to the base handling of card push data. On the fromType 2 path,
        // afterSuccess itself never calls finish.
        super.dealDPointCardPushData();
        finish();
    }

    /**
     * Shared exit reached on success, server errors and parse failures alike. The outcome depends
     * only on fromType, not on what went wrong.
     */
    private void afterSuccess() {
        if (fromType == -1) {
            stopLoadingDialog();
            setResult(RESULT_OK);
            finish();
        } else if (fromType == 2) {
            getDPointCardPushData();
        }
    }

    /**
     * Closes the given activity without setting a result, so a caller waiting for RESULT_OK
     * receives the default cancelled result.
     */
    public static void finishOnClick(RegisterDocomoActivity context, View view) {
        context.finish();
    }
}
