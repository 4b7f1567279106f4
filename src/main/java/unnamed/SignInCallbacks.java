/*
 * A sign-in callback stub that also listens for connection events. It takes its scopes from the
 * client settings and fixes its owner to the shared default client key.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.zad;
import com.google.android.gms.signin.zae;

import java.util.Set;

public final class SignInCallbacks extends ServiceCallbackStub implements ConnectionCallbacks, ConnectionFailedListener {
    public static final Intrinsics DEFAULT_CLIENT_KEY = zad.for__2;
    public final Set scopes;
    /**
     * client and callbacks are not set in the constructor. They must be assigned before any of the
     * callbacks below run.
     */
    public zae client;
    public SignInCoordinator callbacks;
    public final ClientSettings clientSettings;
    public final Context context;
    public final Handler handler;
    public final Intrinsics owner;

    public SignInCallbacks(Context context, CallbackHandler handler, ClientSettings clientSettings) {
        // The descriptor string and 0 are passed to the stub's base constructor.
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = (Set) clientSettings.scopes;
        this.owner = DEFAULT_CLIENT_KEY;
    }

    @Override
    public final void onClientStopped(int i) {
        this.client.final__2();
    }

    @Override
    public final void onSignedIn() {
        // Passes this object to the client.
        this.client.const__2(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Failures are passed unchanged to the coordinator's handleFailure.
        this.callbacks.handleFailure(connectionResult);
    }
}
