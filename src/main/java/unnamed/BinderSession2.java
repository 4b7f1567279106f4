/*
 * Binder handle that also acts as an account accessor and adds no behavior of its own.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession2 extends BinderHandle implements AccountAccessor {
    public BinderSession2(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
