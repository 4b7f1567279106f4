/*
 * Handles binder transaction code 1 by wrapping the parcel's strong binder as an IObjectWrapper,
 * running ParcelHelper.enforceInterface on the data, then calling handleTransaction; any other
 * code returns false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AbstractCallbackStub2 extends BinderBase implements CallbackInterface {
    protected AbstractCallbackStub2() {
        super(null, 0);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceInterface(data);
            handleTransaction(wrapper);
            // Code 1 never completes normally.
            throw null;
        }

        return false;
    }
}
