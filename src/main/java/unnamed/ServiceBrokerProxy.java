/*
 * Client-side binder proxy for a remote service broker. getService writes the interface token, the
 * callbacks binder, the int 1 and the serialized GetServiceRequest, then makes a blocking call
 * with transaction code 46.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class ServiceBrokerProxy implements IInterface {
    public final IBinder remote;
    public ServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    public final void getService(GmsCallbacks gmsCallbacks, GetServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(gmsCallbacks);
                data.writeInt(1);
                MultiTypeParcelCreator.writeGetServiceRequest(getServiceRequest, data, 0);
                this.remote.transact(46, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply, so failures surface
                // in the caller.
                reply.readException();
            } finally {
                // Runs even when transact or readException throws, so both obtained parcels always
                // go back to the pool.
                reply.recycle();
                data.recycle();
            }
        } catch (RemoteException e) {
            // Rethrown unchecked, as the method declares no exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Generic erasure makes the cast a no-op, so the checked exception escapes without a throws
     * clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
