/*
 * Declares the operations of a stream over raw Object elements. Methods that return Stream or a
 * primitive stream build further stages such as filter, map, sorted, skip and limit. The rest,
 * such as collect, reduce, count, forEach and the match methods, produce a value or nothing.
 */
package j$.util.stream;

import j$.util.Optional;
import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.BinaryOperator;
import j$.util.function.Consumer;
import j$.util.function.Function;
import j$.util.function.IntFunction;
import j$.util.function.Predicate;
import j$.util.function.Supplier;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public interface Stream extends BaseStream {
  static Stream of(Object... paramVarArgs) {
    return j$.util.m.e(paramVarArgs);
  }
  
  boolean allMatch(Predicate paramPredicate);
  
  boolean anyMatch(Predicate paramPredicate);
  
  /**
   * Takes a supplier for the result container, a BiConsumer that adds one element to it, and a
   * second BiConsumer that merges two containers.
   */
  Object collect(Supplier paramSupplier, BiConsumer paramBiConsumer1, BiConsumer paramBiConsumer2);
  
  Object collect(Collector paramCollector);
  
  long count();
  
  Stream distinct();
  
  Stream filter(Predicate paramPredicate);
  
  Optional findAny();
  
  Optional findFirst();
  
  Stream flatMap(Function paramFunction);
  
  DoubleStream flatMapToDouble(Function paramFunction);
  
  IntStream flatMapToInt(Function paramFunction);
  
  LongStream flatMapToLong(Function paramFunction);
  
  void forEach(Consumer paramConsumer);
  
  void forEachOrdered(Consumer paramConsumer);
  
  Stream limit(long paramLong);
  
  Stream map(Function paramFunction);
  
  DoubleStream mapToDouble(ToDoubleFunction paramToDoubleFunction);
  
  IntStream mapToInt(ToIntFunction paramToIntFunction);
  
  LongStream mapToLong(ToLongFunction paramToLongFunction);
  
  Optional max(Comparator paramComparator);
  
  Optional min(Comparator paramComparator);
  
  boolean noneMatch(Predicate paramPredicate);
  
  Stream peek(Consumer paramConsumer);
  
  /**
   * This reduce has no starting value, so it returns an Optional. The two forms below take an
   * identity value and return a plain Object.
   */
  Optional reduce(BinaryOperator paramBinaryOperator);
  
  Object reduce(Object paramObject, BiFunction paramBiFunction, BinaryOperator paramBinaryOperator);
  
  Object reduce(Object paramObject, BinaryOperator paramBinaryOperator);
  
  Stream skip(long paramLong);
  
  Stream sorted();
  
  Stream sorted(Comparator paramComparator);
  
  Object[] toArray();
  
  Object[] toArray(IntFunction paramIntFunction);
}
