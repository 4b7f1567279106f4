/*
 * Final subclass that only passes its SourceRef to the AbstractWrapper2 constructor.
 */
package unnamed;

public final class ScopedWrapper extends AbstractWrapper2 {
   public ScopedWrapper(SourceRef receiver) {
      super(receiver);
   }
}
