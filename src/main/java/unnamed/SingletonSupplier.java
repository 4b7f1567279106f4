/*
 * Supplier whose get() returns its delegate's value cast to Result; the delegate is built in the
 * constructor through ViewFinder.singleton.
 */
package unnamed;

public final class SingletonSupplier implements Supplier2 {
  public static final SingletonSupplier instance = new SingletonSupplier();

  public final Supplier2 delegate;

  public SingletonSupplier() {
    delegate = ViewFinder.singleton(new ConfigAdapter(new ResultFactory()));
  }

  @Override
  public final Object get() {
    Result pair = (Result) delegate.get();
    return pair;
  }
}
