/*
 * Declares reading, applying and resetting a state held as an int array.
 */
package unnamed;

public interface Stateful {
    int[] getState();

    boolean onStateChange(int[] state);

    void reset();
}
