/*
 * Maps arbitrary keys to values with two parallel arrays instead of hash buckets: a hash array,
 * and a key/value array that holds each entry's pair at slots 2i and 2i+1. Lookups binary-search
 * the hash array and then scan neighbours with the same hash, so entries end up ordered by hash
 * code, and each insertion or removal shifts the tail. Key/value arrays of capacity 4 and 8 that
 * are freed by growth, clear or final removal go into class-wide free lists, and allocArrays
 * reuses them. Size is re-checked after reallocating steps, and a mismatch is reported as
 * ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public class CompactArrayMap {

    // Smaller of the two array sizes whose arrays are cached for reuse.
    private static final int BASE_SIZE = 4;

    // Caches of small arrays to avoid
    // spamming garbage. Keep a maximum of 10 of each
    // size per class.
    public static Object[] cachedArrays8, cachedArrays4;
    /**
     * Number of arrays held in each free list; freeArrays stops caching a size once its list holds
     * 10.
     */
    public static int cachedArrayCount8, cachedArrayCount4;

    /**
     * hashes[i] is the hash of the key at keyValues[2i], or 0 for a null key; put writes each hash
     * at the position its search reports, so binary search over this array finds the entry.
     */
    public int[] hashes = MapUtils.EMPTY_INTS;
    // The mapping consists of pairs of (key, value) entries in keyValues slots.
    public Object[] keyValues = MapUtils.EMPTY_OBJECTS;
    /**
     * Number of live entries; the arrays can be longer, and slots at or past size are not part of
     * the map.
     */
    public int size;

    public final boolean isEmpty() {
        return this.size <= 0;
    }

    /** Construct an empty array map */
    public CompactArrayMap() {
        this.size = 0;
    }

    /** Construct an empty array map with the given capacity */
    public CompactArrayMap(int capacity) {
        // Zero capacity shares the empty arrays instead of allocating new ones.
        if (capacity == 0) {
            this.hashes = MapUtils.EMPTY_INTS;
            this.keyValues = MapUtils.EMPTY_OBJECTS;
        } else {
            this.allocArrays(capacity);
        }
        this.size = 0;
    }

    /**
     * Installs arrays of the given capacity on this map, either popped from the matching free list
     * or newly created; callers keep a reference to the old arrays and copy from them afterwards.
     * In a cached key/value array, slot 0 links to the next cached array and slot 1 holds its hash
     * array, so popping reads both and nulls them before reuse.
     */
    public final void allocArrays(int size) {
        Object[] array;

        if (size == 8) {
            synchronized (CompactArrayMap.class) {
                if (cachedArrays8 != null) {
                    array = cachedArrays8;
                    this.keyValues = array;
                    cachedArrays8 = (Object[]) array[0];
                    this.hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    cachedArrayCount8--;
                    return;
                }
            }
        } else if (size == BASE_SIZE) {
            synchronized (CompactArrayMap.class) {
                if (cachedArrays4 != null) {
                    array = cachedArrays4;
                    this.keyValues = array;
                    cachedArrays4 = (Object[]) array[0];
                    this.hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    cachedArrayCount4--;
                    return;
                }
            }
        }
        this.hashes = new int[size];
        // Two slots per entry, key then value: a capacity of 4 gives an 8-slot array.
        this.keyValues = new Object[(size << 1)];
    }

    /**
     * Pushes a capacity-4 or capacity-8 array pair onto its free list, up to 10 per size,
     * threading the list through slot 0 and parking the hash array in slot 1; other capacities are
     * dropped. size must be the number of live entries, so the loop nulls every stored key and
     * value from slot 2 up, letting them be collected; slots 0 and 1 are overwritten by the link
     * anyway.
     */
    public static void freeArrays(int[] hashArray, Object[] objArr, int size) {
        if (hashArray.length == 8) {
            synchronized (CompactArrayMap.class) {
                if (cachedArrayCount8 < 10) {
                    objArr[0] = cachedArrays8;
                    objArr[1] = hashArray;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        objArr[i] = null;
                    }
                    cachedArrays8 = objArr;
                    cachedArrayCount8++;
                }
            }
        } else if (hashArray.length == BASE_SIZE) {
            synchronized (CompactArrayMap.class) {
                if (cachedArrayCount4 < 10) {
                    objArr[0] = cachedArrays4;
                    objArr[1] = hashArray;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        objArr[i] = null;
                    }
                    cachedArrays4 = objArr;
                    cachedArrayCount4++;
                }
            }
        }
    }

    /**
     * Linear scan of the value slots (odd indexes), comparing with equals, or by identity for
     * null; returns the entry index (slot >> 1) of the first match, or -1. Example: a match at
     * slot 5 is entry 2.
     */
    public final int indexOfValue(Object obj) {
        int i = this.size;
        Object[] objArr = this.keyValues;
        if (obj == null) {
            for (int i2 = 1; i2 < (i * 2); i2 += 2) {
                if (objArr[i2] == null) {
                    return i2 >> 1;
                }
            }
            return -1;
        }
        for (int i3 = 1; i3 < (i * 2); i3 += 2) {
            if (obj.equals(objArr[i3])) {
                return i3 >> 1;
            }
        }
        return -1;
    }

    /**
     * Returns the entry index, or a negative number when the key is absent; put treats ~result as
     * the insertion position, so -1 from an empty map means position 0.
     */
    public final int indexOfKey(Object obj) {
        return obj == null ? indexOfNull() : indexOfHashKey(obj.hashCode(), obj);
    }

    /**
     * Same search as indexOfHashKey for the null key, whose stored hash is 0, comparing keys by
     * identity because null has no equals.
     */
    public final int indexOfNull() {
        int i = this.size;
        if (i == 0) {
            return -1;
        }
        int[] iArr = this.hashes;
        int binarySearch;
        // An index beyond the hash array during the search is reported as concurrent modification.
        try {
            binarySearch = MapUtils.binarySearch(i, 0, iArr);
        } catch (ArrayIndexOutOfBoundsException unused) {
            throw new ConcurrentModificationException();
        }
        if (binarySearch < 0) {
            return binarySearch;
        }
        if (this.keyValues[binarySearch << 1] == null) {
            return binarySearch;
        }
        int i2 = binarySearch + 1;
        while (i2 < i && this.hashes[i2] == 0) {
            if (this.keyValues[i2 << 1] == null) {
                return i2;
            }
            i2++;
        }
        binarySearch--;
        while (binarySearch >= 0 && this.hashes[binarySearch] == 0) {
            if (this.keyValues[binarySearch << 1] == null) {
                return binarySearch;
            }
            binarySearch--;
        }
        return ~i2;
    }

    public final int indexOfHashKey(int iHash, Object key) {
        int i = this.size;
        if (i == 0) {
            return -1;
        }
        int[] iArr = this.hashes;
        int binarySearch;
        // An index beyond the hash array during the search is reported as concurrent modification.
        try {
            binarySearch = MapUtils.binarySearch(i, iHash, iArr);
        } catch (ArrayIndexOutOfBoundsException unused) {
            throw new ConcurrentModificationException();
        }
        if (binarySearch < 0 || key.equals(this.keyValues[binarySearch << 1])) {
            return binarySearch;
        }
        // Several keys may share the hash; scan both neighbours of the hit.
        int i2 = binarySearch + 1;
        while (i2 < i && this.hashes[i2] == iHash) {
            if (key.equals(this.keyValues[i2 << 1])) {
                return i2;
            }
            i2++;
        }
        binarySearch--;
        while (binarySearch >= 0 && this.hashes[binarySearch] == iHash) {
            if (key.equals(this.keyValues[binarySearch << 1])) {
                return binarySearch;
            }
            binarySearch--;
        }
        // No equal key: ~i2 points just past the run of equal hashes, so an insert lands after
        // them and keeps the run contiguous. Example: hashes [3, 7, 7, 9] and an unequal key with
        // hash 7 scan up to index 3 and return ~3 = -4.
        return ~i2;
    }

    public final boolean containsKey(Object obj) {
        return indexOfKey(obj) >= 0;
    }

    public final boolean containsValue(Object obj) {
        return indexOfValue(obj) >= 0;
    }

    public final Object get(Object key) {
        return getOrDefault(key, null);
    }

    /**
     * Returns arr only when the key is absent; a key mapped to null returns null, not arr.
     */
    public final Object getOrDefault(Object key, Object arr) {
        int indexOfKey;
        indexOfKey = indexOfKey(key);
        if (indexOfKey >= 0) {
            return this.keyValues[(indexOfKey << 1) + 1];
        }
        return arr;
    }

    /**
     * Replaces the value in place when the key exists and returns the old value; otherwise inserts
     * at ~index, growing the arrays first if they are full, and returns null.
     */
    public Object put(Object key, Object value) {
        int indexOfNull;
        int indexOfKey;
        int iHashCode;
        int size = this.size;
        if (key == null) {
            indexOfKey = indexOfNull();
            iHashCode = 0;
        } else {
            iHashCode = key.hashCode();
            indexOfKey = indexOfHashKey(iHashCode, key);
        }
        if (indexOfKey >= 0) {
            int i3 = (indexOfKey << 1) + 1;
            Object oldValue = this.keyValues[i3];
            this.keyValues[i3] = value;
            return oldValue;
        }
        indexOfNull = ~indexOfKey;
        int[] oldHashes = this.hashes;
        // Full arrays grow to 4 below 4 entries, to 8 from 4 to 7 entries, and to 1.5 times the
        // size from 8 on; for example 12 entries grow to 12 + 6 = 18.
        if (size >= oldHashes.length) {
            int i4 = 8;
            if (size >= 8) {
                i4 = (size >> 1) + size;
            } else if (size < BASE_SIZE) {
                i4 = BASE_SIZE;
            }

            // Old arrays are kept so their contents can be copied before they go to the free list.
            Object[] array = this.keyValues;
            allocArrays(i4);
            // A size change while reallocating is reported as ConcurrentModificationException.
            if (size != this.size) {
                throw new ConcurrentModificationException();
            }

            int[] iArr = this.hashes;
            // The new capacity always exceeds the old one, so copying the full old arrays fits.
            if (iArr.length > 0) {
                System.arraycopy(oldHashes, 0, iArr, 0, oldHashes.length);
                System.arraycopy(array, 0, this.keyValues, 0, array.length);
            }

            freeArrays(oldHashes, array, size);
        }

        // Inserting before the end shifts hashes and pairs from the insertion point one entry to
        // the right to open the slot.
        if (indexOfNull < size) {
            int[] iArr2 = this.hashes;
            System.arraycopy(iArr2, indexOfNull, iArr2, indexOfNull + 1, size - indexOfNull);
            Object[] objArr2 = this.keyValues;
            System.arraycopy(objArr2, indexOfNull << 1, objArr2, (indexOfNull + 1) << 1, (this.size - indexOfNull) << 1);
        }

        // Last check before writing: the size must still match and the slot must lie inside the
        // hash array, otherwise the insert is refused with ConcurrentModificationException.
        if (size == this.size) {
            int[] iArr3 = this.hashes;
            if (indexOfNull < iArr3.length) {
                iArr3[indexOfNull] = iHashCode;
                Object[] objArr3 = this.keyValues;
                objArr3[indexOfNull << 1] = key;
                objArr3[(indexOfNull << 1) + 1] = value;
                this.size++;
                return null;
            }
        }

        throw new ConcurrentModificationException();
    }

    /**
     * Only a missing key or a key mapped to null receives the new value; otherwise the present
     * value is returned and the map is unchanged.
     */
    public final Object putIfAbsent(Object key, Object value) {
        Object orDefault;
        orDefault = getOrDefault(key, null);
        return orDefault == null ? put(key, value) : orDefault;
    }

    public final Object remove(Object key) {
        int indexOfKey;
        indexOfKey = indexOfKey(key);
        return indexOfKey >= 0 ? removeAt(indexOfKey) : null;
    }

    /**
     * Removes only when the stored value is the same object as v or equals it; a null v matches
     * only a null value.
     */
    public final boolean remove(Object k, Object v) {
        int indexOfKey = indexOfKey(k);
        if (indexOfKey >= 0) {
            Object valueAt = valueAt(indexOfKey);
            if (v == valueAt || (v != null && v.equals(valueAt))) {
                removeAt(indexOfKey);
                return true;
            }
        }
        return false;
    }

    /**
     * Changes only existing keys; returns the old value, or null when the key is absent, which a
     * stored null value also yields.
     */
    public final Object replace(Object k, Object v) {
        int indexOfKey = indexOfKey(k);

        return indexOfKey >= 0 ? setValueAt(indexOfKey, v) : null;
    }

    public final boolean replace(Object k, Object oldValue, Object newValue) {
        int indexOfKey = indexOfKey(k);
        if (indexOfKey >= 0) {
            Object valueAt = valueAt(indexOfKey);
            if (!(valueAt == oldValue || (oldValue != null && oldValue.equals(valueAt)))) {
                return false;
            }
            setValueAt(indexOfKey, newValue);
            return true;
        }
        return false;
    }

    public final int size() {
        return this.size;
    }

    /**
     * index is an entry index, not a slot, and is not checked against size.
     */
    public final Object keyAt(int index) {
        return this.keyValues[index << 1];
    }

    public final Object valueAt(int index) {
        return this.keyValues[(index << 1) + 1];
    }

    /**
     * Overwrites the value of the entry and returns the previous one; the key and hash stay as
     * they are.
     */
    public Object setValueAt(int index, Object value) {
        int i2 = (index << 1) + 1;
        Object oldValue = this.keyValues[i2];
        this.keyValues[i2] = value;
        return oldValue;
    }

    /**
     * Reserves room for both maps first. An empty target copies the source's hash and key/value
     * arrays as they stand, skipping the per-key search; otherwise each pair goes through put, so
     * keys already present take the source's value.
     */
    public void putAll(Sentinel p) {
        int size = p.size;
        ensureCapacity(this.size + size);
        int sizeIncrease = this.size;
        int i;
        if (sizeIncrease == 0) {
            if (size > 0) {
                System.arraycopy(p.hashes, 0, this.hashes, 0, size);
                System.arraycopy(p.keyValues, 0, this.keyValues, 0, size << 1);
                this.size = size;
            }
        } else {
            for (i = 0; i < size; i++) {
                put(p.keyAt(i), p.valueAt(i));
            }
        }
    }

    /**
     * Grows only, never shrinks: when the arrays are too small, new ones are allocated, live
     * entries copied, and the old pair offered to the free list; a size change meanwhile throws
     * ConcurrentModificationException.
     */
    public final void ensureCapacity(int capacity) {
        int osize = this.size;
        int[] ohashes = this.hashes;
        if (ohashes.length < capacity) {
            Object[] oarray = this.keyValues;
            allocArrays(capacity);
            if (this.size > 0) {
                System.arraycopy(ohashes, 0, this.hashes, 0, osize);
                System.arraycopy(oarray, 0, this.keyValues, 0, osize << 1);
            }
            freeArrays(ohashes, oarray, osize);
        }
        if (this.size != osize) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * The map is switched to the empty arrays and size 0 before the old arrays are freed, so it no
     * longer references them once they sit in the shared cache.
     */
    public void clear() {
        int osize = this.size;
        if (osize > 0) {
            int[] ohashes = this.hashes;
            Object[] oarray = this.keyValues;
            this.hashes = MapUtils.EMPTY_INTS;
            this.keyValues = MapUtils.EMPTY_OBJECTS;
            this.size = 0;
            freeArrays(ohashes, oarray, osize);
        }
        if (this.size > 0) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Remove the key/value mapping at the given index.
     */
    public Object removeAt(int index) {
        Object[] oldKeyValues = this.keyValues;
        Object oldValue = oldKeyValues[(index << 1) + 1];
        int size = this.size;
        int size2 = 0;
        if (size <= 1) {
            freeArrays(this.hashes, oldKeyValues, size);
            this.hashes = MapUtils.EMPTY_INTS;
            this.keyValues = MapUtils.EMPTY_OBJECTS;
        } else {
            size2 = size - 1;
            int[] iArr = this.hashes;
            // Shrinks when capacity exceeds 8 and the map is under one third full. Example:
            // capacity 30 holding 9 entries shrinks because 9 < 10, to 9 + 4 = 13 slots for the 8
            // entries that remain.
            if (iArr.length > 8 && size < iArr.length / 3) {
                allocArrays(size > 8 ? size + (size >> 1) : 8);

                if (size == this.size) {
                    if (index > 0) {
                        System.arraycopy(iArr, 0, this.hashes, 0, index);
                        System.arraycopy(oldKeyValues, 0, this.keyValues, 0, 2 * index);
                    }

                    if (index < size2) {
                        System.arraycopy(iArr, index + 1, this.hashes, index, size2 - index);
                        System.arraycopy(oldKeyValues, (index + 1) * 2, this.keyValues, index * 2, (size2 - index) * 2);
                    }
                } else {
                    throw new ConcurrentModificationException();
                }
            } else {
                if (index < size2) {
                    System.arraycopy(iArr, index + 1, iArr, index, size2 - index);
                    Object[] objArr = this.keyValues;
                    System.arraycopy(objArr, (index + 1) << 1, objArr, index << 1, (size2 - index) << 1);
                }
                // Nulls the now-unused last pair so the map holds no reference to the removed or
                // shifted entry.
                Object[] objArr2 = this.keyValues;
                objArr2[size2 << 1] = null;
                objArr2[(size2 << 1) + 1] = null;
            }
        }
        // The size must still match before the decrement; otherwise
        // ConcurrentModificationException.
        if (size == this.size) {
            this.size = size2;
            return oldValue;
        }
        throw new ConcurrentModificationException();
    }

    /**
     * Equal to another CompactArrayMap or any java.util.Map of the same size whose lookup of each
     * key here gives an equal value; a null value also requires the key to be present there.
     * Lookups throwing NullPointerException or ClassCastException, as some maps do for unsupported
     * keys, count as unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj instanceof CompactArrayMap) {
            final CompactArrayMap compactMap = (CompactArrayMap) obj;
            if (this.size() != compactMap.size()) {
                return false;
            }
            try {
                for (int i = 0; i < this.size; i++) {
                    Object key = this.keyAt(i);
                    Object mine = this.valueAt(i);
                    Object theirs = compactMap.getOrDefault(key, null);
                    if (mine == null) {
                        if (theirs != null || !compactMap.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                }
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        } else if (obj instanceof Map) {
            final Map<?, ?> map = (Map<?, ?>) obj;
            if (this.size() != map.size()) {
                return false;
            }
            try {
                for (int i = 0; i < this.size; i++) {
                    Object key = this.keyAt(i);
                    Object mine = this.valueAt(i);
                    Object theirs = map.get(key);
                    if (mine == null) {
                        if (theirs != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                }
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        }
        // Starts with room for about 28 characters per entry; a key or value that is this map
        // prints as a placeholder so printing does not recurse forever.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            Object key = this.keyAt(i);
            if (key != this) {
                buffer.append(key);
            } else {
                buffer.append("(this Map)");
            }
            buffer.append('=');
            Object value = this.valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    @Override
    public int hashCode() {
        int[] hashes = this.hashes;
        Object[] array = this.keyValues;
        int result = 0;
        for (int i = 0, v = 1, s = this.size; i < s; i++, v += 2) {
            Object value = array[v];
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

}
