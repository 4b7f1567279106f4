/*
 * Option-to-value map used as a digest key. Equality and hash come from the map alone, and
 * updateDigest hands each entry, in map index order, to its option's codec. getValue falls back to
 * the option's own value when the map lacks that option.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options2 implements DigestSignature {
    public final CachedArrayMap values = new CachedArrayMap();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options2) {
            Options2 options2 = (Options2) o;
            return values.equals(options2.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            ArrayBackedMap map = this.values;
            if (i < map.size) {
                Object keyAt = map.keyAt(i);
                Object valueAt = this.values.valueAt(i);
                KeyUpdater updater = ((Option) keyAt).codec;
                // Key bytes are encoded once with DigestSignature.CHARSET and cached on the
                // Option, so later digests reuse them.
                if (((Option) keyAt).cachedBytes == null) {
                    ((Option) keyAt).cachedBytes = (((Option) keyAt).key).getBytes(DigestSignature.CHARSET);
                }
                updater.update(((Option) keyAt).cachedBytes, valueAt, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }

    public final Object getValue(Option option) {
        ArrayBackedMap map = this.values;
        // containsKey is checked first, so an option stored with a null value yields null rather
        // than its fallback value.
        return map.containsKey(option) ? map.getOrDefault(option, null) : option.value;
    }
}
