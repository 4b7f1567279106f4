/*
 * Singleton-style Optional for a missing value: it reports not present, refuses get(), and
 * compares equal only to itself.
 */
package unnamed;

public final class Absent extends Optional {
   /**
    * Shared instance to reuse wherever an absent value is needed.
    */
   public static final Absent INSTANCE = new Absent();

   @Override
   public final boolean isPresent() {
      return false;
   }

   /**
    * Not applicable -> throws
    */
   @Override
   public final Object get() {
      throw new IllegalStateException("Optional.get() cannot be called on an absent value");
   }

   // object methods --------------------------------------------------------------------------------------------------

   @Override
   public final int hashCode() {
      // A fixed constant, so every Absent hashes the same regardless of instance.
      return 2040732332;
   }

   @Override
   public final boolean equals( Object obj) {
      // Identity comparison: two Absent objects are equal only when they are the same reference.
      return obj == this;
   }

   // debug: object methods -------------------------------------------------------------------------------------------

   @Override
   public final String toString() {
      return "Optional.absent()";
   }
}
