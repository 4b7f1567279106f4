/*
 * Abstract call run against a ClientRecord: subclasses execute it, say whether the client is
 * ready, list the features it needs, and deliver either a Status result or a failure.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public abstract class ApiCall {
    public final int clientVersion;

    public ApiCall(int clientVersion) {
        this.clientVersion = clientVersion;
    }

    /**
     * Wraps a RemoteException as a Status with code 19 and the message "SimpleName: message". The
     * builder reserves 2 extra characters for ": ", and a null message is written as "null".
     */
    public static Status exceptionToStatus(RemoteException exception) {
        String name = exception.getClass().getSimpleName();
        String localizedMessage = exception.getLocalizedMessage();
        StringBuilder sb = new StringBuilder(name.length() + String.valueOf(localizedMessage).length() + 2);
        sb.append(name).append(": ").append(localizedMessage);
        return new Status(19, sb.toString());
    }

    public abstract void doExecute(ClientRecord clientRecord) throws DeadObjectException;

    public abstract boolean isReady(ClientRecord client);

    public abstract void notifyListener(LocationHelper helper, boolean flag);

    public abstract Feature[] getRequiredFeatures(ClientRecord client);

    public abstract void setFailure(Exception exception);

    public abstract void setResult(Status status);
}
