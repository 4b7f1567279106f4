/*
 * Abstract callback base whose subclasses process one Event per handle call.
 */
package unnamed;

public abstract class EventHandler2 {
    public abstract void handle(Event event);
}
