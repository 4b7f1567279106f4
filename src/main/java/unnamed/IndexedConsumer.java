/*
 * A callback that takes an int position and a value, returning nothing.
 */
package unnamed;

public interface IndexedConsumer {
    void accept(int i, Object value);
}
