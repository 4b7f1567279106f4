/*
 * Keeps entries in insertion order; clearEntries calls clear on every value, cast to
 * ResourceHolder, in that order, and only then empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class EntryRegistry {

    public final LinkedHashMap entries = new LinkedHashMap();

    public final void clearEntries() {
        Collection values = this.entries.values();

        final Iterator itr = values.iterator();
        while (itr.hasNext()) {
            ((ResourceHolder) itr.next()).clear();
        }

        this.entries.clear();
    }
}
