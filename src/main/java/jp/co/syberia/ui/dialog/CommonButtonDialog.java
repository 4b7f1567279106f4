/*
 * Builds one dialog class in three layouts, chosen by constructor. The first is a titled confirm
 * box with OK and cancel buttons. The second is a message-only box whose button captions are set
 * by the caller and whose second button can be hidden. The third is a web page that cannot be
 * cancelled and has a single accept button. Each button calls the optional DialogClickedListener,
 * then dismisses; only the web layout reports page loading through LoadingListener.
 */
package jp.co.syberia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import jp.co.syberia.R;

public class CommonButtonDialog extends Dialog {

    /**
     * The views copy these once in the constructor, so assigning the fields later changes nothing
     * on screen; the second constructor leaves title null.
     */
    public String title;
    public String content;

    /**
     * Read at click time, so setListener works any time before the user taps.
     */
    public DialogClickedListener listener;
    /**
     * Used only by the web-page constructor, whose page callbacks call it without a null check, so
     * it must be set before the page starts loading.
     */
    public LoadingListener loadingListener;

    /**
     * The back key obeys isCanCancel, but a touch outside never closes this layout.
     */
    public CommonButtonDialog(@NonNull Context context, String title, String content, boolean isCanCancel) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
        setContentView(R.layout.dialog_home_suki);
        setCanceledOnTouchOutside(false);
        setCancelable(isCanCancel);

        TextView titleTv = (TextView) findViewById(R.id.tvAlert);
        TextView contentTv = (TextView) findViewById(R.id.tvContent);
        Button okBtn = (Button) findViewById(R.id.okBtn);
        okBtn.setOnClickListener(v -> {
            // A missing listener is skipped; the dialog still closes.
            if (listener != null) {
                listener.onOkClicked();
            }
            dismiss();

        });

        Button cancelBtn = (Button) findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClicked();
            }
            dismiss();
        });


        titleTv.setText(this.title);
        // The content view is shown even when content is null or empty.
        contentTv.setVisibility(View.VISIBLE);
        contentTv.setText(this.content);
    }


    public void setListener(DialogClickedListener listener) {
        this.listener = listener;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Content goes into the tvTitle view and no title is stored; isCanCancel governs both the back
     * key and outside touches. When isShowCanCancelBtn is false, the left view and the divider
     * line are both gone, leaving only the right button.
     */
    public CommonButtonDialog(@NonNull Context context, String content, String titleOkBtn, String titleCanCelBtn, boolean isCanCancel, boolean isShowCanCancelBtn) {
        super(context, R.style.MyDialog);
        this.content = content;
        setContentView(R.layout.dialog_one_button_no_title);
        setCanceledOnTouchOutside(isCanCancel);
        setCancelable(isCanCancel);
        TextView titleTv = (TextView) findViewById(R.id.tvTitle);
        TextView okBtn = (TextView) findViewById(R.id.tvLeft);
        TextView cancelBtn = (TextView) findViewById(R.id.tvRight);
        View line = findViewById(R.id.v_line);

        cancelBtn.setText(titleCanCelBtn);
        okBtn.setText(titleOkBtn);
        okBtn.setVisibility(isShowCanCancelBtn ? View.VISIBLE : View.GONE);
        line.setVisibility(!isShowCanCancelBtn ? View.GONE : View.VISIBLE);
        titleTv.setText(content);

        cancelBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOkClicked();
            }
            dismiss();
        });

        okBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClicked();
            }
            dismiss();
        });

    }

    /**
     * The only way out is the accept button, which sends onOkClicked; this layout never sends
     * onCancelClicked.
     */
    public CommonButtonDialog(@NonNull Context context) {
        super(context, R.style.dialog_theme_web);
        setContentView(R.layout.dialog_webview);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        WebView privacy = findViewById(R.id.wb_privacy);
        TextView accept = findViewById(R.id.btn_confirm);
        //增加对JavaScript的支持
        privacy.getSettings().setJavaScriptEnabled(true);
        //允许页面定位
        privacy.getSettings().setGeolocationEnabled(true);
        //设置自适应屏幕，两者合用
        privacy.getSettings().setUseWideViewPort(true);
        privacy.getSettings().setLoadWithOverviewMode(true);
        //文字自动缩放
        privacy.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //加载隐私政策页面
        privacy.loadUrl("https://www.shop.example/privacy_app.html");
        // Links the user follows are loaded back into this same WebView, with onStartLoading
        // raised first.
        privacy.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pairs with onPageStarted, so an indicator started there is stopped once the page
                // finishes.
                loadingListener.onStopLoading();

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingListener.onStartLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                loadingListener.onStartLoading();
                privacy.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        accept.setOnClickListener(view -> {
            if (listener != null) {
                listener.onOkClicked();
            }
            dismiss();
        });

    }

}
