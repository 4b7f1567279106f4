/*
 * Asks the server for a link, opens the first returned QR-code URL in an external browser, and
 * treats the user's return to this screen as completion. initData sets isSuccessOpenLinkPP only
 * after the browser has been opened. The next onResume then calls afterSuccess once and clears the
 * flag. afterSuccess picks the exit from fromType, read from the launching intent in initWidget.
 * The window is flagged secure, which keeps its content out of screenshots and the recent-apps
 * preview.
 */
package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;

import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.databinding.ActivityRegisterPayPayBinding;
import jp.co.syberia.model.request.PostPayPayCreateLink;
import jp.co.syberia.model.response.JsonResponsePayPayCreateLink;
import jp.co.syberia.util.AndroidUtil;

import unnamed.BaseStringRequest;
import unnamed.HttpRequest;
import androidx.viewbinding.ViewBinding;
import com.google.gson.JsonSyntaxException;
import okhttp3.MediaType;
import okhttp3.Call;

public class RegisterPayPayActivity extends BaseActivity {

    private ActivityRegisterPayPayBinding binding;
    private int fromType = -1;
    /**
     * True only between opening the browser and the next onResume. It stops the onResume that runs
     * when the screen first appears from ending the flow.
     */
    private boolean isSuccessOpenLinkPP = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityRegisterPayPayBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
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
        startLoadingDialog();
        String content = new Gson().toJson(new PostPayPayCreateLink());
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest httpRequest = new HttpRequest("https://api.shop.example/api/2/paypay/create-link", null, null);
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
                // A parse failure, invalid JSON or an empty data list all leave the screen open,
                // with no browser started and the flag still false.
                stopLoadingDialog();
                if (AndroidUtil.isJSONValid(response)) {
                    JsonResponsePayPayCreateLink jsonResponse;
                    try {
                        jsonResponse = new Gson().fromJson(response, JsonResponsePayPayCreateLink.class);
                    } catch (JsonSyntaxException e) {
                        return;
                    }
                    if (jsonResponse.getRtnCode() == 0) {
                        if (jsonResponse.getData() != null && !jsonResponse.getData().isEmpty()) {
                            // Only the first entry's link is used, and the flag is set after
                            // openBrowser returns.
                            AndroidUtil.openBrowser(RegisterPayPayActivity.this, jsonResponse.getData().get(0).getLinkQRCodeURL());
                            isSuccessOpenLinkPP = true;
                        }
                    } else {
                        jsonResponse.showErrorMsg(RegisterPayPayActivity.this);
                    }
                }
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
     * fromType -1 returns RESULT_OK and closes. 1 also finishes the screen held by
     * PaymentManagementActivity.getInstance(). 2 requests the payment info without finishing here,
     * and dealGetPaymentInfo stops the dialog and finishes when it runs. Other values do nothing.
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
            // Cleared after afterSuccess so later resumes do not run the exit again.
            isSuccessOpenLinkPP = false;
        }
    }
}
