/*
 * Adapts measurement events to a remote callback by forwarding each onEvent call with all four
 * arguments. A RemoteException from the remote side is caught and not rethrown. It is reported to
 * the error sink of the service's case__2 manager when that manager exists. Callers of onEvent
 * therefore never see a remote failure.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerBridge
    implements EventCallback {

    public final AppMeasurementDynamiteService service;
    public final RemoteCallback listener;

    public EventListenerBridge(AppMeasurementDynamiteService appMeasurementDynamiteService,
                               RemoteCallback remoteCallback) {
        this.service = appMeasurementDynamiteService;
        this.listener = remoteCallback;
    }

    @Override
    public final void onEvent(long timestamp, Bundle eventData, String origin, String eventName) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            RemoteCallback remoteCallback = this.listener;
            remoteCallback.notifyEvent(timestamp, eventData, origin, eventName);
        } catch (RemoteException remoteException) {
            AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
            AppMeasurementManager appMeasurementManager = appMeasurementDynamiteService.case__2;
            // If the service has no case__2 manager yet, the exception is dropped without any log.
            if (appMeasurementManager != null) {
                MeasurementLogger measurementLogger = appMeasurementManager.appConfig;
                // The logger goes through requireInitialized before its sink is read.
                AppMeasurementManager.requireInitialized(measurementLogger);
                ErrorSink sink = measurementLogger.sink;
                sink.error(remoteException, "Event listener threw exception");
            }
        }
    }

}
