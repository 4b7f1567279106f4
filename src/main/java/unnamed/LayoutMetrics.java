/*
 * Mutable holder of four int values and one float scale, with no behavior.
 */
package unnamed;

public final class LayoutMetrics {
   public int index;
   public int count;
   public int size;
   public int flags;
   public float scale;
}
