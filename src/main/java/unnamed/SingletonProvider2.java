/*
 * Supplies ConfigFlags through one shared instance whose ConfigAdapter over a ConfigSource is
 * wrapped by ViewFinder.memoize.
 */
package unnamed;

public final class SingletonProvider2 implements Supplier2 {
   public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
   public final Supplier2 delegate;

   public SingletonProvider2() {
      ConfigSource delegate0 = new ConfigSource();
      ConfigAdapter lateInit = new ConfigAdapter(delegate0);
      delegate = ViewFinder.memoize(lateInit);
   }

   @Override
   public final Object get() {
      // The cast throws ClassCastException if the delegate yields anything but ConfigFlags.
      return (ConfigFlags)delegate.get();
   }
}
