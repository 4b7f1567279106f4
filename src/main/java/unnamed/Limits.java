/*
 * Shared constants: zero, Long.MAX_VALUE as an upper time bound, and a lower time bound three
 * above Long.MIN_VALUE.
 */
package unnamed;

public abstract class Limits implements Comparable {
    public static final int ZERO;
    public static final long MAX_TIME;
    public static final long MIN_TIME;

    static {
        ZERO = 0;
        MAX_TIME = Long.MAX_VALUE;
        MIN_TIME = -9223372036854775805L;
    }
}
