/*
 * Creates named threads in one of two modes, set by the constructor that was used. Mode 0 appends
 * an AtomicLong counter to the prefix and wraps the task in LoggingRunnable. Mode 1 gives every
 * thread the bare prefix, builds it through the stored default factory and wraps the task in
 * WrappedRunnable.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
   public final Object delegate;
   public final String namePrefix;
   public final int mode;

   public NamedThreadFactory(String namePrefix) {
      this.mode = 1;
      this.delegate = Executors.defaultThreadFactory();
      this.namePrefix = namePrefix;
   }

   public NamedThreadFactory(String namePrefix, AtomicLong delegate) {
      this.mode = 0;
      this.namePrefix = namePrefix;
      this.delegate = delegate;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread;
      switch (this.mode) {
         case 0:
            thread = Executors.defaultThreadFactory().newThread(new LoggingRunnable(runnable));
            // getAndIncrement returns the value before the increment, so prefix "io-" with a
            // counter at 0 names the threads io-0, io-1 and so on.
            thread.setName(this.namePrefix + ((AtomicLong) this.delegate).getAndIncrement());
            break;
         default:
            thread = ((ThreadFactory)this.delegate).newThread(new WrappedRunnable(2, runnable));
            thread.setName(this.namePrefix);
      }

      return thread;
   }
}
