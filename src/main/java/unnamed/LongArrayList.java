/*
 * A growable list of primitive longs kept in an array plus a separate element count, boxing to
 * Long only at the List methods. Every mutator calls ensureMutable before changing anything, so a
 * frozen instance such as EMPTY can be guarded. Indexed insertion, bulk adds and removals bump
 * modCount. When full, single adds grow capacity to about one and a half times plus one, and bulk
 * adds from another LongArrayList copy arrays directly.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends FreezableList implements RandomAccess, LongCollection, ListMarker {
   /**
    * Only the first size slots are live; the array may be longer to leave room for appends.
    */
   public long[] elements;
   public int size;
   public static final LongArrayList EMPTY;

   static {
      EMPTY = new LongArrayList(new long[0], 0);
      // The shared empty instance must never be modified.
      EMPTY.isMutable = false;
   }
   @Override
   public final ProtoList subListFrom(int fromIndex) {
      if(fromIndex < size) {
         throw new IllegalArgumentException();
      } else {
         return new LongArrayList(Arrays.copyOf(elements, fromIndex), size);
      }
   }
   @Override
   public final void add(int index, Object elem) {
      long value = ((Long)elem).longValue();
      ensureMutable();
      // index may equal size, which appends at the end.
      if(index >= 0 && index <= size) {
         long[] oldElements;
         // With spare room the tail moves right by one in place.
         if(size < elements.length) {
            oldElements = elements;
            System.arraycopy(oldElements, index, oldElements, index + 1, size - index);
         } else {
            // Full array: size 4 grows to 7, and the prefix and shifted suffix are copied
            // separately so the new slot is left open.
            oldElements = new long[(size * 3) / 2 + 1];
            System.arraycopy(elements, 0, oldElements, 0, index);
            System.arraycopy(elements, index, oldElements, index + 1, size - index);
            elements = oldElements;
         }

         elements[index] = value;
         ++size;
         ++modCount;
      } else {
         throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
      }
   }
   @Override
   public final boolean add(Object elem) {
      // The cast and unboxing throw for a null or non-Long element, as in set and indexed add.
      long value = ((Long)elem).longValue();
      appendLong(value);
      return true;
   }
   @Override
   public final boolean addAll(Collection collection) {
      ensureMutable();
      Charset charset = InternalUtil.CHARSET;
      // Throws NullPointerException for a null collection before either branch.
      collection.getClass();
      if(!(collection instanceof LongArrayList)) {
         return super.addAll(collection);
      } else {
         LongArrayList other = (LongArrayList)collection;
         int otherSize = other.size;
         if(otherSize == 0) {
            return false;
         } else {
            int newSize = this.size;
            // Rejects a combined size above Integer.MAX_VALUE, which would overflow the int count.
            if(Integer.MAX_VALUE - newSize < otherSize) {
               throw new OutOfMemoryError();
            } else {
               newSize += otherSize;
               long[] current = elements;
               // Grows to exactly the combined size, with no extra headroom.
               if(newSize > current.length) {
                  elements = Arrays.copyOf(current, newSize);
               }

               System.arraycopy(other.elements, 0, elements, size, other.size);
               size = newSize;
               ++modCount;
               return true;
            }
         }
      }
   }
   public final String makeOutOfBoundsMessage(int index) {
      int currentSize = size;
      // Index 5 on a 3-element list gives "Index:5, Size:3".
      return new StringBuilder(35).append("Index:").append(index).append(", Size:").append(currentSize).toString();
   }
   public final void appendLong(long value) {
      ensureMutable();
      int currentSize = size;
      long[] current = elements;
      // Grows only when every slot is used; size 0 with an empty array gives capacity 1.
      if(currentSize == current.length) {
         long[] grown = new long[(currentSize * 3) / 2 + 1];
         System.arraycopy(current, 0, grown, 0, currentSize);
         elements = grown;
      }

      long[] target = elements;
      int position = size++;
      target[position] = value;
   }
   public final void checkIndex(int index) {
      if(index < 0 || index >= size) {
         throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
      }
   }
   @Override
   public final boolean contains(Object obj) {
      return indexOf(obj) != -1;
   }
   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof LongArrayList)) {
         // Lists of other classes fall back to the generic comparison.
         return super.equals(obj);
      } else {
         LongArrayList other = (LongArrayList)obj;
         int count = size;
         if(count != other.size) {
            return false;
         } else {
            long[] otherElements = other.elements;

            for(int i = 0; i < count; ++i) {
               if(elements[i] != otherElements[i]) {
                  return false;
               }
            }

            return true;
         }
      }
   }
   @Override
   public final Object get(int index) {
      checkIndex(index);
      return Long.valueOf(elements[index]);
   }
   @Override
   public final int hashCode() {
      // Folds each element's hash with 31, starting from 1, so lists equal element by element hash
      // alike.
      int result = 1;

      for(int i = 0; i < size; ++i) {
         result = result * 31 + InternalUtil.hash(elements[i]);
      }

      return result;
   }
   @Override
   public final int indexOf(Object obj) {
      // Boxed values of other types, such as Integer 1, never match even when numerically equal.
      if(!(obj instanceof Long)) {
         return -1;
      } else {
         long value = ((Long)obj).longValue();
         int count = size;

         for(int i = 0; i < count; ++i) {
            long[] current = elements;
            long element = current[i];
            if(element == value) {
               return i;
            }
         }

         return -1;
      }
   }
   /**
    * Adopts the given array without copying; size must not exceed its length.
    */
   public LongArrayList(long[] elements, int size) {
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final Object remove(int index) {
      ensureMutable();
      checkIndex(index);
      long[] current = elements;
      long removed = current[index];
      int currentSize = size;
      // Removing the last element needs no shift.
      if(index < currentSize - 1) {
         System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
      }

      --size;
      ++modCount;
      return Long.valueOf(removed);
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      ensureMutable();
      // Only the order of the bounds is checked. The half-open range is removed: size 5 with (1,
      // 3) moves elements 3 and 4 down to 1 and 2, leaving size 3.
      if(toIndex < fromIndex) {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      } else {
         long[] current = elements;
         System.arraycopy(current, toIndex, current, fromIndex, size - toIndex);
         size -= toIndex - fromIndex;
         ++modCount;
      }
   }

   @Override
   public final Object set(int index, Object elem) {
      long value = ((Long)elem).longValue();
      ensureMutable();
      checkIndex(index);
      long[] current = elements;
      long previous = current[index];
      current[index] = value;
      return Long.valueOf(previous);
   }

   @Override
   public final int size() {
      return size;
   }
}
