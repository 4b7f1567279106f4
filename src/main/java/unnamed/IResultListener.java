/*
 * Binder-capable callback that hands one ListenerResult to onResult.
 */
package unnamed;

import android.os.IInterface;

public interface IResultListener extends IInterface {
   void onResult(ListenerResult result);
}
