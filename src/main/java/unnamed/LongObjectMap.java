/*
 * Maps long keys to objects with two parallel arrays: keys[0..size) stays ascending and every
 * lookup is a binary search over that prefix. A slot whose value is the DELETED marker counts as
 * absent; needsGc records that such slots may exist, and gc() squeezes them out before size() or
 * valueAt() report on positions. The constructor and put() size the arrays the same way, using the
 * smallest (2^n - 12) byte size that holds the needed 8-byte entries.
 */
package unnamed;

public final class LongObjectMap implements Cloneable {

    // Marks a removed slot until gc() compacts the arrays.
    public static final Object DELETED = new Object();
    public boolean needsGc = false;
    public long[] keys;
    public Object[] values;
    public int size;

    public LongObjectMap() {
        // Smallest (2^n - 12) byte size that holds 10 entries.
        int byteSize = 10 * 8;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (byteSize <= candidate) {
                byteSize = candidate;
                break;
            }
        }
        // With 10 entries the size is 80 bytes; 4, 20 and 52 are too small and 116 fits, so the
        // capacity is 116 / 8 = 14.
        int initialCapacity = byteSize / 8;
        this.keys = new long[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    @Override
    public final Object clone() {
        try {
            LongObjectMap obj = (LongObjectMap) super.clone();
            // Array clone is shallow, so the copy gets its own arrays but shares the stored value
            // objects.
            obj.keys = keys.clone();
            obj.values = values.clone();
            return obj;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final Object get(long key, Long removeValue) {
        // A negative result is the complement of the insertion point; both a miss and a DELETED
        // slot yield removeValue.
        int i = SortedArrays.binarySearch(keys, size, key);
        if (i < 0)
            return removeValue;

        int i2 = i;
        Object[] objArray = values;
        if (objArray[i2] != DELETED)
            return objArray[i];

        return removeValue;
    }

    public final void put(long key, Object value) {
        int index = SortedArrays.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
        } else {
            int i = ~index;
            int size = this.size;
            // Reusing a DELETED slot at the insertion point keeps keys sorted, since the new key
            // falls between that slot's neighbours, and it avoids any shifting.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
            } else {
                // Compaction happens only when the arrays are full and stale slots may exist; the
                // search is redone because compaction moves entries.
                if (needsGc && size >= keys.length) {
                    gc();
                    i = ~SortedArrays.binarySearch(keys, this.size, key);
                }
                int i2 = this.size;
                if (i2 >= keys.length) {
                    // Grow to the smallest (2^n - 12) byte size that fits one more entry.
                    int byteSize = (i2 + 1) * 8;
                    for (int shift = 4; shift < 32; shift++) {
                        int candidate = (1 << shift) - 12;
                        if (byteSize <= candidate) {
                            byteSize = candidate;
                            break;
                        }
                    }
                    int n = byteSize / 8;
                    long[] nkeys = new long[n];
                    Object[] nvalues = new Object[n];
                    System.arraycopy(keys, 0, nkeys, 0, keys.length);
                    System.arraycopy(values, 0, nvalues, 0, values.length);
                    keys = nkeys;
                    values = nvalues;
                }
                // The tail shifts one place right to open slot i for the new key.
                int i1 = this.size - i;
                if (i1 != 0) {
                    long[] jArr = keys;
                    int i4 = i + 1;
                    System.arraycopy(jArr, i, jArr, i4, i1);
                    Object[] objArr1 = values;
                    System.arraycopy(objArr1, i, objArr1, i4, this.size - i);
                }
                keys[i] = key;
                values[i] = value;
                this.size++;
            }
        }
    }

    public final int size() {
        if (needsGc)
            gc();

        return size;
    }

    public final void clear() {
        int n = size;
        Object[] values = this.values;
        // Values are nulled so they can be collected; keys are left in place because size bounds
        // every search.
        for (int i = 0; i < n; i++)
            values[i] = null;

        size = 0;
        needsGc = false;
    }

    public final Object valueAt(int index) {
        if (needsGc)
            gc();

        return values[index];
    }

    public final void gc() {
        int n = size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;
        // Stable compaction: live entries keep their relative order, so keys stay sorted, and
        // vacated value slots are nulled.
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }

        needsGc = false;
        size = o;
    }

    public final String toString() {
        // size() runs gc() first, so the loop below sees only live entries.
        if (size() <= 0)
            return "{}";

        StringBuilder sb = new StringBuilder(size * 28);
        sb.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0)
                sb.append(", ");

            if (needsGc)
                gc();

            long key = keys[i];
            sb.append(key);
            sb.append('=');
            Object value = valueAt(i);
            // A map that holds itself prints a placeholder instead of recursing into its own
            // toString().
            if(value != this)
                sb.append(value);
            else
                sb.append("(this Map)");

        }
        sb.append('}');
        return sb.toString();
    }
}
