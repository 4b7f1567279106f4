/*
 * Queued task that makes one call on the owner's measurement service, chosen by an event type
 * fixed at construction. The payload constructor takes the type explicitly and passes true to the
 * base. The error constructor fixes type 1 and passes false. execute switches on the type and
 * casts the payload to what that call needs, passing the base's startTimeMillis to the calls that
 * take a time.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class RemoteCallTask extends ThrottledTask {
    public final int eventType;
    public final Object payload;
    public final AnalyticsExecutor owner;

    public RemoteCallTask(AnalyticsExecutor owner, Object payload, int eventType) {
        super(owner, true);
        this.eventType = eventType;
        this.owner = owner;
        this.payload = payload;
    }

    public RemoteCallTask(AnalyticsExecutor owner, Exception error) {
        super(owner, false);
        this.eventType = 1;
        this.owner = owner;
        this.payload = error;
    }

    @Override
    public final void execute() throws RemoteException {
        // Each branch reads the owner's service when the task runs, not at construction, and
        // checks that it is non-null before calling it.
        switch (this.eventType) {
            // Type 0: the payload must be a Bundle holding a conditional user property.
            case 0: {
                MeasurementService service = this.owner.service;
                NullChecks.checkNotNull(service);
                service.setConditionalUserProperty((Bundle) this.payload, startTimeMillis);
                return;
            }

            // Type 1: the payload is the Exception, logged as health data with the fixed code 5
            // and two wrapped null arguments.
            case 1: {
                String msg = "Error with data collection. Data lost.";
                MeasurementService service = this.owner.service;
                NullChecks.checkNotNull(service);
                Exception error = (Exception) this.payload;
                service.logHealthData(5, msg, new ObjectWrapper<>(error), new ObjectWrapper<>(null), new ObjectWrapper<>(null));
                return;
            }

            // Type 2: the payload must be a MeasurementEventListener.
            case 2: {
                MeasurementService service = this.owner.service;
                NullChecks.checkNotNull(service);
                service.registerOnMeasurementEventListener((MeasurementEventListener) payload);
                return;
            }

            // Any other type sets a user property under fixed origin and name strings, with the
            // wrapped payload as its value.
            default: {
                MeasurementService service = this.owner.service;
                NullChecks.checkNotNull(service);
                service.setUserProperty("fcm", "_ln", new ObjectWrapper<>(payload), true, startTimeMillis);
            }
        }
    }
}
