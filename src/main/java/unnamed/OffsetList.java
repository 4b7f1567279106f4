/*
 * Presents a window of a backing list, shifting each index by a fixed offset and bounding it by a
 * fixed length.
 */
package unnamed;

/**
 * A view of a range of another list.
 */
public final class OffsetList extends BaseList {
   public final
   BaseList backing;
   public final
   transient int offset, length ;

   public OffsetList( BaseList backing, int offset, int length ) {
      this.backing = backing ;
      this.offset = offset ;
      this.length = length ;
   }

   @Override
   public final int size() {
      return this.length ;
   }

   @Override
   public final boolean isRandomAccess() {
      return true ;
   }

   @Override
   public final Object get(int index) {
      // The bound is this view's length, not the backing size: with offset 4 and length 3, indexes
      // 0 to 2 read backing positions 4 to 6.
      ParcelReader.checkElementIndex( index, this.length );

      return backing.get( index + this.offset );
   }

   @Override
   public final BaseList subList(int fromIndex, int toIndex) {
      // The sub-range is taken straight from the backing list, so the result does not wrap this
      // view.
      ParcelReader.checkPositionIndexes( fromIndex, toIndex, this.length );

      final int offset = this.offset;
      return backing.subList( fromIndex + offset, toIndex + offset );
   }

   @Override
   public final int startOffset() {
      // The start in the backing array is the backing list's own start plus this offset.
      return backing.startOffset() + this.offset ;
   }

   @Override
   public final int totalSize() {
      // Computes where this view's range ends in the backing array: a backing start of 2, offset 4
      // and length 3 give 9.
      return backing.startOffset() + this.offset + this.length ;
   }

   @Override public final Object[] backingArray() {
      return this.backing.backingArray();
   }
}
