/*
 * Runs a WorkItem and hands its WorkResult to the owning TaskQueue's results deque, as long as the
 * item is still in the queue's pending list.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class QueuedTask extends NamedMetric {

	public final WorkItem target;
	public final TaskQueue owner2;

	public QueuedTask(String taskName, WorkItem task, TaskQueue owner) {
		super(taskName);
		this.target = task;
		this.owner2 = owner;
	}

	@Override
	public final long computeValue() {
		WorkResult taskReturn;
		try {
			taskReturn = this.target.execute();
		} catch (Throwable e) {
			// Any Throwable, Errors included, becomes a result with code 2, so a result is still
			// produced.
			taskReturn = new WorkResult(this.target, e, 2);
		}

		// Only deliver the result while the task is still registered.
		if (((CopyOnWriteArrayList) this.owner2.pendingTasks).contains(this.target)) {
			try {
				((LinkedBlockingDeque) this.owner2.results).put(taskReturn);
			} catch (InterruptedException e) {
				// Interruption while putting is rethrown unchecked.
				throw sneakyThrow(e);
			}
		}
		return -1;
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
