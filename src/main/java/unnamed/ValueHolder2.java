/*
 * A contract for an object that exposes a value and can reset it.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();

    void reset();
}
