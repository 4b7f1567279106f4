/*
 * Digest signature that adds nothing to a digest; updateDigest leaves it unchanged, and the shared
 * INSTANCE serves every use.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements DigestSignature {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
