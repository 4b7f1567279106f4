/*
 * Declares Converter, which creates a MarkerInterface task from input and transforms values using
 * a callback context.
 */
package unnamed;

public interface Converter {
    MarkerInterface createTask(TaskInput input);

    Object transform(Object obj, CallbackContext context);
}
