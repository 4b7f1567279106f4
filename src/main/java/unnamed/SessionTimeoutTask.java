/*
 * Runnable that applies one session-related change on the measurement controller, chosen by type.
 * Type 0 persists millis as the session timeout and logs it. Any other type resets analytics data
 * at millis and then stores a fresh AtomicReference through the lifecycle helper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable {
    public final int type;
    public final AppMeasurementController controller;
    public final long millis;

    public SessionTimeoutTask(AppMeasurementController controller, long millis, int i) {
        this.type = i;
        this.controller = controller;
        this.millis = millis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.type != 0) {
            long defaultElapsedRealtime = this.millis;
            AppMeasurementController wrapper = this.controller;
            wrapper.resetAnalyticsData(defaultElapsedRealtime, true);
            ((AppMeasurementManager) wrapper.target).getLifecycleHelper().storeResult(new AtomicReference());
            return;
        }
        long defaultElapsedRealtime2 = this.millis;
        AbstractWrapper2 wrapper = this.controller;
        AppMeasurementManager appMeasurementController = (AppMeasurementManager) wrapper.target;
        ConfigStore configStore = appMeasurementController.configManager;
        // checkCreated and checkInitialized guard the config store and logger before use;
        // sessionTimeout.setValue writes through to SharedPreferences and updates its cached
        // value.
        AppMeasurementManager.checkCreated(configStore);
        configStore.sessionTimeout.setValue(defaultElapsedRealtime2);
        Logger logger = appMeasurementController.appConfig;
        AppMeasurementManager.checkInitialized(logger);
        logger.logger.log(defaultElapsedRealtime2, "Session timeout duration set");
    }
}
