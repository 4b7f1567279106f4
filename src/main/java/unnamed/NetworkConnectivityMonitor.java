/*
 * Watches connectivity changes through a broadcast receiver on the application context. register
 * records whether the active network is connected at that moment, then registers the receiver for
 * connectivity-change broadcasts, and unregister removes it. The registered flag makes repeated
 * calls no-ops. It stays false when registration throws a SecurityException, so a later register
 * tries again.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkConnectivityMonitor implements ExtendedSink {
    public final Context appContext;
    public final MultiTypeHolder listener;
    public final ReceiverAdapter receiver;
    public boolean registered;
    public boolean initiallyConnected;

    public NetworkConnectivityMonitor(Context context, MultiTypeHolder listener) {
        // The receiver is registered on the application context rather than the caller's context.
        appContext = context.getApplicationContext();
        this.listener = listener;
        receiver = new ReceiverAdapter(1, this);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void register() {
        if (registered) {
            return;
        }
        Context context = appContext;

        // "connectivity" is the ConnectivityManager system service name.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        Preconditions2.checkNotNull(cm, "Argument must not be null");

        boolean connected = false;
        try {
            NetworkInfo active = cm.getActiveNetworkInfo();
            if (active != null && active.isConnected()) {
                connected = true;
            }
        } catch (RuntimeException ignored) {
            // assume connected when the state can't be read
            connected = true;
        }

        initiallyConnected = connected;

        try {
            // A permission denial is swallowed and leaves registered false, so unregister will not
            // touch the receiver.
            context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            registered = true;
        } catch (SecurityException ignored) {
        }

    }

    @Override
    public final void unregister() {
        if (!registered) {
            return;
        }
        appContext.unregisterReceiver(receiver);
        registered = false;
    }
}
