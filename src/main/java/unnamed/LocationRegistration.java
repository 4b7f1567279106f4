/*
 * Pairs a location listener with the executor that delivers its work. Construction order matters:
 * the listener is null-checked before being stored, and the wrapper is built last. The
 * executor-only constructor leaves both listener fields null.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.location.LocationCallback;

public final class LocationRegistration {
    public volatile Object listener;
    public volatile Object listenerHolder;
    public final Object executor;

    public LocationRegistration(final Looper looper, final LocationCallback listener) {
        this.executor = new Executor2(looper);
        ArgumentChecks.checkNotNull(listener, "Listener must not be null");
        this.listener = listener;
        // Called only after the null check, so a missing listener fails first.
        ArgumentChecks.checkDependency("LocationCallback");
        this.listenerHolder = new ListenerWrapper(listener);
    }

    public LocationRegistration(final LocationExecutor executor) {
        this.executor = executor;
    }

    /**
     * Queues a MeasurementTask built from this registration and the given builder on the stored
     * executor.
     */
    public void post(final FlagBuilder builder) {
        ((Executor2) this.executor).execute(new MeasurementTask(this, builder, 20, false));
    }
}
