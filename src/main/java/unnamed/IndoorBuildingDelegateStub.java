/*
 * Binder stub for the IIndoorBuildingDelegate interface: onTransact decodes incoming calls and
 * dispatches them to the abstract getBuilding and setBuilding supplied by the subclass.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class IndoorBuildingDelegateStub extends BinderBase implements IndoorBuildingDelegate {
    protected IndoorBuildingDelegateStub() {
        super(null, 0);
    }

    @Override // unnamed.BinderBase
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Only codes 1 and 2 are handled; any other code returns false, so the binder layer treats
        // it as unknown.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            IBinder readStrongBinder = parcel.readStrongBinder();
            IndoorBuildingDelegateProxy indoorBuildingDelegateProxy = null;
            // A null binder yields a null delegate. Otherwise queryLocalInterface returns the
            // in-process object when caller and callee share a process, and a new proxy wraps the
            // remote binder when they do not.
            if (readStrongBinder != null) {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate");
                if (queryLocalInterface instanceof IndoorBuildingDelegateProxy) {
                    indoorBuildingDelegateProxy = (IndoorBuildingDelegateProxy) queryLocalInterface;
                } else {
                    indoorBuildingDelegateProxy = new IndoorBuildingDelegateProxy(readStrongBinder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate", 4);
                }
            }
            ParcelHelper.checkHeader(parcel);
            setBuilding(indoorBuildingDelegateProxy);
            throw null;
        }
        getBuilding();
        throw null;
    }
}
