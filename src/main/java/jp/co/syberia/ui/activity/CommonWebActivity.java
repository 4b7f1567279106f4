/*
 * Hosts one WebView page whose address arrives as the "url" intent extra and is set up in
 * initWidget. A WebViewClient filters navigation: mailto and tel links become mail and call
 * intents, PDF links are wrapped in an embedded viewer iframe, and addresses rejected by
 * isValidWebViewUrl go to the external browser. The url field is shared state: the client
 * overwrites it with each intercepted link, and the call-permission result dials from it. For one
 * map address, geolocation prompts ask for the runtime permission and hold the WebView callback in
 * fields until onRequestPermissionsResult answers it.
 */
package jp.co.syberia.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import jp.co.syberia.R;
import jp.co.syberia.base.BaseActivity;
import jp.co.syberia.databinding.ActivityCommonWebBinding;
import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.util.AndroidUtil;
import jp.co.syberia.util.DialogUtils;

import unnamed.ClickListenerDispatch;
import androidx.viewbinding.ViewBinding;

public class CommonWebActivity extends BaseActivity {
    /**
     * Starting address from the intent, later overwritten by shouldOverrideUrlLoading with each
     * intercepted link, so a granted call permission dials the latest tel: link.
     */
    String url;
    ActivityCommonWebBinding binding;
    /**
     * Request code for the CALL_PHONE request, matched in onRequestPermissionsResult; the location
     * request uses 101 instead.
     */
    public static final int MY_PERMISSION_REQUEST_PHONE_CALL = 6667;

    /**
     * Origin and callback of a pending geolocation prompt, kept across the explanation dialog and
     * the system request so onRequestPermissionsResult can answer the page.
     */
    private String mGeoLocationRequestOrigin = null;

    private GeolocationPermissions.Callback mGeoLocationCallback = null;

    /**
     * Static entry that forwards a click on the finish view to the given activity, which simply
     * closes.
     */
    public static void onFinishClicked(CommonWebActivity activity, View view) {
        activity.handleFinishClick(view);
    }

    private void handleFinishClick(View view) {
        finishWeb();
    }

    public void finishWeb() {
        finish();
    }

    // Shows the PDF through the Google Docs viewer inside an iframe
    final void loadPDF(WebView webView, String url) {
            // Keep the URL from closing the single-quoted src attribute
            String safeUrl = Uri.encode(url).replace("'", "&#39;");
            String html = String.join("", "<html><body style='margin:0;padding:0;'><iframe id='pdfFrame' src='https://docs.google.com/gview?embedded=true&url=",
                    safeUrl, "' style='width:100%;height:100%;border:none;'></iframe></body></html>");
            // The wrapper is loaded as markup with no base URL; its iframe id pdfFrame is what
            // checkIfBlank later looks up.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public int getContentView() {
        // No layout resource id is given; the view comes from the binding returned by
        // getViewBinding.
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so getViewBinding already has a binding to return while
        // the base class is creating.
        binding = ActivityCommonWebBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and closes the activity only when no earlier page
        // exists; either way the key is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.mWeb.canGoBack()) {
                binding.mWeb.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The later exact-match comparisons against this value pick per-page settings for a few
        // fixed addresses.
        url = getIntent().getStringExtra("url");
        binding.mWeb.getSettings().setJavaScriptEnabled(true);
        binding.mWeb.getSettings().setGeolocationEnabled(true);
        binding.mWeb.getSettings().setAllowContentAccess(true);
        binding.mWeb.getSettings().setBuiltInZoomControls(true);
        // Scale 1 together with the wide viewport and overview mode starts pages zoomed out to
        // their full width.
        binding.mWeb.setInitialScale(1);
        binding.mWeb.getSettings().setLoadWithOverviewMode(true);
        binding.mWeb.getSettings().setUseWideViewPort(true);
        binding.mWeb.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.mWeb.setWebViewClient(new WebViewClient() {
            // Whether the PDF viewer frame has shown text; reset on each intercepted navigation so
            // checkIfBlank probes again.
            private boolean contentLoaded = false;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                contentLoaded = false;
                // Assigns the activity's url field, not a local, so onPageFinished and the
                // call-permission retry see the last intercepted link.
                url = request.getUrl().toString();
                if (AndroidUtil.isValidWebViewUrl(url)) {
                    if (url.startsWith("mailto:")) {
                        handleMailToLink(url);
                        return true;
                    } else if (url.startsWith("tel:")) {
                        handleCallToLink(url);
                        return true;
                    } else if (url.endsWith(".pdf")) {
                        loadPDF(view,url);
                        return true;
                    }
                    return false;
                } else {
                    // Rejected addresses leave the app for the external browser and are not loaded
                    // here.
                    AndroidUtil.openBrowser(CommonWebActivity.this, url);
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the loading dialog; onPageFinished or checkIfBlank hides
                // it.
                startLoadingDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The parameter url is the finished page's address, while the field decides
                // whether page-specific work runs at all.
                if (!TextUtils.isEmpty(CommonWebActivity.this.url)) {
                    if (url.equals("https://news.restaurant.example/special/pass_app/index.html")) {
                        view.evaluateJavascript("document.getElementById('col01').scrollIntoView();", null);
                    }
                    // The title view hides for a null or about:blank title; setText still runs,
                    // falling back to the web_title string when the title is empty.
                    if (binding.mWeb.getTitle() == null || "about:blank".equalsIgnoreCase(binding.mWeb.getTitle().trim())) {
                        binding.txtTitleWebView.setVisibility(View.GONE);
                    } else {
                        binding.txtTitleWebView.setVisibility(View.VISIBLE);
                    }
                    binding.txtTitleWebView.setText(
                            view.getTitle() == null || TextUtils.isEmpty(view.getTitle()) ? getString(R.string.web_title) : view.getTitle());
                    // For a PDF address the injected script hides two viewer elements by their
                    // class names, and the dialog stays up until checkIfBlank finds text.
                    if (CommonWebActivity.this.url.endsWith(".pdf")) {
                        view.loadUrl("javascript:(function() { " +
                                "document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; " +
                                "document.getElementsByClassName('ndfHFb-c4YZDc-Wrql6b')[0].setAttribute('style','width:0px');" +
                                "})()");
                        checkIfBlank(view);
                        return;
                    } else {
                        stopLoadingDialog();
                        return;
                    }
                }
                stopLoadingDialog();
            }

            // Reloads until the PDF viewer frame shows text
            private void checkIfBlank(WebView view) {
                // Once text has been seen, later finishes only close the dialog.
                if (contentLoaded) {
                    stopLoadingDialog();
                    return;
                }
                // The script returns 1 when the frame body holds more than 20 characters of
                // trimmed text, 0 when it holds less, and -1 when the frame or its document is
                // unreachable or access throws.
                String js = "(function(){ " +
                        "try {  var frame = document.getElementById('pdfFrame');  if (!frame || !frame.contentDocument || !frame.contentDocument.body) return -1;  var body = frame.contentDocument.body;  var hasText = body.innerText && body.innerText.trim().length > 20;  return hasText ? 1 : 0;} catch(e) { return -1; }" +
                        "})();";
                view.evaluateJavascript(js, s -> {
                    if ("1".equals(s)) {
                        contentLoaded = true;
                        stopLoadingDialog();
                    } else {
                        // Any result other than "1", including -1, reloads the page; the next
                        // onPageFinished runs this check again, so reloading repeats until text
                        // appears.
                        view.reload();
                    }
                });
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load is cancelled rather than continued, and confirming the alert closes the
                // activity.
                handler.cancel();
                DialogUtils.showDialogAlertApp(CommonWebActivity.this, CommonWebActivity.this.getString(R.string.content_dialog_certificate_error), () -> {
                    finishOnSslError();
                });
            }

            private void finishOnSslError() {
                finish();
            }
        });
        // Only this exact map address gets a WebChromeClient, so geolocation prompts from other
        // pages get no handler here.
        if (url.equals("https://maps.restaurant.example/jp/index.html")) {
            binding.mWeb.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin,
                                                               GeolocationPermissions.Callback callback) {
                    // Clears any earlier pending prompt; with permission already granted the
                    // origin is allowed at once without retaining the grant, otherwise the
                    // explanation dialog decides.
                    mGeoLocationCallback = null;
                    mGeoLocationRequestOrigin = null;

                    if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        callback.invoke(origin, true, false);
                    } else {
                        showPermissionDialog(origin, callback);
                    }
                }
            });
        }
        binding.mWeb.getSettings().setGeolocationEnabled(true);
        binding.mWeb.getSettings().setSupportZoom(true);
        binding.mWeb.getSettings().setDisplayZoomControls(false);
        // Appends the app's suffix to the default user agent string, so each call adds it once
        // more.
        binding.mWeb.getSettings().setUserAgentString(binding.mWeb.getSettings().getUserAgentString() + getString(R.string.end_point_user_agent));

        // The privacy page additionally gets text autosizing on top of the wide viewport settings.
        if (url.equals("https://www.restaurant.example/privacy_app.html")) {
            binding.mWeb.getSettings().setUseWideViewPort(true);
            binding.mWeb.getSettings().setLoadWithOverviewMode(true);
            binding.mWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        // An invalid start address is handed to the browser and the activity closes without
        // loading anything.
        if (!AndroidUtil.isValidWebViewUrl(url)) {
            AndroidUtil.openBrowser(this, url);
            finishWeb();
        } else {
            if (this.url != null) {
                // This extension test is case-insensitive, unlike the endsWith checks in the
                // client, so "A.PDF" is wrapped on first load.
                if (this.url.toLowerCase().endsWith(".pdf")) {
                    loadPDF(binding.mWeb, url);
                } else {
                    binding.mWeb.loadUrl(this.url);
                }
            }
            binding.tvFinish.setOnClickListener(new ClickListenerDispatch(1, this));
        }
    }

    /**
     * Cancel denies the origin at once; OK stores the callback and origin and asks for
     * ACCESS_FINE_LOCATION with code 101, answered in onRequestPermissionsResult.
     */
    private void showPermissionDialog(final String origin, final GeolocationPermissions.Callback callback) {
        DialogUtils.showDialogContentTwoButton(this,
                getString(R.string.message_location_permission, getString(R.string.app_name)),
                getString(R.string.ok), getString(R.string.cancel), new DialogClickedListener() {
                    @Override
                    public void onCancelClicked() {
                        mGeoLocationCallback = callback;
                        mGeoLocationRequestOrigin = origin;
                        if (mGeoLocationCallback != null) {
                            mGeoLocationCallback.invoke(mGeoLocationRequestOrigin, false, false);
                        }
                    }

                    @Override
                    public void onOkClicked() {
                        mGeoLocationCallback = callback;
                        mGeoLocationRequestOrigin = origin;
                        ActivityCompat.requestPermissions(CommonWebActivity.this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                101);
                    }
                });
    }

    public void handleMailToLink(String url) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));

        String target = url.split("mailto:", -1)[1];

        if (!TextUtils.isEmpty(target)) {
            String mailTo = target.split("\\?")[0];
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo});
        }
        if (url.contains("?cc=") || url.contains("&cc=")) {
            // The [?&] prefix keeps a bcc= parameter from being read as cc.
            String cc = url.split("[?&]cc=")[1];
            if (!TextUtils.isEmpty(cc)) {
                intent.putExtra(Intent.EXTRA_CC, cc.split("&")[0].split(";"));
            }
        }
        if (url.contains("bcc=")) {
            String bcc = url.split("bcc=")[1];
            if (!TextUtils.isEmpty(bcc)) {
                intent.putExtra(Intent.EXTRA_BCC, bcc.split("&")[0].split(";"));
            }
        }
        if (url.contains("subject=")) {
            String subject = url.split("subject=")[1];
            if (!TextUtils.isEmpty(subject)) {
                subject = subject.split("&")[0];
                try {
                    // URLDecoder also turns "+" into a space, so "Hi+there" becomes "Hi there".
                    subject = URLDecoder.decode(subject, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.getMessage();
                }
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);

            }
        }
        if (url.contains("body=")) {
            String body = url.split("body=")[1];
            if (!TextUtils.isEmpty(body)) {
                body = body.split("&")[0];
                try {
                    body = URLDecoder.decode(body, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.getMessage();
                }
                intent.putExtra(Intent.EXTRA_TEXT, body);
            }
        }

        // Nothing starts when the link has no address after mailto: or no app can handle the
        // intent.
        if (!TextUtils.isEmpty(target) && intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    public void handleCallToLink(String url) {
        // Without CALL_PHONE nothing is dialled now; onRequestPermissionsResult calls this again
        // with the url field once granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSION_REQUEST_PHONE_CALL);
        } else {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse(url)));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 6667 retries the call from the url field; code 101 answers the pending geolocation
        // callback with allow or deny, never retained.
        switch (requestCode) {
            case MY_PERMISSION_REQUEST_PHONE_CALL:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    handleCallToLink(url);
                }
                break;
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mGeoLocationCallback != null) {
                        mGeoLocationCallback.invoke(mGeoLocationRequestOrigin, true, false);
                    }
                } else {
                    if (mGeoLocationCallback != null) {
                        mGeoLocationCallback.invoke(mGeoLocationRequestOrigin, false, false);
                    }
                }
                break;
        }
    }
}
