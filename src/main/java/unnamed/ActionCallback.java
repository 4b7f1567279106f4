/*
 * Callback type that adds a no-argument performAction method to the ActionListener contract.
 */
package unnamed;

public interface ActionCallback extends ActionListener {
	public void performAction();
}
