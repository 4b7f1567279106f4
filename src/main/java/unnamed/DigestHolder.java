/*
 * Pairs a MessageDigest with an ObjectPool2 created for each holder, and returns that pool through
 * the PoolOwner interface.
 */
package unnamed;

import java.security.MessageDigest;

public final class DigestHolder implements PoolOwner {
    public final MessageDigest digest;
    public final ObjectPool2 pool = new ObjectPool2();

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final ObjectPool2 getPool() {
        return this.pool;
    }
}
