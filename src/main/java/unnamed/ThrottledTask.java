/*
 * Runnable base that records wall-clock and elapsed-realtime start times when built. When run, it
 * calls the subclass's execute unless its AnalyticsExecutor reports shutdown. On shutdown only
 * onFinished runs. If execute throws, handleError receives the exception and reportErrors, then
 * onFinished runs. A normal return from execute skips onFinished.
 */
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class ThrottledTask implements Runnable {
    public final AnalyticsExecutor holder;
    public final long startElapsedRealtime;
    public final boolean reportErrors;
    public final long startTimeMillis;

    public ThrottledTask(AnalyticsExecutor holder, boolean reportErrors) {
        this.holder = holder;
        // A null holder fails here with NullPointerException at construction, not later in run.
        holder.getClass();
        // Both clocks are kept because currentTimeMillis jumps when the device time changes, while
        // elapsedRealtime counts steadily from boot, including sleep.
        this.startTimeMillis = System.currentTimeMillis();
        this.startElapsedRealtime = SystemClock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    public abstract void execute() throws RemoteException;

    public void onFinished() {
    }

    @Override
    public final void run() {
        AnalyticsExecutor executor = this.holder;
        if (executor.shutdown) {
            this.onFinished();
        } else {
            try {
                this.execute();
            } catch (Exception e) {
                executor.handleError(e, false, this.reportErrors);
                this.onFinished();
            }

        }
    }
}
