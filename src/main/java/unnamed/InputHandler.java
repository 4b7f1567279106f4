/*
 * Base for callbacks whose subclasses consume one untyped input in apply.
 */
package unnamed;

public abstract class InputHandler {
    public abstract void apply(Object input);
}
