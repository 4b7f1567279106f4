package unnamed;

/**
 * Immutable holder that pairs a key class and a value class with a TypeFactory.
 */
public final class TypeBinding {
   public final TypeFactory factory;
   public final Class keyClass;
   public final Class valueClass;

   public TypeBinding(Class keyClass, Class valueClass, TypeFactory factory) {
      this.keyClass = keyClass;
      this.valueClass = valueClass;
      this.factory = factory;
   }
}
