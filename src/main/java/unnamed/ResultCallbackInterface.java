/*
 * Binder interface with a single callback that receives a RemoteResult.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallbackInterface extends IInterface {
  void onResult(RemoteResult response);
}
