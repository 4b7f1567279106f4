/*
 * Base for markers keyed by a ContextKey. transform hands this object to the fold operation
 * together with the initial value. createTask returns this when Qm.case__2(delegate, task) is
 * true, and null otherwise.
 */
package unnamed;

public abstract class TaskWrapper implements MarkerInterface {

    public final ContextKey delegate;

    public TaskWrapper(ContextKey delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object transform(Object initial, FoldOperation operation) {
        return operation.apply(initial, this);
    }

    @Override
    public MarkerInterface createTask(ContextKey task) {
        return Qm.case__2(this.delegate, task) ? this : null;
    }

}
