/*
 * Punycode helpers: the xn-- prefix for encoded labels, bias adaptation, and mapping digits to
 * ASCII.
 */
package unnamed;

public abstract class Punycode {

    public static final ByteSequence asciiPrefix;

    static {
        ByteSequence object = ByteSequence.INSTANCE;
        asciiPrefix = ByteSequences.fromString("xn--");
    }

    /**
     * Bias adaptation with base 36 and damping 700 on the first call, 2 afterwards. Example: delta
     * 2000, numPoints 2, not first gives 1000, then 1500, then one division to 42 with count 36,
     * so the result is 1512 / 80 = 18, plus 36, which is 54.
     */
    public static final int adapt(int delta, int numPoints, boolean firstTime) {
        int delta2 = firstTime ? delta / 700 : delta / 2;
        delta2 = delta2 / numPoints + delta2;
        int count = 0;
        while (delta2 > 455) {
            delta2 /= 35;
            count += 36;
        }
        return ((delta2 * 36) / (delta2 + 38)) + count;
    }

    /**
     * Digits 0 to 25 map to 'a' to 'z' and 26 to 35 map to '0' to '9'. A digit of 36 or more
     * throws.
     */
    public static final int digitToChar(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        throw new IllegalStateException(("unexpected digit: " + digit).toString());
    }

}
