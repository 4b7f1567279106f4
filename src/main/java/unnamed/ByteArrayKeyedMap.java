/*
 * An insertion-ordered map that rejects null keys and values, can be frozen through its mutable
 * flag, and compares and hashes byte-array values by content rather than by identity. Every
 * mutating override calls checkMutable first, so a frozen instance such as EMPTY throws
 * UnsupportedOperationException on any change. equals and hashCode both walk entrySet and use
 * Arrays.equals or hashOf, so two maps holding equal byte arrays agree.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ByteArrayKeyedMap extends LinkedHashMap {
    public static final ByteArrayKeyedMap EMPTY;
    /**
     * Only the no-argument constructor sets this to true; the static block clears it on EMPTY.
     */
    public boolean mutable;

    public ByteArrayKeyedMap() {
        this.mutable = true;
    }

    /**
     * Leaves mutable at its default false, so clear, put, putAll and remove on the copy throw
     * UnsupportedOperationException.
     */
    public ByteArrayKeyedMap(Map map) {
        super(map);
    }

    /**
     * Byte arrays get a content hash seeded with their length and folded with 31; for {1, 2}:
     * start 2, then 2*31+1 = 63, then 63*31+2 = 1955. A zero result, as for an empty array,
     * becomes 1. Other objects use their own hashCode.
     */
    public static int hashOf(Object o) {
        if (o instanceof byte[]) {
            byte[] hash = (byte[]) o;
            int length = hash.length;
            int index = length;
            for (int i = 0; i < length; i++) {
                index = (index * 31) + hash[i];
            }
            if (index == 0) {
                return 1;
            }
            return index;
        }
        return o.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.LinkedHashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object obj2 = map.get(entry.getKey());
            // Arrays.equals is used only when both values are byte arrays; otherwise plain equals
            // decides.
            if (!(value instanceof byte[]) || !(obj2 instanceof byte[])) {
                if (!value.equals(obj2)) {
                    return false;
                }
            } else if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Sums value hash XOR key hash over the entries, so the result does not depend on
            // iteration order.
            index += hashOf(entry.getValue()) ^ hashOf(entry.getKey());
        }
        return index;
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        // getClass on each argument throws NullPointerException for a null key or value before
        // anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value of the source is checked for null before super.putAll, so a rejected
        // source leaves this map unchanged.
        for (Object obj : map.keySet()) {
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.LinkedHashMap, java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    static {
        ByteArrayKeyedMap byteArrayKeyedMap = new ByteArrayKeyedMap();
        EMPTY = byteArrayKeyedMap;
        byteArrayKeyedMap.mutable = false;
    }
}
