/*
 * Executor that posts each submitted task to a handler on the main looper, so tasks run later on
 * the main thread in posting order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

   public final static Handler mainHandler = new Handler(Looper.getMainLooper() ) ;
   @Override
   public final void execute( Runnable command ) {
      mainHandler.post( command ) ;
   }
}
