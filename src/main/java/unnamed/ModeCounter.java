/*
 * Counts how often each int occurs and reports the most frequent ones. getModes returns every
 * value tied for the highest count, in HashMap iteration order, so the order is unspecified. For
 * example, increments of 3, 3 and 5 give [3], and increments of 3 and 5 give both values. With no
 * increments, the result is an empty array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ModeCounter {
    public final HashMap counts = new HashMap();

    public final int[] getModes() {
        ArrayList modes = new ArrayList<>();
        // Starting below any real count makes the first entry always become the current maximum.
        int maxCount = -1;

        for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            if ((Integer) entry.getValue() > maxCount) {
                maxCount = (Integer) entry.getValue();
                modes.clear();
                modes.add(entry.getKey());
            } else {
                if ((Integer) entry.getValue() == maxCount) {
                    modes.add(entry.getKey());
                }
            }
        }

        return kotlin.collections.CollectionsKt.toIntArray(modes);
    }

    public final void increment(int value) {
        Integer key = value;
        Integer current = (Integer) this.counts.get(key);
        if (current == null) {
            // A value not yet seen starts at zero, so its first increment stores 1.
            current = 0;
        }

        int next = current + 1;
        this.counts.put(value, next);
    }
}
