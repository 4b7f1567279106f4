/*
 * Dispatches incoming binder transactions to the handler: code 1 invokes handleRequest, and any
 * other code is reported as unhandled by returning false.
 */
package unnamed;

import android.os.Parcel;

public abstract class AbstractCallbackStub extends BinderBase implements TransactionHandler {
    protected AbstractCallbackStub() {
        super(null, 0);
    }
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                handleRequest();
                throw null;
            default:
                return false;
        }
    }
}
