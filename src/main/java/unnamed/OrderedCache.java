/*
 * ResourceHolder adding an insertion-ordered LinkedHashMap of entries, created empty.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedCache extends ResourceHolder {
    public final LinkedHashMap entries = new LinkedHashMap();
}
