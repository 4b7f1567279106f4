/*
 * Runnable that carries a consent update for a later run. It stores the controller, settings and
 * parameters in the constructor. When run, it records the consent state, resets analytics data at
 * the given timestamp, then applies the consent with a fixed true flag.
 */
package unnamed;

public final class DeferredCall2 implements Runnable {
    public DeferredCall2(AppMeasurementController owner, ConsentSettings task, long timestamp, int index, long delay, boolean notify) {
        this.owner = owner;
        this.task = task;
        this.timestamp = timestamp;
        this.index = index;
        this.delay = delay;
        this.notify = notify;
    }

    @Override
    public final void run() {
        ConsentSettings task = this.task;
        AppMeasurementController owner = this.owner;
        // State is updated before the reset and apply calls so they run against the new consent
        // settings.
        owner.updateConsentState(task);
        owner.resetAnalyticsData(timestamp, false);
        boolean notify = this.notify;
        // Goes through the static helper, passing the stored owner explicitly; the fourth argument
        // is always true here.
        AppMeasurementController.applyConsent(this.owner, this.task, index, delay, true, notify);
    }

    public final AppMeasurementController owner;
    public final ConsentSettings task;
    public final long timestamp;
    public final int index;
    public final long delay;
    public final boolean notify;
}
