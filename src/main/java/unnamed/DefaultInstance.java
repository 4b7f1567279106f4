/*
 * Provides DefaultInstance, a stateless CreationExtras exposed as one shared INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends CreationExtras {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
