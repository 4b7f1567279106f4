/*
 * Binder interface with one callback that takes an IObjectWrapper and one that clears state.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapCallback extends IInterface {
   void onWrapperReady(IObjectWrapper wrapper);

   void clearState();
}
