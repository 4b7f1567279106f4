/*
 * Dispatches binder transactions for a location listener: code 1 reads a binder from the parcel
 * and skips its remaining data before onLocationChanged, code 2 calls deactivate, and other codes
 * return false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public abstract class LocationListenerStub extends BinderBase implements LocationListener {
    protected LocationListenerStub() {
        super(null, 0);
    }
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                IBinder binder = parcel.readStrongBinder();
                // A null binder is allowed; the interface lookup runs only when one was sent.
                if (binder != null) {
                    binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                }
                ParcelHelper.skipParcelData(parcel);
                onLocationChanged();
                throw null;
            case 2:
                deactivate();
                throw null;
            default:
                return false;
        }
    }
}
