/*
 * Android interface through which a result is delivered as a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
   void notifyResult(Bundle bundle) ;
}
