/*
 * Contract for a pool that reports its element type and size, hands out objects and can be
 * cleared.
 */
package unnamed;

public interface ObjectPool {
    Class<?> getType();
    int getSize();
    Object get();
    void clear();
}
