/*
 * Implements several unrelated orderings in one Comparator, selected by kind. The three static
 * instances cover kinds 0 to 2, and the public constructor supplies the others. Each case casts
 * both arguments to the type it expects, so arguments of another type throw ClassCastException.
 */
package unnamed;

import android.view.View;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind)
    {
        this.kind = kind;
    }

    public static final SortComparator prefixOrder;
    public static final SortComparator reverseNameOrder;
    public static final SortComparator keyOrder;

    static {
        prefixOrder = new SortComparator(0);
        reverseNameOrder = new SortComparator(1);
        keyOrder = new SortComparator(2);
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                File fileA = (File) a;
                File fileB = (File) b;
                Charset charset = FileSortConfig.charset;
                String nameA = fileA.getName();
                int length = FileSortConfig.prefixLength;
                // Compares only the first FileSortConfig.prefixLength characters of each name; a
                // shorter name makes substring throw.
                String prefixA = nameA.substring(0, length);
                String prefixB = fileB.getName().substring(0, length);
                return prefixA.compareTo(prefixB);
            }
            case 1: {
                File fileA = (File) a;
                File fileB = (File) b;
                Charset charset = FileSortConfig.charset;
                // The arguments are swapped, so names sort in descending order.
                return fileB.getName().compareTo(fileA.getName());
            }
            case 2: {
                KeyedEntry entryA = (KeyedEntry)a;
                KeyedEntry entryB = (KeyedEntry)b;
                // Orders ascending by the key of each entry viewed as a KeyedItem.
                return ((KeyedItem)entryA).key.compareTo(((KeyedItem)entryB).key);
            }
            case 3: {
                int[] itemA = (int[]) a;
                int[] itemB = (int[]) b;
                // Orders ascending by the first element.
                return itemA[0] - itemB[0];
            }
            case 4: {
                String str1 = (String) a;
                String str2 = (String) b;
                RuntimeChecks.checkParam(str1, "a");
                RuntimeChecks.checkParam(str2, "b");

                // The first four characters are not compared
                int minLen = Math.min(str1.length(), str2.length());
                // Compares characters from index 4 onward. At the first difference, the sign from
                // compareChars is reduced to 1 or -1, and zero counts as greater.
                for (int i = 4; i < minLen; i++) {
                    char char1 = str1.charAt(i);
                    char char2 = str2.charAt(i);
                    if (char1 != char2) {
                        int result = RuntimeChecks.compareChars(char1, char2);
                        return result >= 0 ? 1 : -1;
                    }
                }

                int len1 = str1.length();
                int len2 = str2.length();
                if (len1 == len2) {
                    return 0;
                }

                // When the compared parts match, the shorter string sorts first, so "abcd" and
                // "wxyz" compare equal.
                return len1 >= len2 ? 1 : -1;
            }
            case 5: {
                View view1 = (View) a;
                View view2 = (View) b;
                WeakHashMap animations = ViewAnimations.animations;
                float elevation1 = ViewPropertyHelper.getElevation(view1);
                float elevation2 = ViewPropertyHelper.getElevation(view2);

                // Higher elevation sorts first.
                if (elevation1 > elevation2) {
                    return -1;
                }
                return (elevation1 < elevation2) ? 1 : 0;
            }
            case 6: {
                ViewHolderInfo info1 = (ViewHolderInfo) a;
                ViewHolderInfo info2 = (ViewHolderInfo) b;

                boolean attached1 = (info1.recyclerView == null);
                boolean attached2 = (info2.recyclerView == null);

                // Entries with a null recyclerView sort after the rest. Then entries with flag
                // true come first, then higher priority, and finally ascending order.
                if (attached1 != attached2) {
                    return (info1.recyclerView == null) ? 1 : -1;
                }

                if (info1.flag != info2.flag) {
                    return info1.flag ? -1 : 1;
                }

                int priorityDiff = info2.priority - info1.priority;
                if (priorityDiff != 0) {
                    return priorityDiff;
                }

                int orderDiff = info1.order - info2.order;
                return (orderDiff != 0) ? orderDiff : 0;
            }
            case 7: {
                BitCostState ib1 = (BitCostState) a;
                BitCostState ib2 = (BitCostState) b;
                // Orders ascending by bits.
                return ib1.bits - ib2.bits;
            }
            case 8: {
                // Every call throws ClassCastException, except that a null a with a null b raises
                // NullPointerException from getClass.
                if (a == null) {
                    b.getClass();
                    throw new ClassCastException();
                }
                throw new ClassCastException();
            }
            case 9: {
                Comparable comp1 = (Comparable) a;
                Comparable comp2 = (Comparable) b;
                // Uses the natural ordering of the arguments.
                return comp1.compareTo(comp2);
            }
            case 10: {
                SortableNode node1 = (SortableNode) a;
                SortableNode node2 = (SortableNode) b;
                // Orders ascending by order.
                return node1.order - node2.order;
            }
            default: {
                IndexedItem item1 = (IndexedItem) a;
                IndexedItem item2 = (IndexedItem) b;
                // Orders ascending by index for any kind outside 0 to 10.
                return item1.index - item2.index;
            }
        }
    }
}
