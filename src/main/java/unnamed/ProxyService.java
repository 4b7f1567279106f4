/*
 * Binder proxy whose isEnabled sends a request and reads a boolean from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProxyService extends BinderHandle implements ServiceInterface {
    /**
     * Sends transaction 7 and waits for a reply; any non-zero int in the reply means true. The
     * reply parcel is recycled before returning.
     */
    public final boolean isEnabled() throws RemoteException {
        Parcel reply = transactForReply(obtainData(), 7);
        int flags = ParcelSupport.flags;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    public ProxyService(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
