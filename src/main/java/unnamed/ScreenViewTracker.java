/*
 * Tracks which screen the app shows and reports changes as "_vs" events. setCurrentScreen swaps
 * currentScreen into previousScreen, reads elapsed realtime and posts an ImportTask carrying both
 * screens to the session manager. logScreenChange builds the event bundle from the new and prior
 * screens and may add engagement time from the shared EngagementState. It then records
 * lastTrackedScreen and passes the screen on as a MeasurementTask. Per-activity screens live in
 * screenByActivity, which restoreScreenState fills from saved state and getScreenForActivity fills
 * on first lookup.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

/** Provides automatic screen view instrumentation. */
public final class ScreenViewTracker extends AnalyticsComponent {
    // Screen tracked for each activity.
    public final ConcurrentHashMap screenByActivity = new ConcurrentHashMap();
    /**
     * Set by setCurrentScreen; the value it replaces moves into previousScreen.
     */
    public volatile ConfigValue currentScreen;
    /**
     * When screen reporting is enabled and this is non-null, getScreenForActivity returns it
     * instead of the activity's own screen.
     */
    public volatile ConfigValue mainScreen;
    // This is the last tracked screen view at all.
    public ConfigValue lastTrackedScreen;
    /**
     * Set in logScreenChange only for screens marked fromCache while screen reporting is enabled;
     * getCurrentScreen(true) falls back to it.
     */
    public ConfigValue fallbackScreen;
    public boolean resumed;
    /**
     * Holds the currentScreen replaced by the last setCurrentScreen call; it serves as the prior
     * screen when currentScreen is null.
     */
    public ConfigValue previousScreen;

    public volatile boolean enabled;
    public Activity activity;
    public String screenClass;

    public final Object lock = new Object();

    public ScreenViewTracker(AppMeasurementManager manager) {
        super(manager);
    }

    /**
     * Writes the screen's name, class and id into the bundle, or removes them when there is no
     * screen and overwriting is requested.
     */
    public static void putIntoBundle(ConfigValue screen, Bundle bundle, boolean overwrite) {
        if (screen != null) {
            // An existing _sc key blocks the write unless overwrite is true, so a bundle that
            // already has _sc is left untouched when overwrite is false.
            if (!bundle.containsKey("_sc") || overwrite) {
                String name = screen.key;
                if (name != null) {
                    bundle.putString("_sn", name);
                } else {
                    bundle.remove("_sn");
                }
                String className = screen.value;
                if (className != null) {
                    bundle.putString("_sc", className);
                } else {
                    bundle.remove("_sc");
                }
                bundle.putLong("_si", screen.timestamp);
                return;
            }
            overwrite = false;
        }
        // Only a null screen with overwrite true strips all three keys; a null screen without
        // overwrite leaves the bundle as it is.
        if (screen == null && overwrite) {
            bundle.remove("_sn");
            bundle.remove("_sc");
            bundle.remove("_si");
        }
    }

    /**
     * Returns the last part of the class's canonical name, at most 100 characters long.
     */
    public final String getActivityName(Class activityClass) {
        AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        String name = activityClass.getCanonicalName();
        // Classes with no canonical name, such as anonymous or local classes, get the name
        // Activity.
        String result = "Activity";
        if (name != null) {
            // Example: a.b.MainActivity splits into three parts and yields MainActivity; a name
            // with no dot is returned whole.
            String[] split = name.split("\\.");
            if (split.length > 0) {
                result = split[split.length - 1];
            } else {
                result = "";
            }
            manager.getClass();
        }
        // A 120-character simple name keeps only its first 100 characters.
        if (result.length() > 100) {
            return result.substring(0, 100);
        }
        return result;
    }

    @Override
    public final boolean isScreenReportingEnabled() {
        return false;
    }

    /**
     * Restores the screen saved in the activity's state bundle.
     */
    public final void restoreScreenState(Activity activity, Bundle bundle) {
        // Nothing is restored when the feature check fails or the activity has no saved state.
        if (!((AppMeasurementManager) manager).eventManager.isFeatureEnabled()
                || bundle == null) {
            return;
        }
        // Screen data sits in a nested bundle under this key, and its name, referrer_name and id
        // entries become the three ConfigValue constructor arguments.
        bundle = bundle.getBundle("com.google.app_measurement.screen_service");
        if (bundle != null) {
            ConfigValue screen =
                    new ConfigValue(
                            bundle.getString("name"),
                            bundle.getString("referrer_name"),
                            bundle.getLong("id"));

            screenByActivity.put(activity, screen);
        }
    }

    /**
     * Sets the current screen and posts a task that handles the change.
     */
    public final void setCurrentScreen(Activity activity, ConfigValue screen, boolean consumed) {
        // The prior screen handed to the task is the current one, or else the screen saved by the
        // previous call.
        ConfigValue previousScreen = currentScreen == null ? this.previousScreen : currentScreen;
        // A screen without a class name gets one from the activity, or keeps null when activity is
        // null; its other fields are copied into a new ConfigValue.
        if (screen.value == null) {
            String activityName = null;
            if (activity != null) {
                activityName = getActivityName(activity.getClass());
            }
            screen =
                    new ConfigValue(
                            screen.key,
                            activityName,
                            screen.timestamp,
                            screen.fromCache,
                            screen.ttlMillis);
        }
        this.previousScreen = currentScreen;
        currentScreen = screen;
        AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        manager.clock.getClass();
        // This elapsed-realtime reading goes into the ImportTask together with both screens and
        // the consumed flag.
        long id = SystemClock.elapsedRealtime();
        ServiceHelper manager2 = manager.sessionManager;
        AppMeasurementManager.checkActive(manager2);
        ImportTask updateTaskAdapter =
                new ImportTask(this, screen, previousScreen, id, consumed);
        manager2.post(updateTaskAdapter);
    }

    /**
     * Returns the last tracked screen, or the fallback screen when there is none and it is requested.
     */
    public final ConfigValue getCurrentScreen(boolean main) {
        ensureReady();
        ensureInitialized();
        // The fallback screen is considered only when screen reporting is enabled and main is
        // true; otherwise a missing lastTrackedScreen is returned as null.
        if (((AppMeasurementManager) manager).eventManager.isEventEnabled(null, FeatureFlags.SCREEN_REPORTING)
                && main) {
            return lastTrackedScreen != null ? lastTrackedScreen : fallbackScreen;
        } else {
            return lastTrackedScreen;
        }
    }

    /**
     * Logs a screen view event when the screen changed.
     *
     * @param screen        Current screen that is being tracked.
     * @param previousScreen Previously tracked screen.
     */
    public final void logScreenChange(
            ConfigValue screen,
            ConfigValue previousScreen,
            long id,
            boolean consumed,
            Bundle bundleToLog) {
        // If changing screen names, set the engagement time of the previous screen.
        boolean fromCache = screen.fromCache;
        AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        ensureInitialized();
        // Engagement is closed out for the last tracked screen only when consumed is true and a
        // screen was tracked before; the same flag later decides whether engagement time goes into
        // the event.
        boolean bundle_sc = consumed && lastTrackedScreen != null;
        if (bundle_sc) {
            updateEngagement(lastTrackedScreen, true, id);
        }
        // Send a screen view event if the screen values have changed.
        if (previousScreen == null
                || previousScreen.timestamp != screen.timestamp
                || !EventParams.stringsEqual(previousScreen.value, screen.value)
                || !EventParams.stringsEqual(previousScreen.key, screen.key)) {

            Bundle b = new Bundle();
            ConfigProvider configProvider = manager.eventManager;
            AppMeasurementController lifecycleHelper = manager.lifecycleHelper;

            ConfigProvider eventManager = manager.eventManager;
            if (configProvider.isEventEnabled(null, FeatureFlags.SCREEN_REPORTING)) {
                // The caller's bundle is copied only with screen reporting on; otherwise its
                // entries never reach the event.
                if (bundleToLog != null) {
                    b = new Bundle(bundleToLog);
                }
            }
            // Passing true makes the new screen's _sn, _sc and _si replace any values copied from
            // bundleToLog.
            putIntoBundle(screen, b, true);
            if (previousScreen != null) {
                String name = previousScreen.key;
                if (name != null) {
                    b.putString("_pn", name);
                }
                String classPrevious = previousScreen.value;
                if (classPrevious != null) {
                    b.putString("_pc", classPrevious);
                }
                b.putLong("_pi", previousScreen.timestamp);
            }
            if (bundle_sc) {
                EngagementTimer taskExecutor = manager.taskExecutor;
                AppMeasurementManager.checkInitialized(taskExecutor);
                EngagementState engagementState = taskExecutor.state;
                // Duration runs from the state's last timestamp to id, and the timestamp then
                // moves to id; e.g. last 5000 and id 8000 add 3000, while a gap of zero or less
                // adds nothing.
                long duration = id - engagementState.lastTimestamp;
                engagementState.lastTimestamp = id;
                if (duration > 0) {
                    EventParams eventParams = manager.permissionChecker;
                    AppMeasurementManager.checkCreated(eventParams);
                    eventParams.addEngagementTime(b, duration);
                }
            }
            String origin = "auto";
            if (eventManager.isEventEnabled(null, FeatureFlags.SCREEN_REPORTING)) {
                // _mst is set to 1 only when screen reporting is on and the general feature check
                // fails.
                if (!eventManager.isFeatureEnabled()) {
                    b.putLong("_mst", 1L);
                }
                if (fromCache) {
                    origin = "app";
                }
            }
            if (configProvider.isEventEnabled(null, FeatureFlags.SCREEN_REPORTING)) {
                manager.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                long timestamp;
                // With fromCache set, a non-zero ttlMillis becomes the event time; otherwise the
                // wall clock is used.
                if (!fromCache || (timestamp = screen.ttlMillis) == 0L) {
                    timestamp = currentTimeMillis;
                }
                AppMeasurementManager.checkInitialized(lifecycleHelper);
                lifecycleHelper.dispatchEvent(timestamp, b, origin, "_vs");
            } else {
                AppMeasurementManager.checkInitialized(lifecycleHelper);
                // Without screen reporting the helper is initialized before the event is
                // dispatched at the current wall-clock time.
                lifecycleHelper.ensureInitialized();
                ((AppMeasurementManager) lifecycleHelper.manager).clock.getClass();
                lifecycleHelper.dispatchEvent(System.currentTimeMillis(), b, origin, "_vs");
            }
        }
        // Updated even when no event was sent, so the next comparison uses this screen.
        lastTrackedScreen = screen;
        if (manager.eventManager.isEventEnabled(null, FeatureFlags.SCREEN_REPORTING) && fromCache) {
            fallbackScreen = screen;
        }
        AppMeasurementManager manager2 = (AppMeasurementManager) manager;
        ConnectionClient lifecycleHelper2 = manager2.getLifecycleHelper();
        lifecycleHelper2.ensureInitialized();
        lifecycleHelper2.ensureReady();
        // The connection client must be initialized and ready before it executes this task
        // carrying the new screen.
        MeasurementTask task = new MeasurementTask(27, lifecycleHelper2, screen);
        lifecycleHelper2.execute(task);
    }

    /**
     * Updates the engagement state for the given screen.
     *
     * @param screen Current screen.
     */
    public final void updateEngagement(ConfigValue screen, boolean consumed, long id) {
        AppMeasurementManager manager = (AppMeasurementManager) this.manager;
        ClockProvider connectionManager = manager.getConnectionManager();
        manager.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The connection manager receives the current elapsed realtime before the engagement state
        // is updated.
        connectionManager.updateElapsedRealtime(elapsedRealtime);
        boolean checked = screen != null && screen.consumed;
        EngagementTimer taskExecutor = manager.taskExecutor;
        AppMeasurementManager.checkInitialized(taskExecutor);
        // Both the screen's consumed flag and the caller's flag go to the update; when it returns
        // true, the screen's flag is cleared.
        if (taskExecutor.state.update(checked, consumed, id) && screen != null) {
            screen.consumed = false;
        }
    }

    public final ConfigValue getScreenForActivity(Activity activity) {
        Preconditions.checkNotNull(activity);
        ConfigValue screen = (ConfigValue) screenByActivity.get(activity);
        // An activity without a stored screen gets one named after its class with a fresh unique
        // id, cached so later calls reuse that id.
        if (screen == null) {
            String activityName = getActivityName(activity.getClass());
            EventParams eventParams = ((AppMeasurementManager) manager).permissionChecker;
            AppMeasurementManager.checkCreated(eventParams);
            long id = eventParams.nextUniqueId();
            screen = new ConfigValue(null, activityName, id);
            screenByActivity.put(activity, screen);
        }
        // With screen reporting enabled, a non-null mainScreen takes precedence, though the
        // per-activity entry is still created and kept.
        if (((AppMeasurementManager) manager).eventManager.isEventEnabled(null, FeatureFlags.SCREEN_REPORTING)) {
            screen = mainScreen != null ? mainScreen : screen;
        }
        return screen;
    }
}
