/*
 * Enumerates CPU architectures and, in a static initializer, fills a lookup table from four ABI
 * name strings to the matching constants.
 */
package unnamed;

import java.util.HashMap;

public enum AbiType {
    X86_32,
    X86_64,
    ARM_UNKNOWN,
    PPC,
    PPC64,
    ARMV6,
    ARMV7,
    UNKNOWN,
    ARMV7S,
    ARM64;
    // Maps Android ABI names to their architecture
    public static final HashMap abiByName;

    static {
        // Only these four keys exist, so a lookup of any other name returns null.
        HashMap map = new HashMap(4);
        abiByName = map;
        map.put("armeabi-v7a", ARMV7);
        map.put("armeabi", ARMV6);
        map.put("arm64-v8a", ARM64);
        map.put("x86", X86_32);
    }
}
