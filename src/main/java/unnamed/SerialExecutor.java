/*
 * Runs queued blocks on a delegate TaskQueue while keeping at most maxWorkers worker slots claimed
 * at once. execute appends the block to a lock-free queue. While the count is under the limit, it
 * claims a slot and submits the next queued task to the delegate wrapped in a MeasurementTask
 * together with this executor. runningWorkers is changed only under workerLock_ through the field
 * updater. The lock-free read in execute is just a fast path.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SerialExecutor extends TaskQueue
        implements Dispatcher {
    public final int maxWorkers;
    public final TaskQueue delegate;
    public final LockFreeQueue queue_;
    public final Object workerLock_ = new Object();
    /**
     * Number of claimed worker slots, ranging from 0 to maxWorkers.
     */
    private volatile int runningWorkers;
    public final static AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(SerialExecutor.class, "runningWorkers");

    public SerialExecutor(TaskQueue dispatcher, int parallelism) {
        this.delegate = dispatcher;
        this.maxWorkers = parallelism;
        Dispatcher dispatcher2 = dispatcher instanceof Dispatcher ? (Dispatcher) dispatcher : null;
        if (dispatcher2 == null) {
            int i = Constants.DEFAULT;
        }
        this.queue_ = new LockFreeQueue();
    }

    @Override
    public void execute(Converter converter, Runnable block) {
        queue_.addLast(block);
        if (runningWorkersUpdater.get(this) < maxWorkers) {
            synchronized (workerLock_) {
                // Re-checked under the lock because another thread may have claimed the last slot
                // after the unlocked read.
                if (runningWorkersUpdater.get(this) >= maxWorkers) {
                    return;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
            Runnable nextTask = nextTask();
            // A null result means another worker already took the block. In that case nextTask has
            // already released the slot claimed above.
            if (nextTask != null) {
                this.delegate.execute(this, new MeasurementTask(11, this, nextTask));
            }
        }
    }

    public Runnable nextTask() {
        do {
            Runnable obj = (Runnable) this.queue_.removeFirstOrNull();
            if (obj != null) {
                return obj;
            }
            // Releasing the slot and re-checking the queue happen under one lock. This covers a
            // block added after the empty read whose execute saw the limit reached and returned.
            // That block is then picked up here instead of being stranded, as the slot is
            // re-claimed and the loop retries.
            synchronized (this.workerLock_) {
                runningWorkersUpdater.decrementAndGet(this);
                if (this.queue_.size() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        } while (true);
    }
}
