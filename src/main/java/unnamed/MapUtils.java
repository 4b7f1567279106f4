/*
 * Helpers over ByteArrayKeyedMap values that arrive as plain Objects. mergeMaps copies the entries
 * of the second map into the first, and first makes a copy when that map is not mutable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapUtils {
    public static final ByteArrayKeyedMap mergeMaps(Object mapObj1, Object mapObj2) {
        ByteArrayKeyedMap resultMap = (ByteArrayKeyedMap)mapObj1;
        ByteArrayKeyedMap inputMap2 = (ByteArrayKeyedMap)mapObj2;
        // An empty second map returns the first map as it is, even when the first map is
        // immutable.
        if (!inputMap2.isEmpty()) {
            // An immutable target is never written to. An empty one is replaced by a fresh map and
            // a non-empty one by a mutable copy, so callers must use the returned map rather than
            // their own argument.
            if (!resultMap.mutable) {
                if (resultMap.isEmpty()) {
                    resultMap = new ByteArrayKeyedMap();
                } else {
                    resultMap = new ByteArrayKeyedMap(resultMap);
                    resultMap.mutable = true;
                }
            }
            resultMap.checkMutable();
            if (!inputMap2.isEmpty()) {
                resultMap.putAll(inputMap2);
            }
        }
        return resultMap;
    }

    /**
     * Returns normally only when the second argument is null and the map is empty; a non-null
     * second argument ends in ClassCastException.
     */
    public static final void requireEmpty(Object mapObj1, Object mapObj2) {
        ByteArrayKeyedMap resultMap = (ByteArrayKeyedMap) mapObj1;
        if (mapObj2 == null) {
            if (!resultMap.isEmpty()) {
                Iterator iterator = resultMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    entry.getKey();
                    entry.getValue();
                    throw null;
                }
            }
            return;
        }
        throw new ClassCastException();
    }
}
