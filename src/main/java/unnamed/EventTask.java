/*
 * A ThrottledTask that forwards one analytics call to the executor's MeasurementService, chosen by
 * type. Type 0, built with a ResultCallback, requests user properties; type 1, built with a
 * Bundle, logs an event stamped with the inherited startTimeMillis. payload holds whichever of the
 * two the constructor received, and execute and onFinished cast it back according to type.
 */
package unnamed;

import android.os.Bundle;

public final class EventTask extends ThrottledTask {
    public final int type;
    public final AnalyticsExecutor reference;
    public final boolean important;
    public final String name;
    public final String origin;
    public final Object payload;

    public EventTask(AnalyticsExecutor reference, String name, String origin, boolean important, ResultCallback callback) {
        super(reference, true);
        this.type = 0;
        this.reference = reference;
        this.name = name;
        this.origin = origin;
        this.important = important;
        this.payload = callback;
    }

    public EventTask(AnalyticsExecutor reference, String name, String origin, Bundle payload, boolean important) {
        super(reference, true);
        this.type = 1;
        this.reference = reference;
        this.name = name;
        this.origin = origin;
        this.payload = payload;
        this.important = important;
    }

    @Override // unnamed.ThrottledTask
    public final void execute() {
        // Any non-zero type takes the event-logging path; Preconditions.checkNotNull fails fast if
        // the executor has no service yet.
        if (this.type != 0) {
            long beginTimeWithDelay = this.startTimeMillis;
            MeasurementService service = this.reference.service;
            Preconditions.checkNotNull(service);
            service.logEvent(this.name, this.origin, (Bundle) this.payload, this.important, true, beginTimeWithDelay);
            return;
        }
        MeasurementService service2 = this.reference.service;
        Preconditions.checkNotNull(service2);
        service2.getUserProperties(this.name, this.origin, this.important, (ResultCallback) this.payload);
    }

    @Override // unnamed.ThrottledTask
    public void onFinished() {
        // Only the user-properties variant reports completion, handing its callback a null result.
        if (this.type != 0) {
            return;
        }
        ((ResultCallback) this.payload).onResult(null);
    }
}
