/*
 * Remote binder callback with a single argument-free event notification.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback2 extends IInterface {

    public void onEvent();
}
