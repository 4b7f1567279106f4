/*
 * Random-access List whose subListFrom, given an index, returns another IndexedList2.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList2 extends List, RandomAccess {
   IndexedList2 subListFrom(int index);
}
