/*
 * Callable whose type picks the work done by call. Type 0 runs PendingWork.execute on the owner.
 * Type 1 trims a JournalCache under the cache's lock and rebuilds its journal when the cache says
 * it must. Type 2, or any other value, runs readiness checks on a ScreenHolder's host and then
 * throws. The owner's class must match the type, or the cast in call throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzas;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {

    public final int type;
    public final Object owner;

    public TaskCallable(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Builds a type-2 task that keeps only the ScreenHolder; call reads nothing else from this
     * object.
     */
    public TaskCallable(ScreenHolder owner, zzas event, String tag) {
        this.type = 2;
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException {
        switch (type) {
            case 0:
                PendingWork.execute((PendingWork) this.owner);
                return null;
            case 1:
                JournalCache target;
                target = (JournalCache)this.owner;
                // Holding the cache's monitor keeps the trim, the rebuild check and the counter
                // reset from interleaving with other code synchronized on the same cache.
                synchronized(target) {
                    target = (JournalCache)this.owner;
                    // When journalWriter is null, nothing is trimmed or rebuilt and the call just
                    // returns null.
                    if (target.journalWriter != null) {
                        target.trimToSize();
                        // The trim runs first, so the rebuild check sees the state left by
                        // trimming.
                        if (((JournalCache)this.owner).journalRebuildRequired()) {
                            ((JournalCache)this.owner).rebuildJournal();
                            ((JournalCache)this.owner).redundantOpCount = 0;
                        }
                    }

                    return null;
                }
            default:
                AppMeasurementHost host = ((ScreenHolder)this.owner).host;
                host.ensureReady();
                NetworkState networkState = host.networkState;
                AppMeasurementHost.requireInitialized(networkState);
                networkState.checkReady();
                // Reached on every type-2 call that passes the checks, so such a task never
                // returns a value.
                throw new IllegalStateException("Unexpected call on client side");
        }
    }

}
