/*
 * Collects an iterable's elements into a list, choosing the list form by how many elements there
 * are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IterableUtils extends Preconditions2 {
    /**
     * Keeps iteration order: no elements gives the shared empty list, one gives listOfSingle's
     * list, and two or more fill a new ArrayList.
     */
    public static List toList(sA iterable) {
        Iterator<Object> iter = iterable.iterator();
        if (!iter.hasNext()) {
            return EmptyListHolder.INSTANCE;
        }
        Object first = iter.next();
        if (!iter.hasNext()) {
            return Preconditions2.listOfSingle(first);
        }
        ArrayList list = new ArrayList();
        list.add(first);

        while (iter.hasNext()) {
            list.add(iter.next());
        }

        return list;
    }
}
