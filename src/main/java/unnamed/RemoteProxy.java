/*
 * Binder-backed proxy for RemoteService that only passes its binder, descriptor and integer on to
 * the base.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteProxy extends BinderHandle implements RemoteService {
    public RemoteProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
