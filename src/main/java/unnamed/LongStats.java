/*
 * Mutable holder of count, sum, minimum, maximum and last value of longs.
 */
package unnamed;

public final class LongStats {
   public long count;
   public long sum;
   public long minValue;
   public long maxValue;
   public long lastValue;
}
