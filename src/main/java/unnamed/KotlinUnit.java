/*
 * Singleton placeholder value whose toString always returns "kotlin.Unit".
 */
package unnamed;

public final class KotlinUnit {
   public static final KotlinUnit INSTANCE = new KotlinUnit();

   public final String toString() {
      return "kotlin.Unit";
   }
}
