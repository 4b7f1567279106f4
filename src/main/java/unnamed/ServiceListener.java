/*
 * Binder interface with one callback that receives an event as a MapDelegateProxy.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceListener extends IInterface {
  void onEvent(MapDelegateProxy event);
}
