/*
 * Static helpers for building collectors. toCollection and toList wrap a container supplier and
 * accumulate and combine functions into an s1 whose characteristics are CH_ID. The two double
 * helpers keep a compensated running sum in a small array, and computeFinalSum turns that array
 * into the result.
 */
package j$.util.stream;

import j$.util.function.Function;
import j$.util.function.Supplier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class Collectors {
  /**
   * Holds only IDENTITY_FINISH, wrapped as unmodifiable. Both collector factories here pass it, so
   * their accumulated container is itself the result.
   */
  static final Set CH_ID;
  
  static {
    Collections.unmodifiableSet(EnumSet.of(Collector.Characteristics.CONCURRENT, Collector.Characteristics.UNORDERED, Collector.Characteristics.IDENTITY_FINISH));
    Collections.unmodifiableSet(EnumSet.of(Collector.Characteristics.CONCURRENT, Collector.Characteristics.UNORDERED));
    CH_ID = Collections.unmodifiableSet(EnumSet.of(Collector.Characteristics.IDENTITY_FINISH));
    Collections.unmodifiableSet(EnumSet.of(Collector.Characteristics.UNORDERED, Collector.Characteristics.IDENTITY_FINISH));
    Collections.emptySet();
  }
  
  private Collectors() {}
  
  static Function identity() {
    return o.a;
  }
  
  static Object castingIdentity(Object value) {
    return value;
  }
  
  public static Collector toCollection(Supplier collectionFactory) {
    return new s1(collectionFactory, c1.a, p.a, CH_ID);
  }
  
  /**
   * Works as a combiner: it merges right into left and returns left, so left is changed in place.
   */
  static Collection addAllToCollection(Collection left, Collection right) {
    left.addAll(right);
    return left;
  }
  
  public static Collector toList() {
    return new s1(ArrayList::new, W0.a, n.a, CH_ID);
  }
  
  static List addAllToList(List left, List right) {
    left.addAll(right);
    return left;
  }
  
  // Kahan summation: index 0 holds the running sum, index 1 the compensation term.
  static double[] sumWithCompensation(double[] intermediateSum, double value) {
    double tmp = value - intermediateSum[1];
    double sum = intermediateSum[0];
    double velvel = sum + tmp;
    // The value (velvel - sum) - tmp is the part of tmp lost when rounding sum + tmp, and the next
    // call subtracts it from its value. For a sum of 0 and a value of 1 the addition is exact and
    // the term stays 0.
    intermediateSum[1] = velvel - sum - tmp;
    intermediateSum[0] = velvel;
    return intermediateSum;
  }
  
  // Falls back to the simple sum when the compensated sum is NaN because of infinities.
  static double computeFinalSum(double[] summands) {
    double tmp = summands[0] - summands[1];
    // The simple sum is read from the last slot, so callers must keep it there. Example: if the
    // compensated part is NaN from Infinity minus Infinity and the last slot holds Infinity,
    // Infinity is returned.
    double simpleSum = summands[summands.length - 1];
    return (Double.isNaN(tmp) && Double.isInfinite(simpleSum)) ? simpleSum : tmp;
  }
}
