/*
 * Thin client over a remote IBinder. transactAndRead sends a caller-filled data Parcel under a
 * transaction code and returns the reply once readException has rethrown any exception the remote
 * side wrote. The data Parcel is recycled on every path; the returned reply belongs to the caller,
 * who must recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements RemoteService, IInterface {

    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();

        Parcel result;
        try {
            // Flag 0 makes a blocking two-way call, so the reply is filled before transact
            // returns.
            remote.transact(code, data, reply, 0);
            reply.readException();
            result = reply;
        } catch (RuntimeException e) {
            // Covers exceptions rethrown by readException too; the reply is freed before the
            // exception reaches the caller.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return result;
    }

}
