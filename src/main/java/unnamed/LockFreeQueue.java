/*
 * Lock-free queue that stores its elements in a chain of QueueCore segments and always works on
 * the one held in _cur. Each operation first tries the current core. When that core says it must
 * move on, the operation swings _cur to core.next() with compare-and-set and retries on the new
 * core. size reads the current core's packed state word without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater CURRENT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    private volatile Object _cur = new QueueCore(8, false);

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CURRENT_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            Object result = core.removeFirstOrNull();
            // FROZEN_MARKER means this core no longer serves removals, so the queue advances and
            // retries. Any other result, including null, is returned as is.
            if (result != QueueCore.FROZEN_MARKER) {
                return result;
            }
            QueueCore next = core.next();
            // Retries the CAS only while _cur still points at the old core. If another thread has
            // already advanced it, the loop ends and the outer loop rereads _cur.
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }

    public final boolean addLast(Runnable element) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CURRENT_UPDATER;
            QueueCore currentQueue = (QueueCore) atomicReferenceFieldUpdater.get(this);
            int status = currentQueue.addLast(element);
            // Status 0 returns true, 1 advances to the next core and retries, and 2 returns false.
            // Any other status simply retries.
            if (status != 0) {
                if (status == 1) {
                    QueueCore next = currentQueue.next();
                    while (!atomicReferenceFieldUpdater.compareAndSet(this, currentQueue, next) && atomicReferenceFieldUpdater.get(this) == currentQueue) {
                    }
                } else if (status == 2) {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CURRENT_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            if (!core.close()) {
                QueueCore next = core.next();
                while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
                }
            } else {
                return;
            }
        }
    }

    public final int size() {
        QueueCore core = (QueueCore) CURRENT_UPDATER.get(this);
        core.getClass();
        long state = QueueCore.STATE_UPDATER.get(core);
        // tail index minus head index, both packed into the state word
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }
}
