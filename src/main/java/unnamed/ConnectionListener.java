/*
 * Callbacks told when the given ActionListener owner opens and closes.
 */
package unnamed;

public abstract class ConnectionListener {

    public abstract void onOpen(ActionListener owner);

    public abstract void onClose(ActionListener owner);

}
