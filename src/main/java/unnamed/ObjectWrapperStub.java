/*
 * A binder stub that answers two transaction codes by calling the abstract getWrapper and
 * getValue. Every reply writes the no-exception header before its payload.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ObjectWrapperStub extends BinderBase implements ObjectWrapperApi {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // Code 1 replies with the wrapper, code 2 with the int value.
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i == 1) {
            IObjectWrapper wrapper = getWrapper();
            // The header is written before the payload, matching the order a caller reads the
            // reply in.
            parcel2.writeNoException();
            ParcelUtils.writeWrapper(parcel2, wrapper);
            return true;
        } else if (i != 2) {
            // Unknown codes return false so the transaction counts as unhandled.
            return false;
        } else {
            int value = getValue();
            parcel2.writeNoException();
            parcel2.writeInt(value);
            return true;
        }
    }

    /**
     * The string and int are passed unchanged to BinderBase.
     */
    public ObjectWrapperStub(String str, int i) {
        super(str, i);
    }
}
