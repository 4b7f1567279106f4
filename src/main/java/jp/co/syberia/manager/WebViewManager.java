/*
 * Lazily builds a single process-wide WebView on the application context; double-checked locking
 * over the volatile field stops concurrent first calls from creating two.
 */
package jp.co.syberia.manager;

import android.content.Context;
import android.webkit.WebView;

public class WebViewManager {
    private static volatile WebView webView;

    public static WebView getWebViewInstance(Context context) {
        if (webView == null) {
            synchronized (WebViewManager.class) {
                if (webView == null) {
                    // Must run before any WebView exists in the process, or Android throws
                    // IllegalStateException.
                    WebView.setDataDirectorySuffix("unique_suffix_for_process");
                    webView = new WebView(context.getApplicationContext());
                }
            }
        }
        return webView;
    }
}
