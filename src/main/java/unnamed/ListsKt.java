package unnamed;

import java.util.List;

public abstract class ListsKt extends v9 {

    /**
     * Returns the last valid index for the specified list.
     */
    public static int lastIndex(List list) {
        Qm.final__2(list, "<this>");
        // An empty list yields -1.
        return list.size() - 1;
    }

    /**
     * Returns a list of the given elements, or the empty list when none are given.
     */
    public static List listOf(Object... elements) {
        return elements.length > 0 ? S2.n(elements) : Rf.new__2;
    }

}
