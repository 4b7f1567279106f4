/*
 * Binder stub that handles only transaction code 1: it reads a strong binder, turns it into a
 * CircleDelegate (the local object in the same process, otherwise a proxy) and passes it to
 * handleCircleDelegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CircleDelegateStub extends BinderBase implements CircleApi {
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        // Any other transaction code is reported as not handled.
        if (n != 1) {
            return false;
        }
        final IBinder strongBinder = parcel.readStrongBinder();
        CircleDelegate circleDelegate = null;
        // A null binder passes a null delegate on.
        if (strongBinder != null) {
            // queryLocalInterface returns the in-process implementation when there is one;
            // otherwise calls go through a proxy for the same interface descriptor.
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
            if (queryLocalInterface instanceof CircleDelegate) {
                circleDelegate = (CircleDelegate)queryLocalInterface;
            }
            else {
                circleDelegate = new CircleDelegateProxy(strongBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 4);
            }
        }
        ParcelHelper.skipHeader(parcel);
        this.handleCircleDelegate(circleDelegate);
        throw null;
    }

    protected CircleDelegateStub() {
        super(null, 0);
    }
}
