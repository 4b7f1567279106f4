/*
 * Holds a mutable binder reference and hands it back from asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper2 implements BinderInterface {
   public IBinder binder ;

   @Override
   public final IBinder asBinder() {
      return binder ;
   }
}
