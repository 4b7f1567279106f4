/*
 * Value key made of two key parts and a priority; equality, hashing and printing are all based on
 * those three fields.
 */
package unnamed;

import java.util.Objects;

public final class LoadKey {
    public final KeyPart firstKey,
            secondKey ;
    public final Priority options ;
    public LoadKey( KeyPart firstKey, KeyPart secondKey, Priority options) {
        this.firstKey = firstKey ;
        this.secondKey = secondKey ;
        this.options = options ;
    }

    @Override
    public final boolean equals(Object t) {
        if (!(t instanceof LoadKey)) {
            return false;
        }
        final LoadKey other = (LoadKey)t ;
        // Objects.equals lets any field be null, and keys match only when all three fields match.
        return Objects.equals(this.firstKey, other.firstKey ) && Objects.equals(this.secondKey, other.secondKey ) && Objects.equals(this.options, other.options);
    }

    @Override
    public final int hashCode() {
        // The XOR of the field hashes agrees with equals, and null fields hash to 0; swapping the
        // two parts gives the same hash, but equals still tells them apart.
        return Objects.hashCode(this.firstKey)
                ^ Objects.hashCode(this.secondKey)
                ^ Objects.hashCode(this.options);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[ ").append(this.firstKey).append(" , ").append(this.secondKey).append(" : ");
        Priority options = this.options;
        // Prints the priority's int value rather than the object, giving text such as [ a , b : 3
        // ].
        return builder.append( options == null ? "null" : (Object) Integer.valueOf(options.value)).append(" ]").toString();
    }
}
