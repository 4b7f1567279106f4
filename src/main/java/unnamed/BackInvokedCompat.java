/*
 * Connects a BackCallback handler to the platform back-invocation dispatcher. registerCallback
 * wraps the handler in a BackCallbackAdapter and registers it through BackInvokedHelper, and
 * unregisterCallback later takes the callback it returned.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
    /**
     * A null handler throws NullPointerException before anything is built. A dispatcher that is
     * not an OnBackInvokedDispatcher fails the cast with ClassCastException.
     */
    public static OnBackInvokedCallback registerCallback(Object dispatcher, BackCallback handler) {
        Objects.requireNonNull(handler);
        BackCallbackAdapter callback = new BackCallbackAdapter(0, handler);
        BackInvokedHelper.register((OnBackInvokedDispatcher) dispatcher, callback);
        return callback;
    }

    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        return onBackInvokedDispatcher;
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback onBackInvokedCallback = BackInvokedHelper.asCallback(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }
}
