/*
 * Runnable that carries out one of two measurement-service requests selected by mode, answering
 * through a BundleCallback. Mode 0 connects and starts the lifecycle helper, reads its connection
 * info and posts a ScreenEventTask holding the callback; any other mode calls requireEnabled on
 * the permission checker and sends the enablement flag as a boolean result.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzp;

public final class MeasurementServiceTask implements Runnable {
    /**
     * Branch selector for run(): 0 takes the screen-event path, every other value the enablement
     * query.
     */
    public final int mode;
    public final AppMeasurementDynamiteService service;
    public final BundleCallback callback;
    public MeasurementServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleCallback bundleCallback, int i) {
        this.mode = i;
        this.service = appMeasurementDynamiteService;
        this.callback = bundleCallback;
    }
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConnectionClient lifecycleHelper = this.service.manager.getLifecycleHelper();
                BundleCallback bundleCallback = this.callback;
                lifecycleHelper.connect();
                lifecycleHelper.start();
                zzp connectionInfo = lifecycleHelper.getConnectionInfo(false);
                lifecycleHelper.post(new ScreenEventTask(lifecycleHelper, connectionInfo, bundleCallback, 13, false));
                return;
            default:
                EventParams eventParams = this.service.manager.permissionChecker;
                AppMeasurementManager.requireEnabled(eventParams);
                AppMeasurementManager manager = this.service.manager;
                // A null isMeasurementEnabled counts as false, so the callback receives false
                // until the flag has been set.
                eventParams.sendBooleanResult(this.callback, manager.isMeasurementEnabled != null && manager.isMeasurementEnabled);
                return;
        }
    }
}
