/*
 * Wraps an IBinder, a permission string and a connection number, handing all three to
 * BinderHandle.
 */
package unnamed;

import android.os.IBinder;

/**
 * Connection to Binder
 */
public final class BinderConnection extends BinderHandle implements RemoteServiceInterface {

    public BinderConnection(IBinder binder, String  perms, int conn) {
        super(binder, perms, conn);
    }

}
