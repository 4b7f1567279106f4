/*
 * Static forwarders, each making one platform call with some arguments fixed. They set the
 * notification delegate to a fixed package or clear it with null, turn on TLS session tickets for
 * a socket, and save styleable attribute data. That data is saved with either only a default style
 * attribute or only a default style resource.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.net.ssl.SSLSocket;

public abstract class CompatUtils {

    public static WindowInsets.Builder newWindowInsetsBuilder()
    {
        return new WindowInsets.Builder();
    }

    public static void enableGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

    /**
     * Passes defStyleAttr with a style resource of 0. saveStyleableDataAtIndex is its counterpart,
     * passing 0 and defStyleRes.
     */
    public static void saveStyleableDataWithDefault(CoordinatorLayout layout, Context context, int[] declaredStyleable, AttributeSet attrs, TypedArray tintedAttrs, int defStyleAttr) {
        layout.saveAttributeDataForStyleable(context, declaredStyleable, attrs, tintedAttrs, defStyleAttr, 0);
    }

    public static void setUseSessionTickets(SSLSocket sslSocket) {
        // Tickets are always turned on here, and no method in this class turns them off.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static void saveStyleableDataAtIndex(CoordinatorLayout layout, Context context, int[] declaredStyleable, AttributeSet attrs, TypedArray tintedAttrs, int defStyleRes) {
        layout.saveAttributeDataForStyleable(context, declaredStyleable, attrs, tintedAttrs, 0, defStyleRes);
    }
}
