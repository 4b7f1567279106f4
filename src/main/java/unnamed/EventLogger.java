/*
 * Implements BundleRestorer so that restoreState either reports an error through the host's
 * manager when the event data string is empty, or wraps the bundle and string in a ScreenEventTask
 * and posts it to the host's task runner.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

/** Runs a task for the given app id, or logs an error when the app id is empty. */
public final class EventLogger implements BundleRestorer {

    public final int eventId;
    public final AppMeasurementHost host;

    public EventLogger(AppMeasurementHost host, int eventId) {
        this.eventId = eventId;
        this.host = host;
    }

    /**
     * The activity name is not stored, so eventId is always 0 when this constructor is used.
     */
    public EventLogger(AppMeasurementHost host, String activityName) {
        eventId = 0;
        this.host = host;
    }

    @Override
    public void restoreState(Bundle bundle, String eventData) {
        boolean empty = TextUtils.isEmpty(eventData);
        AppMeasurementHost host = this.host;
        if (empty) {
            AppMeasurementManager manager = host.manager;
            // With no manager, empty event data returns quietly: nothing is logged and no task is
            // posted.
            if (manager != null) {
                Logger appConfig = manager.appConfig;
                AppMeasurementManager.checkActive(appConfig);
                appConfig.output.log("_err", "AppId not known when logging event");
            }
            return;
        }

        ScreenEventTask updateTask = new ScreenEventTask(this, eventData, bundle, 16, false);
        host.getTaskRunner().post(updateTask);
    }
}
