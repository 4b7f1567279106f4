/*
 * Collects card details in a form, validates them and turns them into a card token by posting them
 * to a payment token service. The token is then registered with the shop backend. If the backend
 * replies with HTML, that page is shown in an embedded web view for a further card check. When the
 * page redirects to the app scheme, the returned order id is posted back to finish the
 * registration. The calls run in this order: registerCredit, getRegisterCreditToken,
 * setCreditStep1, then either afterSuccess directly or openWeb and certificateCcSuccess before
 * afterSuccess. Two fields carry state between steps: ccNoMarking is set by the token response,
 * and fromType is set in initWidget and picks the exit path.
 */
package jp.co.syberia.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import java.util.Locale;

import jp.co.syberia.R;
import jp.co.syberia.SpoApplication;
import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.common.Constants;
import jp.co.syberia.custom.AllCapsTransformationMethod;
import jp.co.syberia.databinding.ActivityRegisterCreditBinding;
import jp.co.syberia.model.request.PostGetTokenRegisterCredit;
import jp.co.syberia.model.request.PostSetCreditCard;
import jp.co.syberia.model.response.JsonGetTokenRegisterToken;
import jp.co.syberia.model.response.JsonRegisterCreditCard;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;
import jp.co.syberia.util.EncryptUtils;
import jp.co.syberia.util.StringUtils;

import unnamed.BaseStringRequest;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.gson.JsonSyntaxException;
import androidx.viewbinding.ViewBinding;
import okhttp3.MediaType;
import unnamed.HttpRequest;
import okhttp3.Call;

public class RegisterCreditActivity extends BaseActivity {

    /**
     * Inflated in onCreate before super.onCreate runs, so getViewBinding already returns a
     * non-null binding while the base class is being created.
     */
    ActivityRegisterCreditBinding binding;

    /**
     * Masked card number from the token response. It is kept here because certificateCcSuccess
     * sends it again after the web check, long after the token callback has returned.
     */
    private String ccNoMarking;

    /**
     * Choices for chooseMonth. The picked text is copied into tvMonth as is and later forms the
     * month half of the "MM/YY" expiry.
     */
    private final String[] monthStr = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Filled in initWidget with eleven two-digit years, starting at the current year.
     */
    private final String[] yearStr = new String[11];
    /**
     * Stays -1 when the intent has no "from_type_register" extra. afterSuccess reads it: -1
     * returns RESULT_OK, 1 also closes PaymentManagementActivity, and 2 reloads payment info; any
     * other value leaves the screen open after success.
     */
    private int fromType = -1;

    @Override
    public int getContentView() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initWidget() {
        super.initWidget();

        // Without long-click and selection, no selection handles or copy menu can appear on the
        // security code field.
        binding.edtSecurityCode.setLongClickable(false);
        binding.edtSecurityCode.setTextIsSelectable(false);
        // Upper-case, ASCII-only input for the card holder's name
        binding.edtCardName.setInputType(4128);
        binding.edtCardName.setImeOptions(EditorInfo.IME_FLAG_FORCE_ASCII);

        // The inset listener is registered only on API 35 and above, and nothing here adjusts the
        // padding on older levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Keep the focused field visible above the keyboard
            ViewCompat.setOnApplyWindowInsetsListener(binding.scrollView, (v, insets) -> {
                Insets ime = insets.getInsets(WindowInsets.Type.ime());
                WindowInsetsCompat windowInsets = insets;

                Insets systemBars = windowInsets.getInsets(WindowInsets.Type.systemBars());
                boolean imeVisible = windowInsets.isVisible(WindowInsets.Type.ime());

                // The padding is the keyboard inset minus the system bar inset; for example, a
                // keyboard inset of 900 with a bar inset of 60 gives a padding of 840. When the
                // keyboard is hidden, the padding returns to 0.
                int bottomPadding = 0;
                if (imeVisible) {
                    bottomPadding = ime.bottom - systemBars.bottom;
                }
                v.setPadding(0, 0, 0, bottomPadding);
                // The fields are checked in a fixed order and only the first focused one is
                // scrolled into view. Every inset change repeats this, so the field stays visible
                // as the keyboard animates.
                if (binding.edtSecurityCode.isFocused()) {
                    focusEditText(binding.edtSecurityCode);
                } else {
                    if (binding.edtCardNo.isFocused()) {
                        focusEditText(binding.edtCardNo);
                    } else {
                        if (binding.edtPhoneNumber.isFocused()) {
                            focusEditText(binding.edtPhoneNumber);
                        } else {
                            if (binding.edtCardName.isFocused()) {
                                focusEditText(binding.edtCardName);
                            }
                        }
                    }
                }
                // The insets are returned unchanged, so child views still receive them.
                return insets;
            });
        }

        // A transformation method changes only the displayed text, which is why registerCredit
        // upper-cases the raw text itself before validating it.
        binding.edtCardName.setTransformationMethod(new AllCapsTransformationMethod());

        fromType = getIntent().getIntExtra("from_type_register", -1);
        // Two-digit years, starting with the current one
        for (int i = 0; i < yearStr.length; i++) {
            // The last two characters of a four-digit year are kept; a year ending in 40 yields
            // "40" first and "50" last. getYear must return at least four digits, or substring
            // throws.
            yearStr[i] = String.valueOf(AndroidUtil.getYear() + i).substring(2, 4);
        }

        binding.mWeb.getSettings().setJavaScriptEnabled(true);
        binding.mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This also stops the loading dialog that setCreditStep1 leaves running when it
                // hands off to openWeb.
                stopLoadingDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                startLoadingDialog();
                // The card check ends by navigating to the app scheme. The web layer is hidden,
                // and the OrderId query value is stored under "vtTransactionId" and passed on to
                // complete the registration. If the parameter is absent, null is passed on.
                if (url.startsWith(Constants.CC_SCHEME)) {
                    // The card check returns to the app scheme with the order id
                    finishWeb();
                    String orderId = Uri.parse(url).getQueryParameter("OrderId");
                    SpoApplication.set("vtTransactionId", orderId);
                    certificateCcSuccess(orderId);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, and the alert's callback closes the whole screen
                // rather than continuing without a valid certificate.
                handler.cancel();
                DialogUtils.showDialogAlertApp(RegisterCreditActivity.this, getString(R.string.content_dialog_certificate_error),
                        () -> finish());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation is loaded into mWeb itself, so the redirect to CC_SCHEME is
                // seen by onPageStarted above.
                String url = request.getUrl().toString();
                binding.mWeb.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        binding.returnBtn.setOnClickListener(v -> finish());
        binding.registerBtn.setOnClickListener(v -> registerCredit());
        binding.tvMonth.setOnClickListener(v -> chooseMonth());
        binding.tvYear.setOnClickListener(v -> chooseYear());
        // This only hides the web layer; it does not complete or cancel the registration on the
        // server.
        binding.tvFinish.setOnClickListener(v -> finishWeb());
    }

    private void focusEditText(View view) {
        // The 225 ms delay lets the new bottom padding take effect before positions are measured.
        binding.scrollView.postDelayed(() -> {
            int[] location = new int[2];
            view.getLocationOnScreen(location);

            int editTextTop = location[1];
            int editTextHeight = view.getHeight();
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // Despite its name, this holds the full display height, so the scroll centres the
            // field on the screen. For example, with a top of 1500, scrollY 200, height 2400 and a
            // field height of 120: 1500 + 200 - 1200 + 60 - 40 = 520.
            int keyboardHeight = displayMetrics.heightPixels;

            int targetScrollY = (editTextTop + binding.scrollView.getScrollY() - keyboardHeight / 2) + editTextHeight / 2 - 40;

            binding.scrollView.scrollTo(0, targetScrollY);
        }, 225l);
    }

    /**
     * Requests a card token for the entered card data.
     *
     * @param cardCode    card number
     * @param cardExpire  expiry as month/year
     * @param cardCvc     security code
     * @param cardHolder  card holder's name
     * @param phoneNumber phone number
     */
    private void getRegisterCreditToken(String cardCode, String cardExpire, String cardCvc, String cardHolder, String phoneNumber) {
        startLoadingDialog();

        // The phone number is not part of the token body; it is only carried through to
        // setCreditStep1.
        String postBody = new Gson().toJson(new PostGetTokenRegisterCredit(cardCode, cardExpire, cardCvc, cardHolder));

        BaseStringRequest request = new BaseStringRequest() {

            @Override
            public void onResponse(String response, int id) {
                // A non-JSON or unparsable reply just hides the dialog with no message to the
                // user.
                if (AndroidUtil.isJSONValid(response)) {
                    JsonGetTokenRegisterToken jsonRes;
                    try {
                        jsonRes = new Gson().fromJson(response, JsonGetTokenRegisterToken.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    if (jsonRes.getStatus().equals("success")) {
                        // An empty masked number is logged through handleCallLogApi with the
                        // formatted card code, but registration still goes on with it.
                        ccNoMarking = jsonRes.getCardNo();
                        if (StringUtils.isNullOrEmpty(ccNoMarking)) {
                            handleCallLogApi(response, AndroidUtil.formatCardCode(cardCode));
                        }
                        setCreditStep1(ccNoMarking, jsonRes.getToken(), phoneNumber);
                    } else {
                        stopLoadingDialog();
                        DialogUtils.showDialogErrorApp(RegisterCreditActivity.this, getString(R.string.common_error_message));
                    }
                } else {
                    stopLoadingDialog();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures are left to the base class handler.
                handleErrorRequest(call, e, id);
            }
        };

        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest postRequest = new HttpRequest("https://api3.veritrans.co.jp/4gtoken", null, null);
        postRequest.content = postBody;
        postRequest.mediaType = contentType;
        // The checks run after the fields are assigned, so a null media type is replaced with
        // DEFAULT_MEDIA_TYPE before build.
        if (postBody == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (contentType == null) {
            postRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        postRequest.build().execute(request);
    }

    /**
     * Registers the tokenized card.
     *
     * @param ccNoMarking - masked card number
     * @param token       - card token
     * @param phoneNumber - phone number
     */
    private void setCreditStep1(String ccNoMarking, String token, String phoneNumber) {
        startLoadingDialog();

        // The flag is true here and false in certificateCcSuccess, which reuses the same request
        // model for the final step.
        String postBody = new Gson().toJson(new PostSetCreditCard(ccNoMarking, token, phoneNumber, true));

        BaseStringRequest request = new BaseStringRequest() {

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonRegisterCreditCard jsonRes;
                    try {
                        jsonRes = new Gson().fromJson(response, JsonRegisterCreditCard.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }

                    // A return code of 0 is success; any other code shows the error message held
                    // in the response model.
                    if (jsonRes.getRtnCode() == 0) {
                        // HTML in the response is shown for the further card check
                        if (!TextUtils.isEmpty(jsonRes.getResponseContents())) {
                            // The loading dialog is left running here and is stopped by
                            // onPageFinished once the check page has loaded.
                            openWeb(jsonRes.getResponseContents());
                            return;
                        }
                        // With no HTML in the reply, the card needs no further check and the flow
                        // ends at once.
                        afterSuccess();
                    } else {
                        stopLoadingDialog();
                        jsonRes.showErrorMsg(RegisterCreditActivity.this);
                    }

                } else {
                    stopLoadingDialog();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                handleErrorRequest(call, e, id);
            }
        };

        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest postRequest = new HttpRequest("https://app.shop.example/api/2/setCreditCardInfo", null, null);
        postRequest.content = postBody;
        postRequest.mediaType = contentType;
        if (postBody == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (contentType == null) {
            postRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        postRequest.build().execute(request);
    }

    private void openWeb(String data) {
        binding.webLayout.setVisibility(View.VISIBLE);
        // The HTML arrives as a string rather than a URL, so it is loaded as data into the now
        // visible web layer.
        binding.mWeb.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    /*
     * Completes the registration with the transaction id of the card check.
     */
    final void certificateCcSuccess(String servicerTransactionId) {
        // The network check comes first, so without a connection nothing is sent and the error
        // dialog is shown instead.
        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }

        // The transaction id takes the token's place in the request model, and the phone number is
        // sent empty.
        PostSetCreditCard setCreditCardStep3 = new PostSetCreditCard(ccNoMarking,
                servicerTransactionId, "", false);

        // As in the token step, an empty masked number is only logged and the request still
        // proceeds.
        if (StringUtils.isNullOrEmpty(ccNoMarking)) {
            handleCallLogApi(setCreditCardStep3);
        }

        // Without an access code, the method returns silently and sends nothing.
        if (TextUtils.isEmpty(EncryptUtils.getAccessCode())) return;
        binding.errorLayout.setVisibility(View.GONE);
        startLoadingDialog();

        String postBody = new Gson().toJson(setCreditCardStep3);

        BaseStringRequest request = new BaseStringRequest() {

            @Override
            public void onResponse(String response, int id) {
                if (AndroidUtil.isJSONValid(response)) {
                    JsonRegisterCreditCard jsonRes;
                    try {
                        jsonRes = new Gson().fromJson(response, JsonRegisterCreditCard.class);
                    } catch (JsonSyntaxException e) {
                        stopLoadingDialog();
                        return;
                    }
                    if (jsonRes.getRtnCode() == 0) {
                        afterSuccess();
                    } else {
                        stopLoadingDialog();
                        jsonRes.showErrorMsg(RegisterCreditActivity.this);
                    }
                } else {
                    stopLoadingDialog();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                handleErrorRequest(call, e, id);
            }
        };

        MediaType contentType = MediaType.parse("application/json; charset=utf-8");
        HttpRequest postRequest = new HttpRequest("https://app.shop.example/api/2/setCreditCardInfo", null, null);
        postRequest.content = postBody;
        postRequest.mediaType = contentType;
        if (postBody == null) {
            throw new IllegalArgumentException("the content can not be null !");
        }
        if (contentType == null) {
            postRequest.mediaType = HttpRequest.DEFAULT_MEDIA_TYPE;
        }
        postRequest.build().execute(request);
    }

    private void afterSuccess() {
        // Only the -1 branch stops the loading dialog itself. Branch 1 finishes with the dialog
        // running, and branch 2 ends in dealGetPaymentInfo.
        if (fromType == -1) {
            stopLoadingDialog();
            setResult(RESULT_OK);
            finish();
        } else if (fromType == 1) {
            // PaymentManagementActivity is closed as well as this screen, so both leave the back
            // stack together.
            finishActivity(PaymentManagementActivity.getInstance());
            finish();
        } else if (fromType == 2) {
            // The result of this call arrives through dealGetPaymentInfo, which stops the dialog
            // and finishes the screen.
            getSukipassAndPaymentInfo(false, true);
        }
    }

    /*
     * Validates the input and starts the registration.
     */
    private void registerCredit() {
        // The checks run in a fixed order, and the first failure shows its message in errorLayout
        // and stops; nothing is sent until all pass.
        String cardNo = binding.edtCardNo.getText().toString();
        // The owner's name is upper-cased and trimmed before it is checked, so "  a " becomes "A"
        // and fails the two-character minimum.
        String cardOwner = binding.edtCardName.getText().toString().toUpperCase(Locale.ROOT).trim();
        String yearExpi = binding.tvYear.getText().toString();
        String monthExpi = binding.tvMonth.getText().toString();
        String cardSecu = binding.edtSecurityCode.getText().toString();
        String phoneNumber = binding.edtPhoneNumber.getText().toString();

        if (TextUtils.isEmpty(cardNo)) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.tvErrorContent.setText(R.string.input_card_number);
            return;
        }

        // Only a minimum length is enforced; longer numbers are passed on unchecked.
        if (cardNo.length() < 14) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.tvErrorContent.setText(R.string.input_right_card_code);
            return;
        }

        if (TextUtils.isEmpty(cardOwner)) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.tvErrorContent.setText(R.string.input_card_name);
            return;
        }

        if (cardOwner.length() < 2) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.tvErrorContent.setText(R.string.input_right_card_name_min_2);
            return;
        }

        if (!AndroidUtil.checkHalfWith(cardOwner)) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.tvErrorContent.setText(R.string.input_right_card_name_half_with);
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.tvErrorContent.setText(R.string.phone_number_not_empty);
            return;
        }

        if (TextUtils.isEmpty(monthExpi)) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.tvErrorContent.setText(R.string.choose_card_valid_month);
            return;
        }

        if (TextUtils.isEmpty(yearExpi)) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.tvErrorContent.setText(R.string.input_year);
            return;
        }

        if (TextUtils.isEmpty(cardSecu)) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.tvErrorContent.setText(R.string.input_security_code);
            return;
        }

        if (cardSecu.length() < 3) {
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.tvErrorContent.setText(R.string.input_right_security_code);
            return;
        }

        binding.errorLayout.setVisibility(View.GONE);

        if (!AndroidUtil.isNetworkConnected(this)) {
            DialogUtils.showDialogErrorApp(this, getString(R.string.internet_connect_fail));
            return;
        }

        binding.errorLayout.setVisibility(View.GONE);

        // Month and year are joined into "MM/YY"; for example, picking "07" and "30" sends
        // "07/30".
        getRegisterCreditToken(cardNo, monthExpi.concat("/").concat(yearExpi), cardSecu, cardOwner, phoneNumber);
    }

    private void chooseMonth() {
        // The keyboard is hidden first so it doesn't cover the picker dialog.
        AndroidUtil.softInputStateHidden(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.month_label)
                .setItems(monthStr, (dialog, which) -> {
                    // The index from the dialog maps straight back into monthStr, so the text
                    // shown and the text stored always match.
                    String currentMonth = monthStr[which];
                    binding.tvMonth.setText(currentMonth);
                });
        builder.show();
    }

    private void chooseYear() {
        AndroidUtil.softInputStateHidden(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.year)
                .setItems(yearStr, (dialog, which) -> {
                    String currentYear = yearStr[which];
                    binding.tvYear.setText(currentYear);
                });
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding must exist before super.onCreate, since getViewBinding returns this field.
        binding = ActivityRegisterCreditBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the web layer is shown, Back first steps through the web view history and closes
        // the screen only when there is none. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webLayout.getVisibility() == View.VISIBLE && binding.mWeb.canGoBack()) {
                binding.mWeb.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dealGetPaymentInfo() {
        // This ends the fromType 2 path: once payment info is reloaded, the dialog is closed and
        // the screen finishes.
        super.dealGetPaymentInfo();
        stopLoadingDialog();
        finish();
    }

    final void finishWeb() {
        // The web view keeps its page and history, which is what lets Back in onKeyDown step
        // through it if the layer is shown again.
        binding.webLayout.setVisibility(View.GONE);
    }
}
