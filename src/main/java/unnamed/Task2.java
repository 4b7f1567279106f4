/*
 * Declares queries for whether a task has finished or has been cancelled.
 */
package unnamed;

public interface Task2 {
    boolean isDone();
    boolean isCancelled();
}
