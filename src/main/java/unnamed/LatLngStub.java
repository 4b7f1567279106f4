/*
 * Binder stub that unpacks incoming transaction code 1 into a LatLng and hands it to onLatLng.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public abstract class LatLngStub extends BinderBase implements LatLngCallback {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any other code returns false so the transaction is reported unhandled; for code 1,
        // writeNoException is written only after onLatLng returns.
        if (code != 1) {
            return false;
        } else {
            LatLng latLng = (LatLng) ParcelHelper.readTypedObject(data, LatLng.CREATOR);
            ParcelHelper.ensureFullyRead(data);
            this.onLatLng(latLng);
            reply.writeNoException();
            return true;
        }
    }

    public LatLngStub(String descriptor, int flags) {
        super(descriptor, flags);
    }
}
