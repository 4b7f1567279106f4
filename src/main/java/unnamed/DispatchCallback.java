/*
 * ActionListener that also receives an Event2 with its EventArgs through dispatch.
 */
package unnamed;

public interface DispatchCallback extends ActionListener {

    void dispatch(Event2 event, EventArgs args);
}
