/*
 * Adapts one of two backing containers to the CollectionHelper operations: kind 0 routes every
 * call to a Sentinel map, and any other kind routes it to a CompactSet. The two map-only
 * operations, replaceAt and asMap, throw UnsupportedOperationException when the backing container
 * is the set.
 */
package unnamed;

import java.util.Map;

public final class ArrayOrMapAdapter extends CollectionHelper {

    // 0 wraps a map, any other value wraps a set
    public final int kind;
    public final Object delegate;

    @Override
    public int size() {
        switch (this.kind) {
        case 0:
            return ((Sentinel)this.delegate).size;
        default:
            return ((CompactSet)this.delegate).size;
        }
    }

    @Override
    public void putItem(Object key, Object value) {
        switch (this.kind) {
        case 0:
            ((Sentinel)this.delegate).put(key, value);
            break;
        // A set stores only the key, so the value argument is dropped.
        default:
            ((CompactSet)this.delegate).add(key);
        }
    }

    @Override
    public Object replaceAt(int index, Object value) {
        switch (this.kind) {
        case 0:
            return ((Sentinel)this.delegate).setValueAt(index, value);
        default:
            throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public void removeAt(int index) {
        switch (this.kind) {
        case 0:
            ((Sentinel)this.delegate).removeAt(index);
            break;
        default:
            ((CompactSet)this.delegate).removeAt(index);
        }
    }

    @Override
    public Map asMap() {
        switch (this.kind) {
        case 0:
            return ((Sentinel)this.delegate);
        default:
            throw new UnsupportedOperationException("not a map");
        }
    }

    @Override
    public void clear2() {
        switch (this.kind) {
            case 0:
                ((Sentinel)this.delegate).clear();
                break;
            default:
                ((CompactSet)this.delegate).clear();
        }
    }

    @Override
    public Object getEntry(int i, int i2) {
        // i is the entry index and i2 picks the slot: for a map, 0 gives the key and 1 the value,
        // so i=2, i2=1 reads array[5]; a set ignores i2 and returns element i.
        switch (this.kind) {
            case 0:
                // keys and values are stored interleaved
                return ((Sentinel)this.delegate).array[(i << 1) + i2];
            default:
                return ((CompactSet)this.delegate).array[i];
        }
    }

    @Override
    public int indexOfKey(Object key) {
        switch (this.kind) {
            case 0:
                return ((Sentinel)this.delegate).indexOfKey(key);
            default:
                // In a set each element acts as both key and value, so indexOfKey and indexOfValue
                // do the same lookup; null gets its own search because it has no hashCode.
                CompactSet set = (CompactSet)this.delegate;
                return (key == null) ? set.indexOfNull() : set.indexOf(key.hashCode(), key);
        }
    }

    @Override
    public int indexOfValue(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Sentinel)this.delegate).indexOfValue(obj);
            default:
                CompactSet set = (CompactSet)this.delegate;
                return (obj == null) ? set.indexOfNull() : set.indexOf(obj.hashCode(), obj);
        }
    }

    /**
     * kind must match the real type of delegate, or the casts in every method throw
     * ClassCastException.
     */
    public ArrayOrMapAdapter(int kind, Object delegate) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }
}
