/*
 * Defines one integer constant, DEFAULT_VALUE, assigned 0 by the static initializer.
 */
package unnamed;

public abstract class RequestConstants {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
        RequestConstants.class.getClassLoader();
    }
}
