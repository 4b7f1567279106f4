/*
 * Callback for a change of the selected index and for a reset.
 */
package unnamed;

public interface IndexListener {
    void onIndexChanged(int selected);

    void onReset();
}
