/*
 * Binder interface exposing a single onComplete callback that takes no arguments.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
   void onComplete();
}
