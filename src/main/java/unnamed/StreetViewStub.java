/*
 * Binder stub that answers transaction code 1 by reading a StreetViewPanoramaLocation from the
 * parcel and then invoking onEvent.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public abstract class StreetViewStub extends BinderBase implements RemoteCallback2 {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Other codes return false; writeNoException is written only after onEvent returns.
        if (code != 1) {
            return false;
        } else {
            StreetViewPanoramaLocation location = (StreetViewPanoramaLocation)ParcelHelper.readTypedObject(data, StreetViewPanoramaLocation.CREATOR);
            ParcelHelper.ensureFullyRead(data);

            this.onEvent();
            reply.writeNoException();
            return true;
        }
    }

    /**
     * Built with a null descriptor and zero flags.
     */
    protected StreetViewStub() {
        super((String)null, 0);
    }
}
