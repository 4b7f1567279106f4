/*
 * Concrete BinderHandle that only passes its binder, string and int to the superclass.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderStub extends BinderHandle {
    public RemoteBinderStub(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
