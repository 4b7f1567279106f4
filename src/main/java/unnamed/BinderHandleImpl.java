/*
 * Final BinderHandle that passes every constructor argument unchanged to its parent.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHandleImpl extends BinderHandle {
    public BinderHandleImpl(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
