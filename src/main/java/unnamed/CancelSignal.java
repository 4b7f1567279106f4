package unnamed;

import androidx.core.os.CancellationSignal.OnCancelListener;

/**
 * CancelSignal cancel long-running operation.
 */
public final class CancelSignal {
    public boolean canceled;
    public boolean inUse;
    public OnCancelListener listener;


    /**
     * Sets the cancellation listener to be called when canceled.
     * <p>
     * Waits while {@link #inUse} is set. If the listener changes and the signal has
     * already been canceled, the new listener is invoked immediately, outside the lock.
     * </p><p>
     * Only one listener may be set at a time.  If a listener has already been set, then
     * it is replaced.
     * </p>
     *
     * @param listener The cancellation listener.
     */
    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Re-checks inUse after every wake-up; an interrupt is swallowed and the wait
            // continues.
            while (this.inUse)
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            // Setting the same listener again returns early, so it is not invoked twice.
            if (this.listener == listener) {
                return;
            }
            this.listener = listener;
            if (!this.canceled || listener == null) {
                return;
            }
        }
        // Called outside the monitor so the callback never runs while holding this signal's lock.
        listener.onCancel();
    }
}
