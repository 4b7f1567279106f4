/*
 * Immutable set of exactly one element: size is 1, contains and hashCode defer to the element,
 * iteration yields it once and toString gives "[element]".
 */
package unnamed;

import java.util.Iterator;

public final class SingletonSet extends AbstractImmutableSet {
   public final transient Object element;

   public SingletonSet(Object element) {
      super(1);
      this.element = element;
   }

   @Override
   public final boolean contains(Object o) {
      // The stored element's own equals, hashCode and toString are called, so a null element would
      // throw in each of them.
      return this.element.equals(o);
   }

   @Override
   public final int copyIntoArray(Object[] array) {
      array[0] = this.element;
      return 1;
   }

   @Override
   public final int hashCode() {
      return this.element.hashCode();
   }

   @Override
   public final Iterator iterator() {
      SingletonIterator iterator = new SingletonIterator(this.element);
      return iterator;
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final String toString() {
      String elementText = this.element.toString();
      return HtmlStringBuilder.join("[", elementText, "]");
   }
}
