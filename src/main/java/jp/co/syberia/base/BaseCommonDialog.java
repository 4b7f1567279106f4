/*
 * Builds modal dialogs in two modes. One constructor fills the window with a WebView that loads a
 * fixed page, sends outside links to the browser, shows PDF links through an embedded viewer
 * iframe, and reports progress through a LoadingListener. The other constructor inflates a shared
 * binding layout and, based on the type code, shows or hides views and wires each button to a
 * handler. Each handler forwards the click to the DialogClickedListener if one is set, and most
 * then dismiss. setListener and setLoadingListener must be called after construction and before
 * the user or the page can raise events.
 */
package jp.co.syberia.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import jp.co.syberia.R;
import jp.co.syberia.databinding.DialogCommonBinding;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.ui.dialog.LoadingListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.StringUtils;

public class BaseCommonDialog extends Dialog {

    /**
     * Type codes read by the second constructor's switch. TYPE_DEFAULT and any value with no case
     * both reach createDefaultDialog.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_CONTENT_ONE_BUTTON = 2;
    public static final int TYPE_CONTENT_TWO_BUTTON = 3;
    public static final int TYPE_INPUT = 4;
    public static final int TYPE_COUNT_DOWN = 5;
    public static final int TYPE_BUTTON_VERTICAL = 6;
    public static final int TYPE_WARNING_DIALOG = 7;
    public static final int TYPE_EXPIRED_SUKI_DIALOG = 8;
    public static final int TYPE_IMAGE_ORDER_DIALOG = 9;
    public static final int TYPE_DIALOG_FAKE = 10;
    public static final int TYPE_DIALOG_NIGHT_FEE = 11;
    private DialogClickedListener listener;
    /**
     * Read only once, by createCountDownDialog during construction, to seed the label. Calling
     * setCountdownValue afterwards does not change what is shown, and the timer itself runs 30000
     * ms with 1000 ms ticks.
     */
    private int countdownValue = 30; // default 30s
    /**
     * Set only by the typed constructor. The WebView constructor leaves it null, so methods that
     * touch binding, such as setContentEdt, need a dialog built with a type.
     */
    private DialogCommonBinding binding;
    @SuppressLint("SetJavaScriptEnabled")
    public BaseCommonDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_webview);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // This local WebView is named binding and shadows the field. The client below captures it
        // so shouldOverrideUrlLoading can load into the same view.
        WebView binding = findViewById(R.id.wb_privacy);
        TextView btnConfirm = findViewById(R.id.btn_confirm);
        binding.getSettings().setJavaScriptEnabled(true);
        binding.getSettings().setGeolocationEnabled(true);
        binding.getSettings().setUseWideViewPort(true);
        binding.getSettings().setLoadWithOverviewMode(true);
        binding.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        binding.setWebViewClient(new WebViewClient() {
            // Latches once a check finds text. Later onPageFinished calls on this client then only
            // stop the loading indicator instead of checking again.
            private boolean contentLoaded = false;
            private void checkIfBlank(WebView view) {
                if (contentLoaded) {
                    loadingListener.onStopLoading();
                    return;
                }
                // The script returns -1 when the pdfFrame iframe, its document or its body cannot
                // be reached, or when anything throws. It returns 0 when the trimmed body text has
                // 20 characters or fewer, and 1 otherwise.
                String js = "(function(){ " +
                        "try { " +
                        " var frame = document.getElementById('pdfFrame'); " +
                        " if (!frame || !frame.contentDocument || !frame.contentDocument.body) return -1; " +
                        " var body = frame.contentDocument.body; " +
                        " var hasText = body.innerText && body.innerText.trim().length > 20; " +
                        " return hasText ? 1 : 0;" +
                        "} catch(e) { return -1; }" +
                        "})();";

                // evaluateJavascript returns the result JSON-encoded, so a numeric 1 arrives as
                // the string "1". Any other answer, such as 0, -1 or null, reloads the page. That
                // fires onPageFinished again, which repeats this check until text appears.
                view.evaluateJavascript(js, value -> {
                    if ("1".equals(value)) { // 1 means true
                        contentLoaded = true;
                        loadingListener.onStopLoading();
                    } else {
                        view.reload();
                    }
                });
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Branches on urlWebViewTerm, the last URL recorded by shouldOverrideUrlLoading,
                // not on the url argument. After loadPDF the argument belongs to the generated
                // HTML page, so only the stored URL still marks the PDF case.
                if (urlWebViewTerm.endsWith(".pdf")) {
                    // The injected script hides elements of the embedded viewer by class name.
                    // Each lookup takes index [0], so a missing class makes the script throw
                    // inside the page.
                    view.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; " +
                            "document.getElementsByClassName('ndfHFb-c4YZDc-Wrql6b')[0].setAttribute('style','width:0px');" +
                            "})()");
                    checkIfBlank(view);
                } else {
                    loadingListener.onStopLoading();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // loadingListener is dereferenced without a null check here and in the other
                // callbacks. setLoadingListener therefore has to run before the first page event
                // arrives.
                loadingListener.onStartLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error. The user then sees a
                // one-button dialog whose OK handler only dismisses it.
                handler.cancel();
                loadingListener.onStopLoading();
                String msg = context.getString(R.string.content_dialog_certificate_error);
                String ok = context.getString(R.string.ok);

                // The empty title makes createContentOneButtonDialog hide the title view, so only
                // the message and the OK button show.
                BaseCommonDialog dialogCommon = new BaseCommonDialog(context,  "", msg, ok, "", TYPE_CONTENT_ONE_BUTTON);
                dialogCommon.setListener(() -> dialogCommon.dismiss());
                dialogCommon.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Shows the loading indicator on every navigation attempt. Each branch below
                // either stops it or leads to a page load whose onPageFinished stops it.
                loadingListener.onStartLoading();
                urlWebViewTerm = request.getUrl().toString();

                // URLs rejected by AndroidUtil.isValidWebViewUrl open in the external browser.
                // Returning true keeps the WebView from loading them itself.
                if (!AndroidUtil.isValidWebViewUrl(urlWebViewTerm)) {
                    loadingListener.onStopLoading();
                    AndroidUtil.openBrowser(context, urlWebViewTerm);
                    return true;
                } else if (urlWebViewTerm.endsWith(".pdf")) {
                    loadPDF(view, urlWebViewTerm);
                    return true;
                } else {
                    // Loads the URL explicitly, then returns the default WebViewClient result,
                    // which is false.
                    binding.loadUrl(urlWebViewTerm);
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        binding.loadUrl("https://www.restaurant-chain.example/privacy_app.html");

        // The confirm button reports OK to the listener and always dismisses (see
        // onConfirmButton).
        btnConfirm.setOnClickListener(v -> onConfirmButton(v));
    }

    /**
     * right and left carry button labels for most types but are reused elsewhere. The input type
     * shows title as its title, the fake type shows content as its title, the image type passes
     * content to Glide as the image source, and the expired type uses only content.
     */
    public BaseCommonDialog(Context context, String title, String content, String right, String left, int type) {
        super(context, R.style.MyDialog);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Window width is 90 % of the screen. For example, a 1080 px wide screen gives (int)(1080
        // * 0.9) = 972 px, with height wrapping the content.
        setWidthDialog();

        switch (type) {
            case TYPE_CONTENT_ONE_BUTTON:
                createContentOneButtonDialog(title, content, right);
                break;
            case TYPE_CONTENT_TWO_BUTTON:
                createContentTwoButtonDialog(content, right, left);
                break;
            case TYPE_INPUT:
                createInputDialog(title, right, left);
                break;
            case TYPE_COUNT_DOWN:
                createCountDownDialog( title,  content,  right,  left);
                break;
            case TYPE_BUTTON_VERTICAL:
                createVerticalButtonDialog(title, content, right, left);
                break;
            case TYPE_WARNING_DIALOG:
                createWarningDialog(content, right, left);
                break;
            case TYPE_IMAGE_ORDER_DIALOG:
                createImageOrderDialog(title, content, left);
                break;
            case TYPE_EXPIRED_SUKI_DIALOG:
                createExpiredSukiDialog(content);
                break;
            case TYPE_DIALOG_FAKE:
                createDialogFake(content, right, left);
                break;
            case TYPE_DIALOG_NIGHT_FEE:
                createNightFeeDialog(title, content, right);
                break;
            default:
                createDefaultDialog(title, content, right, left);
                break;
        }
    }
    /**
     * The title view is hidden when the title is null or empty. The two-button row is swapped for
     * the single txtOK button.
     */
    private void createContentOneButtonDialog(String title, String content, String ok) {
        binding.txtTitle.setVisibility(StringUtils.isNullOrEmpty(title) ? View.GONE : View.VISIBLE);
        binding.layoutButton.setVisibility(View.GONE);
        binding.txtOK.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        binding.txtContent.setText(content);
        binding.txtOK.setText(ok);

        binding.txtOK.setOnClickListener(v -> onOneButtonOk(v));
    }
    private void createContentTwoButtonDialog(String content, String right, String left) {
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtContent.setText(content);
        binding.txtRight.setText(right);
        binding.txtLeft.setText(left);

        binding.txtLeft.setOnClickListener(v -> onTwoButtonCancel(v));
        binding.txtRight.setOnClickListener(v -> onTwoButtonOk(v));
    }
    /**
     * Both buttons stay hidden while the countdown runs, so the user can only answer once the
     * timer finishes.
     */
    private void createCountDownDialog(String title, String message, String ok , String cancel) {
        String secondFormat = countdownValue + "s";
        binding.txtCountDown.setText(secondFormat);
        binding.txtCountDown.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        binding.txtContent.setText(StringUtils.isNullOrEmpty(message) ? "" : message);
        binding.txtLeft.setText(cancel);
        binding.txtRight.setText(ok);
        binding.layoutButton.setVisibility(View.GONE);
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The (int) cast applies to millisUntilFinished before the division. For example,
                // 29500 becomes 29500 / 1000 = 29, shown as "29s".
                String secondUntilFinishedFormat = (int) millisUntilFinished / 1000 + "s";
                binding.txtCountDown.setText(secondUntilFinishedFormat);
            }
            // Hides the counter and reveals the button row, which is the only point where OK and
            // cancel become reachable.
            public void onFinish() {
                binding.txtCountDown.setVisibility(View.GONE);
                binding.layoutButton.setVisibility(View.VISIBLE);
            }
        }.start();

        binding.txtLeft.setOnClickListener(v -> onCountDownCancel(v) );
        binding.txtRight.setOnClickListener(v -> onCountDownOk(v) );
    }
    private void createDefaultDialog(String title, String content, String right, String left) {
        binding.txtTitle.setText(title);
        binding.txtContent.setText(content);
        binding.txtRight.setText(right);
        binding.txtLeft.setText(left);

        binding.txtLeft.setOnClickListener(v ->  onDefaultCancel(v));
        binding.txtRight.setOnClickListener(v ->  onDefaultOk(v));
    }
    /**
     * The content text is used as the title and is hidden when empty. The edtContentFake field
     * replaces the message view, and its trimmed text goes to the listener on OK.
     */
    private void createDialogFake(String content, String right, String left) {
        binding.txtContent.setVisibility(View.GONE);
        binding.edtContentFake.setVisibility(View.VISIBLE);
        binding.txtTitle.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        binding.txtTitle.setText(content);
        binding.txtLeft.setText(left);
        binding.txtRight.setText(right);

        binding.txtLeft.setOnClickListener(v ->  onDialogFakeCancel(v));
        binding.txtRight.setOnClickListener(v ->  onDialogFakeOk(v));
    }

    /**
     * The content string becomes the title, and the normal buttons and message are replaced by the
     * three-choice expired layout.
     */
    private void createExpiredSukiDialog(String content) {
        binding.layoutButton.setVisibility(View.GONE);
        binding.txtContent.setVisibility(View.GONE);
        binding.layoutButtonExpired.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(content);
        // ORing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags.
        binding.txtBackHome.setPaintFlags(binding.txtBackHome.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.txtRegisterSuki.setOnClickListener(v -> onExpiredRegister(v));
        binding.txtBuySuki.setOnClickListener(v -> onExpiredBuy(v));
        binding.txtBackHome.setOnClickListener(v -> onExpiredBackHome(v));
    }

    private void createImageOrderDialog(String title, String content, String cancel) {
        binding.txtContent.setVisibility(View.GONE);
        binding.imgMenu.setVisibility(View.VISIBLE);
        binding.orderButton.setVisibility(View.VISIBLE);
        binding.txtRight.setVisibility(View.GONE);
        binding.txtTitle.setText(title);
        binding.txtLeft.setText(cancel);
        // content is handed to Glide as the load model, such as an image URL string. orderButton
        // takes the place of the hidden right button.
        Glide.with(getContext()).load(content).into(binding.imgMenu);

        binding.txtLeft.setOnClickListener(v -> onImageOrderCancel(v));
        binding.orderButton.setOnClickListener(v -> onImageOrderOk(v));
    }
    /**
     * The title view is hidden when the title is empty. Any text preset with setContentEdt appears
     * in edtContent.
     */
    private void createInputDialog(String title, String right, String left) {
        binding.txtContent.setVisibility(View.GONE);
        binding.edtContent.setVisibility(View.VISIBLE);
        binding.txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.txtTitle.setText(title);
        binding.txtLeft.setText(left);
        binding.txtRight.setText(right);

        binding.txtLeft.setOnClickListener(v ->  onInputCancel(v));
        binding.txtRight.setOnClickListener(v ->  onInputOk(v));
    }
    private void createNightFeeDialog(String title, String content, String ok) {
        binding.txtTitle.setVisibility(StringUtils.isNullOrEmpty(title) ? View.GONE : View.VISIBLE);
        // Layout params are in pixels, so these margins (25 here, 29 for txtOK) are raw pixels,
        // not scaled by screen density.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)binding.txtTitle.getLayoutParams();
        marginLayoutParams.topMargin = 25;
        binding.txtTitle.setLayoutParams(marginLayoutParams);
        binding.txtContent.setVisibility(StringUtils.isNullOrEmpty(content) ? View.GONE : View.VISIBLE);
        binding.txtContent.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        binding.layoutButton.setVisibility(View.GONE);
        binding.txtOK.setVisibility(View.VISIBLE);
        // When ok is null or empty, txtOK keeps the text it got from the layout.
        if(!StringUtils.isNullOrEmpty(ok)){
            binding.txtOK.setText(ok);
        }
        ViewGroup.MarginLayoutParams marginLayoutParamsOk = (ViewGroup.MarginLayoutParams)binding.txtOK.getLayoutParams();
        marginLayoutParamsOk.topMargin = 29;
        binding.txtOK.setLayoutParams(marginLayoutParamsOk);
        binding.txtTitle.setText(title);
        binding.txtContent.setText(content);

        binding.txtOK.setOnClickListener(v -> onNightFeeOk(v));
    }
    private void createVerticalButtonDialog(String title, String content, String ok, String cancel) {
        binding.layoutButton.setVisibility(View.GONE);
        binding.txtOK.setVisibility(View.VISIBLE);
        binding.txtBottom.setVisibility(View.VISIBLE);
        binding.txtTitle.setText(title);
        binding.txtContent.setText(content);
        binding.txtOK.setText(ok);
        binding.txtBottom.setText(cancel);
        binding.txtBottom.setOnClickListener(v -> onVerticalCancel(v));
        binding.txtOK.setOnClickListener(v -> onVerticalOk(v));
    }

    private void createWarningDialog(String content, String right, String left) {
        binding.txtTitle.setVisibility(View.GONE);
        binding.imgAlert.setVisibility(View.VISIBLE);
        binding.txtContent.setText(content);
        binding.txtRight.setText(right);
        binding.txtLeft.setText(left);

        binding.txtLeft.setOnClickListener(v -> onWarningCancel(v));
        binding.txtRight.setOnClickListener(v ->  onWarningOk(v));
    }

    /**
     * Dismisses only while isEnableDismissDialog is true. Otherwise the dialog stays open after
     * the listener runs.
     */
    private void onOneButtonOk(View view) {
        if (listener != null) listener.onOkClicked();
        if (isEnableDismissDialog) dismiss();
    }

    private void onTwoButtonCancel(View view) {
        if (listener != null) listener.onCancelClicked();
        dismiss();
    }

    private void onTwoButtonOk(View view) {
        if (listener != null) listener.onOkClicked();
        dismiss();
    }

    private void onCountDownCancel(View view) {
        if (listener != null) listener.onCancelClicked();
        dismiss();
    }

    /**
     * Unlike the cancel button, OK does not dismiss. Closing the dialog is left to the listener.
     */
    private void onCountDownOk(View view) {
        if (listener != null) listener.onOkClicked();
    }

    private void onDefaultCancel(View view) {
        if (listener != null) listener.onCancelClicked();
        dismiss();
    }

    private void onDefaultOk(View view) {
        if (listener != null) listener.onOkClicked();
        dismiss();
    }
    private void onDialogFakeCancel(View view) {
        if (listener != null) listener.onCancelClicked();
        dismiss();
    }

    private void onDialogFakeOk(View view) {
        // Hands the trimmed text of edtContentFake to the listener. For example, "  ab " arrives
        // as "ab".
        if (listener != null) listener.onOkClickedDialogInput(binding.edtContentFake.getText().toString().trim());
        dismiss();
    }

    private void onExpiredRegister(View view) {
        if (listener != null) listener.onClickedRegister();
        dismiss();
    }

    private void onExpiredBuy(View view) {
        if (listener != null) listener.onClickedBuy();
        dismiss();
    }

    private void onExpiredBackHome(View view) {
        if (listener != null) listener.onClickedBackToHome();
        dismiss();
    }

    private void onImageOrderCancel(View view) {
        if (listener != null) listener.onCancelClicked();
        dismiss();
    }

    private void onImageOrderOk(View view) {
        if (listener != null) listener.onOkClicked();
        dismiss();
    }

    private void onInputCancel(View view) {
        if (listener != null) listener.onCancelClicked();
        dismiss();
    }

    private void onInputOk(View view) {
        // Sends the trimmed input but does not dismiss, so the dialog stays open until the
        // listener closes it.
        if (listener != null) listener.onOkClickedDialogInput(binding.edtContent.getText().toString().trim());
    }

    private void onNightFeeOk(View view) {
        // Dismisses before notifying, the reverse of onOneButtonOk. The listener therefore runs
        // with the dialog already closing.
        if (isEnableDismissDialog) dismiss();
        if (listener != null) listener.onOkClicked();
    }

    private void onVerticalCancel(View view) {
        if (listener != null) listener.onCancelClicked();
        dismiss();
    }

    private void onVerticalOk(View view) {
        if (listener != null) listener.onOkClicked();
        dismiss();
    }

    private void onWarningCancel(View view) {
        if (listener != null) listener.onCancelClicked();
        dismiss();
    }

    private void onWarningOk(View view) {
        if (listener != null) listener.onOkClicked();
        dismiss();
    }

    public void setCountdownValue(int countdownValue) {
        this.countdownValue = countdownValue;
    }

    public int getCountdownValue() {
        return countdownValue;
    }

    /**
     * Sets both back-press cancelling and outside-touch cancelling to the same value. The
     * constructors start with both off.
     */
    public void setCancelableDialog(boolean cancelableDialog) {
        setCancelable(cancelableDialog);
        setCanceledOnTouchOutside(cancelableDialog);
    }

    /**
     * Returns the last value passed to setContentEdt, or "" if none was set, not what the user
     * typed. Typed text reaches the listener through onOkClickedDialogInput.
     */
    public String getContentEdt() {
        return contentEdt;
    }

    public void setContentEdt(String contentEdt) {
        this.contentEdt = contentEdt;
        binding.edtContent.setText(contentEdt);
    }

    public void setListener(DialogClickedListener dialogClickedListener) {
        this.listener = dialogClickedListener;
    }

    /**
     * Defaults to true. It is read only by onOneButtonOk and onNightFeeOk.
     */
    private boolean isEnableDismissDialog = true;
    private String contentEdt = "";
    /**
     * Controls whether the OK button of the one-button and night-fee dialogs dismisses the dialog.
     * @param isEnableDismissDialog
     */
    public void setEnableDismissDialog(boolean isEnableDismissDialog) {
        this.isEnableDismissDialog = isEnableDismissDialog;
    }

    private void onConfirmButton(View v) {
        if (listener != null) listener.onOkClicked();
        dismiss();
    }
    /**
     * Shared by shouldOverrideUrlLoading, which writes it, and onPageFinished, which reads it to
     * decide whether the PDF checks run. It starts as "" so endsWith works before any navigation.
     */
    private String urlWebViewTerm = "";
    private LoadingListener loadingListener;

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    private void loadPDF(WebView webView, String url) {
        if (url.endsWith(".pdf")) {
            // The iframe id 'pdfFrame' is the element checkIfBlank looks up. Uri.encode
            // percent-encodes the whole URL, including ':' and '/', so it stays a single query
            // parameter. htmlEncode then escapes it for the single-quoted src attribute.
            String embedPdfUrl = "<html><body style='margin:0;padding:0;'>" +
                    "<iframe id='pdfFrame' src='https://docs.google.com/gview?embedded=true&url=" + TextUtils.htmlEncode(Uri.encode(url)) +
                    "' style='width:100%;height:100%;border:none;'></iframe></body></html>";
            // With a null base URL the page is loaded from the string. Its onPageFinished still
            // sees urlWebViewTerm ending in ".pdf", so the toolbar script and the blank check run.
            webView.loadDataWithBaseURL(null, embedPdfUrl, "text/html", "UTF-8", null);
        }
    }
    private void setWidthDialog() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses the display width in pixels from the context's resources. The result feeds
        // setLayout together with WRAP_CONTENT height.
        int widthScreen = (int) getContext().getResources().getDisplayMetrics().widthPixels;
        double widthPercentDialog = 0.9;
        getWindow().setLayout((int) (widthScreen * widthPercentDialog), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
