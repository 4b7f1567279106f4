/*
 * A Runnable that defers one of four actions, each with three untyped arguments. The kind fixes
 * how first, second and third are cast, so the constructor caller must pass objects of the
 * matching types in that order.
 */
package unnamed;

import android.content.Intent;
import android.widget.HorizontalScrollView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.concurrent.ThreadPoolExecutor;

import jp.co.syberia.ui.bottomsheetdialog.ChooseSetBottomDialog;
import jp.co.syberia.util.Encryption;

public final class PendingAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PendingAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The kind selects which deferred action runs with the three stored arguments.
    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 scrolls the dialog's horizontal scroll view to the given tab.
            case 0: {
                ChooseSetBottomDialog dialog = (ChooseSetBottomDialog) this.first;
                com.google.android.material.tabs.new_ tab = (com.google.android.material.tabs.new_) this.second;
                HorizontalScrollView scrollView = (HorizontalScrollView) this.third;
                ChooseSetBottomDialog.scrollToSelectedTab(dialog, scrollView, tab);
                return;
            }
            case 1: {
                final FontRequestHolder messageDigestHolder = (FontRequestHolder) this.first;
                final HttpLogger httpLogger = (HttpLogger) this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;

                try {
                    // A null provider is turned into an exception so it takes the same failure
                    // path as any other error.
                    ProviderInfo providerInfo = HttpLogger.findProvider(messageDigestHolder.request);
                    if (providerInfo == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    LoaderState loaderState = (LoaderState) (FontLoader) providerInfo.loader;
                    // The executor is set under the loader's lock before load starts, so the
                    // loader sees it when load runs.
                    synchronized (loaderState.lock) {
                        loaderState.executor = threadPoolExecutor;
                    }
                    ((FontLoader) providerInfo.loader).load(new ShutdownCallback(httpLogger, threadPoolExecutor));
                } catch (Throwable t_) {
                    httpLogger.onFailure(t_);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 2: {
                // Kind 2 runs the encryption routine with the new PIN and reports through the
                // given callback.
                final Encryption interactor = (Encryption) this.first;
                final String newPin = (String) this.second;
                final Encryption.Callback callback = (Encryption.Callback) this.third;
                Encryption.runEncryption(interactor, newPin, callback);
                return;
            }
            // Every kind other than 0, 1 and 2 is treated as an intent for the service to handle.
            default:  {
                EnhancedIntentService service = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;

                try {
                    service.handleIntent(intent);
                } finally {
                    // Because this call sits in finally, it runs whether or not handleIntent
                    // throws.
                    taskCompletionSource.new__2(null);
                }
                return;
            }
        }
    }
}
