/*
 * Binder stub that decodes sign-in callback transactions by code, reading the parcelables each
 * code carries and checking that no data is left over. Only code 8 acts on its payload: it casts
 * this object to ARC and posts a ClientTask holding the response to that object's handler. Handled
 * codes write a no-exception reply and return true; code 5 and any other unlisted code return
 * false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class ServiceCallbackStub extends BinderBase {

    public ServiceCallbackStub(String descriptor, int interceptOperation) {
        super(descriptor, interceptOperation);
    }

    @Override
    public final boolean dispatchTransaction(int operation, Parcel data, Parcel reply) {
        switch (operation) {
            case 3:
                ConnectionResult result = (ConnectionResult) ParcelUtils.readParcelable(data, ConnectionResult.CREATOR);
                zaa resolveAccountResponse = (zaa) ParcelUtils.readParcelable(data, zaa.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 4:
                Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 6:
                status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 7:
                status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            case 8:
                zak sendFirstResultResponse = (zak) ParcelUtils.readParcelable(data, zak.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                // Code 8 requires this instance to be an ARC; any other subclass gets a
                // ClassCastException here.
                ARC clientSettings = (ARC) this;
                ClientTask task = new ClientTask(21, clientSettings, sendFirstResultResponse);
                // The task is posted, so it runs on the handler's thread instead of the binder
                // thread that delivered the call.
                clientSettings.handler.post(task);
                break;
            case 9:
                zag recordResponse = (zag) ParcelUtils.readParcelable(data, zag.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                break;
            default:
                return false;
        }
        // Reached only by handled codes, so the caller's reply parcel starts with a no-exception
        // header.
        reply.writeNoException();
        return true;
    }
}
