/*
 * Holds a named option made of a non-empty key, a value and a codec. Equality and hashing use only
 * the key, so two options with the same key but different values count as equal.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public static final PoolFactory DEFAULT_POOL = new PoolFactory(12);

    public final String key;

    public final Object value;

    public final Codec codec;

    public volatile byte[] cachedBytes;

    public Option(String key, Object value, Codec codec) {
        // TextUtils.isEmpty rejects both null and "", so equals and hashCode can dereference key
        // without a check.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.codec = codec;
    }

    public static Option of(Object obj, String str) {
        // Takes the value first and the key second, the reverse of the constructor, and uses
        // DEFAULT_POOL as the codec.
        return new Option(str, obj, DEFAULT_POOL);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
