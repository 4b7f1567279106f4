package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.for_;

import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.databinding.ActivityRegisterPayPayBinding;
import jp.co.syberia.model.request.PostPayPayCreateLink;
import jp.co.syberia.model.response.JsonResponsePayPayCreateLink;
import jp.co.syberia.util.AndroidUtil;

import unnamed.ApiRequest;
import unnamed.BaseStringRequest;
import unnamed.BodyEncoder;
import unnamed.ContentType;
import unnamed.HttpRequest;
import unnamed.RequestUtils;
import unnamed.RootViewProvider;
import com.google.gson.JsonSyntaxException;

/**
 * Asks the server for a PayPay link, opens its QR code URL in the browser, and when the user comes
 * back, onResume runs afterSuccess.
 */
public class RegisterPayPayActivity extends BaseActivity {

    private ActivityRegisterPayPayBinding binding;
    private int fromType = -1;
    private boolean isSuccessOpenLinkPP = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityRegisterPayPayBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the content in the recent apps view.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public RootViewProvider getViewBinding() {
        return binding;
    }

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        startLoadingDialog();
        String content = new for_().break__2(new PostPayPayCreateLink());
        BodyEncoder encoder = ContentType.ENCODER;
        ContentType contentType = RequestUtils.parseContentType("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://api.shop.example/api/2/paypay/create-link", null, null);
        httpRequest.content = content;
        httpRequest.contentType = contentType;
        if (content == null) {
            RequestUtils.throwIllegalArgument("the content can not be null !");
            throw null;
        }
        if (contentType == null) {
            httpRequest.contentType = HttpRequest.DEFAULT_CONTENT_TYPE;
        }
        httpRequest.build().execute(new BaseStringRequest() {
            @Override
            public void onResponse(Object response, int dataId) {
                onResponse((String) response, dataId);
            }

            public void onResponse(String response, int dataId) {
                stopLoadingDialog();
                if (AndroidUtil.isJSONValid(response)) {
                    JsonResponsePayPayCreateLink jsonResponse;
                    try {
                        jsonResponse = (JsonResponsePayPayCreateLink) new for_().case__2(JsonResponsePayPayCreateLink.class, response);
                    } catch (JsonSyntaxException bn) {
                        // A parse failure ends silently; the dialog was already closed above.
                        return;
                    }
                    if (jsonResponse.getRtnCode() == 0) {
                        // Only the first entry's URL is opened. If the list is null or empty, the
                        // flag stays false, so coming back does not close the screen.
                        if (jsonResponse.getData() != null && !jsonResponse.getData().isEmpty()) {
                            AndroidUtil.openBrowser(RegisterPayPayActivity.this, jsonResponse.getData().get(0).getLinkQRCodeURL());
                            // Set after the browser opens, so the next onResume, when the user
                            // returns, triggers afterSuccess.
                            isSuccessOpenLinkPP = true;
                        }
                    } else {
                        jsonResponse.showErrorMsg(RegisterPayPayActivity.this);
                    }
                }
            }

            @Override
            public void onError(ApiRequest request, Exception e, int dataId) {
                handleErrorRequest(request, e, dataId);
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initWidget() {
        super.initWidget();
        binding.tvFinish.setOnClickListener(view -> finishOnClick(this, view));
        fromType = getIntent().getIntExtra("from_type_register", -1);
    }

    @Override
    public void dealGetPaymentInfo() {
        super.dealGetPaymentInfo();
        stopLoadingDialog();
        finish();
    }

    /**
     * A fromType of 1 also finishes PaymentManagementActivity. A fromType of 2 refreshes payment
     * info and leaves closing to dealGetPaymentInfo. Any other value leaves the screen open.
     */
    private void afterSuccess() {
        if (fromType == -1) {
            stopLoadingDialog();
            setResult(RESULT_OK);
            finish();
        } else if (fromType == 1) {
            finishActivity(PaymentManagementActivity.getInstance());
            finish();
        } else if (fromType == 2) {
            getSukipassAndPaymentInfo(false, true);
        }
    }

    public static void finishOnClick(RegisterPayPayActivity context, View view) {
        context.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSuccessOpenLinkPP) {
            afterSuccess();
            // Cleared so that afterSuccess runs only once for each opened link.
            isSuccessOpenLinkPP = false;
        }
    }
}
