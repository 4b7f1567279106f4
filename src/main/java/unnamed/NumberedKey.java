/*
 * Digest key that pairs an int with another DigestSignature. Equality, hashing and digest input
 * all use both parts.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class NumberedKey implements DigestSignature {

    public final int number;
    public final DigestSignature key;

    public NumberedKey(int number, DigestSignature key) {
        this.number = number;
        this.key = key;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof NumberedKey)) return false;
        NumberedKey other = (NumberedKey) o;
        return number == other.number && key.equals(other.key);
    }

    @Override public int hashCode() {
        return HashUtils.combine(number, key);
    }

    @Override public void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // The number follows the wrapped key as 4 big-endian bytes (1 adds 00 00 00 01), so keys
        // differing only in number digest differently.
        messageDigest.update(ByteBuffer.allocate(Integer.BYTES).putInt(number).array());
    }
}
