/*
 * Binds ServiceInterface to a remote IBinder, passing all three constructor arguments straight to
 * BinderHandle.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderHandle implements ServiceInterface {
    public ServiceBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
