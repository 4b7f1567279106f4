/*
 * Binder stub that handles only transaction code 1: it reads a Location parcelable, checks that
 * the parcel holds no more data, and calls notifyChanged. Any other code returns false to report
 * the transaction as unhandled.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

public abstract class LocationServiceStub extends BinderBase implements BinderCallback {

    protected LocationServiceStub() {
        super(null, 0);
    }

    @Override
    public final boolean handleTransaction(int operation, Parcel data, Parcel reply) {
        switch (operation) {
            case 1:
                Location newLocation = (Location) ParcelHelper.readParcelable(data, Location.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                notifyChanged();
                // always ends in a NullPointerException
                throw null;
            default:
                return false;
        }
    }
}
