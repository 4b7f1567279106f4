/*
 * Defines ProxyClient, a BinderHandle bound to an IBinder and implementing RemoteInterface.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyClient extends BinderHandle implements RemoteInterface {
    public ProxyClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
