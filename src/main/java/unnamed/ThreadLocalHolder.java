/*
 * Holds a zero flags constant that is set during static initialization.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        new ThreadLocal<>();
    }
}
