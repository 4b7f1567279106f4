/*
 * Binder handle that also serves as a RemoteServiceInterface, adding no behaviour of its own.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderHandle implements RemoteServiceInterface {
    public BinderSession(IBinder binder, String interfaceDescriptor, int ownerId) {
        super(binder, interfaceDescriptor, ownerId);
    }

}
