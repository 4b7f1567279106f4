/*
 * Records analytics events, user properties, conditional user properties, consent and measurement
 * on/off state, validating each input on the caller's thread and handing the accepted work to the
 * manager's sessionManager or to the ConnectionClient from getLifecycleHelper. Events flow from
 * logAppEvent or logEventAndScreenView through an EventLogTask into logEventInternal, which
 * checks, enriches and marshals them before they are stored locally and uploaded. User properties
 * take the same store-then-submit route through setUserPropertyInternal. Consent state is shared
 * across threads under lock, ranked by source number (a lower number wins), and persisted through
 * the ConfigStore preferences. setMeasurementEnabled, updateConsentState and
 * updateMeasurementState decide whether state is pushed to the service and whether the first app
 * launch is still to be recorded.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkl;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * All state lives in this controller's fields and in the AppMeasurementManager passed to the
 * constructor, which is cast from the inherited manager field in nearly every method.
 */
public final class AppMeasurementController extends AnalyticsComponent {

    /**
     * Only read by unregisterLifecycleCallbacks, which skips the unregister call while this is
     * null.
     */
    public ActivityLifecycleListener lifecycleCallbacks;
    /**
     * When set, app events that pass the checks in logEventInternal are handed to this
     * interceptor's onEvent instead of being stored, unless the event name is private or the
     * origin is "am"; its presence also decides the sanitize flag in dispatchEvent and
     * logEventAndScreenView.
     */
    public ActivityCallbackHolder eventInterceptor;
    /**
     * Set before the reflective class lookup in logEventInternal, so the lookup and initialize
     * call are attempted at most once per controller even if they fail.
     */
    public boolean tagManagerInitialized;
    /**
     * A copy-on-write set, so logEventInternal can iterate it while listeners are added or removed
     * on other threads.
     */
    public final CopyOnWriteArraySet eventListeners = new CopyOnWriteArraySet<>();
    /**
     * Guards the read-compare-write of consentSettings and consentSource in setConsentSettings, so
     * two concurrent calls cannot both pass the priority check against the same old source.
     */
    public final Object lock = new Object();
    /**
     * True until checkOsVersion runs with measurement enabled; updateMeasurementState records an
     * app launch only while this is true, and resetAnalyticsData sets it to whether measurement
     * was disabled at reset time.
     */
    public boolean firstLaunchPending = true;
    /**
     * Passed as the first argument to every logErrorEvent call for rejected event and
     * user-property names or values.
     */
    public final FlagBuilder taskRunner = new FlagBuilder(7, this);
    /**
     * Cleared to null in setConsentSettings when an accepted change newly denies ad or analytics
     * storage.
     */
    public final AtomicReference pendingConsent = new AtomicReference<>();
    /**
     * Current merged consent state; both fields start null, meaning no decision yet, and later
     * updates only overwrite the fields they carry.
     */
    public ConsentSettings consentSettings = new ConsentSettings(null, null);
    /**
     * Source number of the last consent accepted by setConsentSettings; a new update is accepted
     * only when its source is less than or equal to this, so starting at 100 lets any source up to
     * 100 win the first time.
     */
    public int consentSource = 100;
    /**
     * Timestamp and source stored by the last applyConsent; -1 lets the first call with any
     * non-negative timestamp pass the staleness check.
     */
    public long consentTimestamp = -1L;
    public int consentSourcePriority = 100;
    /**
     * Gives each accepted consent change an increasing id, starting at 0, which is passed to the
     * consent tasks.
     */
    public final AtomicLong eventIdCounter = new AtomicLong(0L);
    public final UploadScheduler helper;

    /**
     * The UploadScheduler is built from the same manager that the superclass stores as manager.
     */
    public AppMeasurementController(AppMeasurementManager appMeasurementManager) {
        super(appMeasurementManager);
        helper = new UploadScheduler(appMeasurementManager);
    }

    /**
     * Persists consent settings chosen earlier and pushes them to the service. A call is dropped
     * as out of date only when its timestamp is not newer than the stored one and its source
     * number is not lower than the stored one. Example: with stored timestamp 1000 and source 20,
     * a call at 900 with source 30 is dropped, while a call at 900 with source 10 goes on, because
     * a lower source number outranks the time check.
     */
    public static void applyConsent(AppMeasurementController controller, ConsentSettings settings, int source,
            long timestamp, boolean resetLocalStore, boolean clearPending) {
        controller.assertInitialized();
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) controller.manager;
        controller.assertNotDestroyed();
        if (timestamp <= controller.consentTimestamp && controller.consentSourcePriority <= source) {
            Logger logger = appMeasurementManager.appConfig;
            AppMeasurementManager.checkInitialized(logger);
            logger.verbose.logValue(settings, "Dropped out-of-date consent setting, proposed settings");
            return;
        }
        ConfigStore configStore = appMeasurementManager.configManager;
        AppMeasurementManager.checkCreated(configStore);
        // Called before each flag lookup on the consent path; without the consent flag nothing is
        // persisted and the call ends in the lower-precedence log below.
        ExperimentHelper.ensureReady();
        ConfigProvider flagManager = ((AppMeasurementManager) configStore.manager).eventManager;
        LazyValue consentFlag = FeatureFlags.consentFlag;
        if (flagManager.isFlagEnabled(null, consentFlag)) {
            configStore.assertInitialized();
            // The ConfigStore decides whether this source may replace what is stored; if it
            // refuses, the method falls through to the lower-precedence log message.
            if (configStore.isConsentSourceAllowed(source)) {
                SharedPreferences.Editor editor = configStore.preferences().edit();
                editor.putString("consent_settings", settings.serialize());
                editor.putInt("consent_source", source);
                // Settings are saved with their source so the next run can restore both, and the
                // in-memory timestamp and source are updated only after this write has been
                // queued.
                editor.apply();
                controller.consentTimestamp = timestamp;
                controller.consentSourcePriority = source;
                ConnectionClient connectionClient = appMeasurementManager.getLifecycleHelper();
                connectionClient.getClass();
                AppMeasurementManager clientManager = (AppMeasurementManager) connectionClient.manager;
                ExperimentHelper.ensureReady();
                if (clientManager.eventManager.isFlagEnabled(null, consentFlag)) {
                    connectionClient.assertInitialized();
                    connectionClient.assertNotDestroyed();
                    // When requested, the local store's alarm is reset before the service is told
                    // about the new consent.
                    if (resetLocalStore) {
                        clientManager.getClass();
                        clientManager.getLocalStore().resetAlarm();
                    }
                    // The ConnectionTask with mode 3 is submitted only when the client reports
                    // ready; otherwise the new consent stays in preferences and memory only.
                    if (connectionClient.isReady()) {
                        zzp appInfo = connectionClient.prepareTask(false);
                        connectionClient.submit(new ConnectionTask(connectionClient, appInfo, 3));
                    }
                }
                // A fresh empty AtomicReference is passed as the holder for the clear-pending
                // call.
                if (clearPending) {
                    appMeasurementManager.getLifecycleHelper().clearPendingConsent(new AtomicReference<>());
                }
                return;
            }
        }
        // Reached when the consent flag is off or the ConfigStore refuses the source.
        Logger logger = appMeasurementManager.appConfig;
        AppMeasurementManager.checkInitialized(logger);
        logger.verbose.logValue(source, "Lower precedence consent source ignored, proposed source");
    }

    /**
     * Uses the wall-clock time as the event timestamp and marks the event as coming from the app
     * with the interceptor allowed, so app events can reach eventInterceptor.
     */
    public final void logAppEvent(String origin, String name, Bundle params) {
        ((AppMeasurementManager) manager).clock.getClass();
        logEventAndScreenView(origin, name, params, true, true, System.currentTimeMillis());
    }

    /**
     * Entry point used when an event is re-injected; names are not validated again, and the
     * sanitize flag is true when no interceptor is set or the name is private.
     */
    public final void dispatchEvent(long timestamp, Bundle params, String origin, String name) {
        assertInitialized();
        logEventInternal(origin, name, timestamp, params, true,
                eventInterceptor == null || EventParams.isPrivateName(name), false);
    }

    /**
     * Pushes the current state to the service. It first restores the _npa user property from the
     * stored ad-personalization choice: "unset" clears it, "true" sets 1 and any other stored text
     * sets 0. If measurement is on and the first launch has not been recorded, it records the
     * launch and returns; otherwise it submits a ConnectionTask with mode 2.
     */
    public final void updateMeasurementState() {
        assertInitialized();
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        ConfigStore configStore = appMeasurementManager.configManager;
        Logger logger = appMeasurementManager.appConfig;
        TypeTag clock = appMeasurementManager.clock;
        AppMeasurementManager.checkCreated(configStore);
        String adPersonalization = configStore.adPersonalization.get();
        // A null stored value means setUserPropertyInternal never recorded a choice, so _npa is
        // left alone.
        if (adPersonalization != null) {
            if ("unset".equals(adPersonalization)) {
                clock.getClass();
                setUserPropertyInternal(System.currentTimeMillis(), null, "app", "_npa");
            } else {
                // Maps the stored text to a number: "true" gives 1, anything else gives 0.
                Long npa = true != "true".equals(adPersonalization) ? 0L : 1L;
                clock.getClass();
                setUserPropertyInternal(System.currentTimeMillis(), npa, "app", "_npa");
            }
        }
        if (appMeasurementManager.isEnabled() && firstLaunchPending) {
            AppMeasurementManager.checkInitialized(logger);
            logger.info.log("Recording app launch after enabling measurement for the first time (FE)");
            // checkOsVersion does the launch work: it submits the launch task, clears
            // firstLaunchPending when measurement is enabled, and may log an OS-update event.
            checkOsVersion();
            ((FlagsHolder) FlagRegistry.instance.loader.get()).getClass();
            if (appMeasurementManager.eventManager.isFlagEnabled(null, FeatureFlags.firstLaunchFlag)) {
                EngagementTimer taskExecutor = appMeasurementManager.taskExecutor;
                AppMeasurementManager.checkStarted(taskExecutor);
                taskExecutor.sessionTimer.startSession();
            }
            ServiceHelper sessionManager = appMeasurementManager.sessionManager;
            AppMeasurementManager.checkInitialized(sessionManager);
            // The launch path returns right after this task is queued and skips the mode-2 update
            // at the end of the method.
            sessionManager.execute(new DeferredLinkTask(this, 1));
            return;
        }
        AppMeasurementManager.checkInitialized(logger);
        logger.info.log("Updating Scion state (FE)");
        // Reached when measurement is off or the launch was already recorded.
        ConnectionClient connectionClient = appMeasurementManager.getLifecycleHelper();
        connectionClient.assertInitialized();
        connectionClient.assertNotDestroyed();
        zzp appInfo = connectionClient.prepareTask(true);
        connectionClient.submit(new ConnectionTask(connectionClient, appInfo, 2));
    }

    public final void unregisterLifecycleCallbacks() {
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        // Does nothing when the application context is not an Application or when callbacks were
        // never registered.
        if (appMeasurementManager.context.getApplicationContext() instanceof Application && lifecycleCallbacks != null) {
            ((Application) appMeasurementManager.context.getApplicationContext())
                    .unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Validates the ad_storage and analytics_storage strings only to log a warning: ad_storage is
     * checked first, and analytics_storage is checked only when ad_storage is absent or valid, so
     * at most one bad value is reported. A bad value does not stop the call; settings are still
     * built from the whole bundle and passed to setConsentSettings. With the consent flag off,
     * nothing happens.
     */
    public final void setConsent(Bundle bundle, int source, long timestamp) {
        ExperimentHelper.ensureReady();
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        ConfigProvider flagManager = appMeasurementManager.eventManager;
        Logger logger = appMeasurementManager.appConfig;
        String invalidValue = null;
        if (flagManager.isFlagEnabled(null, FeatureFlags.consentFlag)) {
            assertNotDestroyed();
            String value = bundle.getString("ad_storage");
            if (value == null || ConsentSettings.parseConsentValue(value) != null) {
                value = bundle.getString("analytics_storage");
                if (value != null && ConsentSettings.parseConsentValue(value) == null) {
                    invalidValue = value;
                }
            } else {
                invalidValue = value;
            }
            if (invalidValue != null) {
                AppMeasurementManager.checkInitialized(logger);
                logger.debug.logValue(invalidValue, "Ignoring invalid consent setting");
                AppMeasurementManager.checkInitialized(logger);
                logger.debug.log("Valid consent values are 'granted', 'denied'");
            }
            // The same source and timestamp go through unchanged; ranking and merging happen in
            // setConsentSettings.
            setConsentSettings(ConsentSettings.fromBundle(bundle), source, timestamp);
        }
    }

    /**
     * Clears analytics state after a reset request. The engagement timer is stopped and zeroed,
     * the reset time is recorded, stored ids and the pending and dynamic values are cleared, and
     * local data is reset and a ConnectionTask with mode 0 is sent only when clearLocalData is
     * true. The measurement state read at the start decides the enabled-state write and
     * firstLaunchPending, so a later change during this call is not seen.
     */
    public final void resetAnalyticsData(long timestamp, boolean clearLocalData) {
        assertInitialized();
        assertNotDestroyed();
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        Logger logger = appMeasurementManager.appConfig;
        AppMeasurementManager.checkInitialized(logger);
        logger.info.log("Resetting analytics data (FE)");
        EngagementTimer taskExecutor = appMeasurementManager.taskExecutor;
        AppMeasurementManager.checkStarted(taskExecutor);
        taskExecutor.assertInitialized();
        EngagementState engagementState = taskExecutor.engagementState;
        // The timeout is cancelled before both times are zeroed, so a pending timeout cannot run
        // against the reset values.
        engagementState.timeoutTask.cancel();
        engagementState.engagementTime = 0L;
        engagementState.lastTickTime = 0L;
        boolean enabled = appMeasurementManager.isEnabled();
        ConfigStore configStore = appMeasurementManager.configManager;
        AppMeasurementManager.checkCreated(configStore);
        configStore.lastResetTime.set(timestamp);
        AppMeasurementManager storeManager = (AppMeasurementManager) configStore.manager;
        ConfigStore storeConfig = storeManager.configManager;
        ConfigProvider flagManager = storeManager.eventManager;
        AppMeasurementManager.checkCreated(storeConfig);
        // The value is read through the store manager's configManager but cleared on the local
        // configStore, and only when non-empty, which avoids a needless write.
        if (!TextUtils.isEmpty(storeConfig.appInstanceId.get())) {
            configStore.appInstanceId.set(null);
        }
        FlagRegistry registry = FlagRegistry.instance;
        ((FlagsHolder) registry.loader.get()).getClass();
        LazyValue firstLaunchFlag = FeatureFlags.firstLaunchFlag;
        if (flagManager.isFlagEnabled(null, firstLaunchFlag)) {
            configStore.installTime.set(0L);
        }
        // Without a measurement override, the stored enabled state is set to the opposite of the
        // state read before the reset.
        if (!flagManager.hasMeasurementOverride()) {
            configStore.setEnabledState(!enabled);
        }
        configStore.pendingInstanceId.set(null);
        configStore.pendingTimestamp.set(0L);
        configStore.dynamicConfig.set(null);
        if (clearLocalData) {
            ConnectionClient connectionClient = appMeasurementManager.getLifecycleHelper();
            connectionClient.assertInitialized();
            AppMeasurementManager clientManager = (AppMeasurementManager) connectionClient.manager;
            connectionClient.assertNotDestroyed();
            zzp appInfo = connectionClient.prepareTask(false);
            clientManager.getClass();
            // The alarm is reset before the mode-0 task is submitted.
            clientManager.getLocalStore().resetAlarm();
            connectionClient.submit(new ConnectionTask(connectionClient, appInfo, 0));
        }
        ((FlagsHolder) registry.loader.get()).getClass();
        if (appMeasurementManager.eventManager.isFlagEnabled(null, firstLaunchFlag)) {
            AppMeasurementManager.checkStarted(taskExecutor);
            taskExecutor.sessionTimer.startSession();
        }
        // If measurement was disabled at reset, the next enable through updateMeasurementState
        // records an app launch again; if it was enabled, no launch is recorded.
        firstLaunchPending = !enabled;
    }

    /**
     * Sets a user property with origin "auto" at the current wall-clock time; fromApp is true, so
     * the name goes through validateUserPropertyName.
     */
    public final void setAutoUserProperty(Object value, String name) {
        ((AppMeasurementManager) manager).clock.getClass();
        setUserProperty("auto", name, value, true, System.currentTimeMillis());
    }

    /**
     * Records an app launch and, when it changed, the OS version. Nothing happens unless
     * measurement is enabled; in that case firstLaunchPending is always cleared, so a second
     * launch is not recorded.
     */
    public final void checkOsVersion() {
        assertInitialized();
        assertNotDestroyed();
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        boolean measurementEnabled = appMeasurementManager.isMeasurementEnabled();
        ConfigProvider flagManager = appMeasurementManager.eventManager;
        if (measurementEnabled) {
            // Deferred deep linking needs both the feature flag and the boolean setting; a missing
            // setting (null) counts as off.
            if (flagManager.isFlagEnabled(null, FeatureFlags.deepLinkFlag)) {
                ((AppMeasurementManager) flagManager.manager).getClass();
                Boolean deferredDeepLink = flagManager.getBooleanFlag("google_analytics_deferred_deep_link_enabled");
                if (deferredDeepLink != null && deferredDeepLink) {
                    Logger logger = appMeasurementManager.appConfig;
                    AppMeasurementManager.checkInitialized(logger);
                    logger.info.log("Deferred Deep Link feature enabled.");
                    ServiceHelper serviceHelper = appMeasurementManager.sessionManager;
                    AppMeasurementManager.checkInitialized(serviceHelper);
                    serviceHelper.execute(new DeferredLinkTask(this, 0));
                }
            }
            ConnectionClient connectionClient = appMeasurementManager.getLifecycleHelper();
            connectionClient.assertInitialized();
            connectionClient.assertNotDestroyed();
            zzp appInfo = connectionClient.prepareTask(true);
            ((AppMeasurementManager) connectionClient.manager).getLocalStore().insert(3, new byte[0]);
            connectionClient.submit(new ConnectionTask(connectionClient, appInfo, 1));
            firstLaunchPending = false;
            ConfigStore configStore = appMeasurementManager.configManager;
            AppMeasurementManager.checkCreated(configStore);
            configStore.assertInitialized();
            // The previous version is read before any write, so the comparison below uses the
            // value from the last run.
            String previousVersion = configStore.preferences().getString("previous_os_version", null);
            ((AppMeasurementManager) configStore.manager).getDeviceInfo().refreshState();
            String currentVersion = Build.VERSION.RELEASE;
            // Stores the current release only when it is non-empty and differs. Example: stored
            // "12" and current "13" writes "13"; on the first run the stored value is null, so the
            // current release is written and no event follows.
            if (!TextUtils.isEmpty(currentVersion) && !currentVersion.equals(previousVersion)) {
                SharedPreferences.Editor editor = configStore.preferences().edit();
                editor.putString("previous_os_version", currentVersion);
                editor.apply();
            }
            // The _ou event carries the old release in _po and is logged only when an older
            // release was stored and differs from the current one; in the example above it is
            // logged with _po "12".
            if (!TextUtils.isEmpty(previousVersion)) {
                appMeasurementManager.getDeviceInfo().refreshState();
                if (!previousVersion.equals(currentVersion)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("_po", previousVersion);
                    logAppEvent("auto", "_ou", bundle);
                }
            }
        }
    }

    /**
     * Ranks and merges an incoming consent update. Empty settings are dropped unless the
     * source-priority flag is on and the source is -10. Under lock, an update is accepted only if
     * its source number is at most consentSource. Fields it leaves null keep their current values.
     * Example: current (granted, denied) plus incoming (null, granted) becomes (granted, granted).
     * An accepted update gets the next event id and is dispatched on the sessionManager, by one of
     * three tasks chosen by whether storage is newly denied and which source it came from.
     */
    public final void setConsentSettings(ConsentSettings settings, int source, long timestamp) {
        ExperimentHelper.ensureReady();
        if (((AppMeasurementManager) manager).eventManager.isFlagEnabled(null, FeatureFlags.consentFlag)) {
            assertNotDestroyed();
            ConfigProvider flagManager = ((AppMeasurementManager) manager).eventManager;
            LazyValue priorityFlag = FeatureFlags.sourcePriorityFlag;
            boolean priorityEnabled = flagManager.isFlagEnabled(null, priorityFlag);
            // A source of -10 may carry empty settings
            if ((!priorityEnabled || source != -10) && settings.adStorage == null && settings.analyticsStorage == null) {
                Logger logger = ((AppMeasurementManager) manager).appConfig;
                AppMeasurementManager.checkInitialized(logger);
                logger.debug.log("Discarding empty consent settings");
                return;
            }
            boolean applied;
            boolean storageRevoked;
            boolean consentGained;
            // Both the priority check and the write-back happen inside one lock, so the comparison
            // always uses the consentSource that is being replaced.
            synchronized (lock) {
                applied = false;
                // A lower or equal source number wins. Example: with consentSource 30, source 40
                // is ignored and source 20 is accepted, and 20 becomes the new consentSource.
                if (source <= consentSource) {
                    ConsentSettings current = consentSettings;
                    Boolean denied = Boolean.FALSE;
                    // True when the update denies ad or analytics storage that is not already
                    // denied in the current state.
                    storageRevoked = settings.adStorage == denied && current.adStorage != denied
                            || settings.analyticsStorage == denied && current.analyticsStorage != denied;
                    // True when the update carries some consent and the current state carries
                    // none.
                    consentGained = settings.hasAnyConsent() && !consentSettings.hasAnyConsent();
                    ConsentSettings previous = consentSettings;
                    Boolean adStorage = settings.adStorage;
                    Boolean analyticsStorage = settings.analyticsStorage;
                    ConsentSettings merged = new ConsentSettings(
                            adStorage == null ? previous.adStorage : adStorage,
                            analyticsStorage == null ? previous.analyticsStorage : analyticsStorage);
                    consentSettings = merged;
                    consentSource = source;
                    // From here on, settings means the merged result, so the tasks and the log
                    // below see the full state and not just the incoming fields.
                    settings = merged;
                    applied = true;
                } else {
                    storageRevoked = false;
                    consentGained = false;
                }
            }
            if (!applied) {
                Logger logger = ((AppMeasurementManager) manager).appConfig;
                AppMeasurementManager.checkInitialized(logger);
                logger.verbose.logValue(settings, "Ignoring lower-priority consent settings, proposed settings");
                return;
            }
            // Taken only after an update is accepted, so ignored updates do not use an id.
            long eventId = eventIdCounter.getAndIncrement();
            if (!storageRevoked) {
                // With the priority flag on, sources 30 and -10 go through executeOnce; any other
                // source goes through execute with task mode 1.
                if (((AppMeasurementManager) manager).eventManager.isFlagEnabled(null, priorityFlag)
                        && (source == 30 || source == -10)) {
                    ServiceHelper serviceHelper = ((AppMeasurementManager) manager).sessionManager;
                    AppMeasurementManager.checkInitialized(serviceHelper);
                    serviceHelper.executeOnce(new ConsentSourceTask(this, settings, source, eventId, consentGained, 0));
                    return;
                }
                ServiceHelper serviceHelper = ((AppMeasurementManager) manager).sessionManager;
                AppMeasurementManager.checkInitialized(serviceHelper);
                serviceHelper.execute(new ConsentSourceTask(this, settings, source, eventId, consentGained, 1));
                return;
            }
            // Newly denied storage clears the pending value first and then schedules a
            // ConsentTask, the only task here that also gets the timestamp.
            pendingConsent.set(null);
            ServiceHelper serviceHelper = ((AppMeasurementManager) manager).sessionManager;
            AppMeasurementManager.checkInitialized(serviceHelper);
            serviceHelper.executeOnce(new ConsentTask(this, settings, timestamp, source, eventId, consentGained));
        }
    }

    /**
     * Works out whether the manager should be ready: yes when the settings carry consent with ad
     * storage granted, or when the lifecycle helper already reports ready. Nothing happens unless
     * this differs from the manager's ready flag. The new value is then stored and
     * setMeasurementEnabled is called with fromApi false, except when turning on while the app
     * last turned measurement off through the API.
     */
    public final void updateConsentState(ConsentSettings settings) {
        assertInitialized();
        boolean enabled;
        if (settings.hasAnyConsent() && settings.isAdStorageGranted()
                || ((AppMeasurementManager) manager).getLifecycleHelper().isReady()) {
            enabled = true;
        } else {
            enabled = false;
        }
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        ServiceHelper sessionManager = appMeasurementManager.sessionManager;
        AppMeasurementManager.checkInitialized(sessionManager);
        sessionManager.assertInitialized();
        if (enabled != appMeasurementManager.ready) {
            ServiceHelper sessionManager1 = appMeasurementManager.sessionManager;
            AppMeasurementManager.checkInitialized(sessionManager1);
            sessionManager1.assertInitialized();
            appMeasurementManager.ready = enabled;
            ConfigStore configStore = appMeasurementManager.configManager;
            AppMeasurementManager.checkCreated(configStore);
            ExperimentHelper.ensureReady();
            ConfigProvider flagManager = ((AppMeasurementManager) configStore.manager).eventManager;
            Boolean enabledFromApi = null;
            // measurement_enabled_from_api is consulted only with the consent flag on and the key
            // present; otherwise it stays null and does not block the call.
            if (flagManager.isFlagEnabled(null, FeatureFlags.consentFlag)) {
                configStore.assertInitialized();
                if (configStore.preferences().contains("measurement_enabled_from_api")) {
                    enabledFromApi = configStore.preferences().getBoolean("measurement_enabled_from_api", true);
                }
            }
            // Cases: turning off always goes through; turning on goes through when there is no
            // stored API choice or the stored choice is true, and is skipped when the API stored
            // false.
            if (!enabled || enabledFromApi == null || enabledFromApi) {
                setMeasurementEnabled(enabled, false);
            }
        }
    }

    /**
     * Validates a user property name and value and queues it as an AnalyticsTask with mode 0. App
     * calls use validateUserPropertyName. Other calls check the name format (6 if invalid), the
     * reserved list (15 if reserved) and a 24-character limit (6 if longer). Any non-zero code is
     * logged as an error event with the name cut to 24 characters plus its real length, and
     * nothing is queued. A null value skips value checks and queues null.
     */
    public final void setUserProperty(String origin, String name, Object value, boolean fromApp, long timestamp) {
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        String propertyOrigin;
        // A null origin defaults to "app".
        if (origin == null) {
            propertyOrigin = "app";
        } else {
            propertyOrigin = origin;
        }
        int error;
        if (fromApp) {
            EventParams eventParams = appMeasurementManager.permissionChecker;
            AppMeasurementManager.checkCreated(eventParams);
            error = eventParams.validateUserPropertyName(name);
        } else {
            EventParams eventParams = appMeasurementManager.permissionChecker;
            AppMeasurementManager.checkCreated(eventParams);
            if (eventParams.isValidName("user property", name)) {
                if (!eventParams.checkReservedName("user property", HttpLogger.reservedUserProperties, null, name)) {
                    error = 15;
                } else {
                    ((AppMeasurementManager) eventParams.manager).getClass();
                    if (eventParams.checkNameLength(24, "user property", name)) {
                        error = 0;
                    } else {
                        error = 6;
                    }
                }
            } else {
                error = 6;
            }
        }
        if (error != 0) {
            AppMeasurementManager.checkCreated(appMeasurementManager.permissionChecker);
            String truncated = EventParams.truncateString(name, 24, true);
            // The original length is reported alongside the truncated name, 0 when the name is
            // null.
            int length = name != null ? name.length() : 0;
            EventParams eventParams = appMeasurementManager.permissionChecker;
            AppMeasurementManager.checkCreated(eventParams);
            eventParams.logErrorEvent(taskRunner, null, error, "_ev", truncated, length,
                    appMeasurementManager.eventManager.isFlagEnabled(null, FeatureFlags.logErrorEventFlag));
            return;
        }
        if (value != null) {
            EventParams eventParams = appMeasurementManager.permissionChecker;
            AppMeasurementManager.checkCreated(eventParams);
            int valueError = eventParams.validateUserPropertyValue(value, name);
            if (valueError != 0) {
                AppMeasurementManager.checkCreated(eventParams);
                String truncated = EventParams.truncateString(name, 24, true);
                // For the value error, only string values report a length; other types report 0.
                int length = value instanceof String || value instanceof CharSequence ? String.valueOf(value).length() : 0;
                AppMeasurementManager.checkCreated(eventParams);
                eventParams.logErrorEvent(taskRunner, null, valueError, "_ev", truncated, length,
                        appMeasurementManager.eventManager.isFlagEnabled(null, FeatureFlags.logErrorEventFlag));
                return;
            }
            AppMeasurementManager.checkCreated(eventParams);
            Object sanitized = eventParams.getSanitizedValue(value, name);
            // A value that passes validation but sanitizes to null is silently not queued.
            if (sanitized != null) {
                ServiceHelper serviceHelper = appMeasurementManager.sessionManager;
                AppMeasurementManager.checkInitialized(serviceHelper);
                serviceHelper.execute(new AnalyticsTask(this, propertyOrigin, name, sanitized, timestamp, 0));
            }
            return;
        }
        // Reached only with a null value, which is queued as null for the given name.
        ServiceHelper serviceHelper = appMeasurementManager.sessionManager;
        AppMeasurementManager.checkInitialized(serviceHelper);
        serviceHelper.execute(new AnalyticsTask(this, propertyOrigin, name, null, timestamp, 0));
    }

    /**
     * Checks a conditional user property bundle and queues it as a ConditionalPropertyTask with
     * mode 1. It works on a copy, so the removal and key handling below do not change the caller's
     * bundle. Name and origin must be non-empty and value non-null, or the Preconditions checks
     * fail. Rejected names, values, timeouts and time-to-live values are logged as errors and
     * dropped.
     */
    public final void setConditionalUserProperty(Bundle bundle, long creationTimestamp) {
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        Preconditions.checkNotNull(bundle);
        Bundle bundle1 = new Bundle(bundle);
        // A caller-supplied app_id only triggers a warning; it is then removed either way.
        if (!TextUtils.isEmpty(bundle1.getString("app_id"))) {
            Logger logger = appMeasurementManager.appConfig;
            AppMeasurementManager.checkInitialized(logger);
            logger.warning.log("Package name should be null when calling setConditionalUserProperty");
        }
        bundle1.remove("app_id");
        // Each expected key is passed with its expected type and a fallback value, 0 for the two
        // time limits and null for the rest.
        HttpLogger.putDefaultValue(bundle1, "app_id", String.class, null);
        HttpLogger.putDefaultValue(bundle1, "origin", String.class, null);
        HttpLogger.putDefaultValue(bundle1, "name", String.class, null);
        HttpLogger.putDefaultValue(bundle1, "value", Object.class, null);
        HttpLogger.putDefaultValue(bundle1, "trigger_event_name", String.class, null);
        HttpLogger.putDefaultValue(bundle1, "trigger_timeout", Long.class, 0L);
        HttpLogger.putDefaultValue(bundle1, "timed_out_event_name", String.class, null);
        HttpLogger.putDefaultValue(bundle1, "timed_out_event_params", Bundle.class, null);
        HttpLogger.putDefaultValue(bundle1, "triggered_event_name", String.class, null);
        HttpLogger.putDefaultValue(bundle1, "triggered_event_params", Bundle.class, null);
        HttpLogger.putDefaultValue(bundle1, "time_to_live", Long.class, 0L);
        HttpLogger.putDefaultValue(bundle1, "expired_event_name", String.class, null);
        HttpLogger.putDefaultValue(bundle1, "expired_event_params", Bundle.class, null);
        Preconditions.checkNotEmpty(bundle1.getString("name"));
        Preconditions.checkNotEmpty(bundle1.getString("origin"));
        Preconditions.checkNotNull(bundle1.get("value"));
        // The caller's timestamp is stored in the bundle before validation, so a queued bundle
        // always carries it.
        bundle1.putLong("creation_timestamp", creationTimestamp);
        String name = bundle1.getString("name");
        Object value = bundle1.get("value");
        EventParams utils = appMeasurementManager.permissionChecker;
        EventParams utils1 = appMeasurementManager.permissionChecker;
        LogFormatter serviceManager = appMeasurementManager.serviceManager;
        Logger logger = appMeasurementManager.appConfig;
        AppMeasurementManager.checkCreated(utils);
        if (utils.validateUserPropertyName(name) == 0) {
            AppMeasurementManager.checkCreated(utils1);
            if (utils1.validateUserPropertyValue(value, name) == 0) {
                AppMeasurementManager.checkCreated(utils1);
                Object sanitized = utils1.getSanitizedValue(value, name);
                if (sanitized == null) {
                    AppMeasurementManager.checkInitialized(logger);
                    MessageLogger errorLogger = logger.error;
                    AppMeasurementManager.checkCreated(serviceManager);
                    errorLogger.logWithArgs("Unable to normalize conditional user property value",
                            serviceManager.formatName(name), value);
                    return;
                }
                // The sanitized value is written back into the bundle, so the queued task sees the
                // normalized form.
                HttpLogger.putNormalizedValue(bundle1, sanitized);
                long triggerTimeout = bundle1.getLong("trigger_timeout");
                // The trigger timeout is range-checked only when a trigger event name is set.
                // Valid values run from 1 to 15552000000 ms, which is 180 days (180 × 86,400,000).
                if (!TextUtils.isEmpty(bundle1.getString("trigger_event_name"))
                        && (triggerTimeout > 15552000000L || triggerTimeout < 1L)) {
                    AppMeasurementManager.checkInitialized(logger);
                    MessageLogger errorLogger = logger.error;
                    AppMeasurementManager.checkCreated(serviceManager);
                    errorLogger.logWithArgs("Invalid conditional user property timeout",
                            serviceManager.formatName(name), triggerTimeout);
                    return;
                }
                long timeToLive = bundle1.getLong("time_to_live");
                // Time to live is always checked against the same 1 ms to 180 days range, so a
                // bundle whose time_to_live is 0 is rejected.
                if (timeToLive <= 15552000000L && timeToLive >= 1L) {
                    ServiceHelper serviceHelper = appMeasurementManager.sessionManager;
                    AppMeasurementManager.checkInitialized(serviceHelper);
                    serviceHelper.execute(new ConditionalPropertyTask(this, bundle1, 1));
                    return;
                }
                AppMeasurementManager.checkInitialized(logger);
                MessageLogger errorLogger = logger.error;
                AppMeasurementManager.checkCreated(serviceManager);
                errorLogger.logWithArgs("Invalid conditional user property time to live",
                        serviceManager.formatName(name), timeToLive);
                return;
            }
            AppMeasurementManager.checkInitialized(logger);
            MessageLogger errorLogger = logger.error;
            AppMeasurementManager.checkCreated(serviceManager);
            errorLogger.logWithArgs("Invalid conditional user property value", serviceManager.formatName(name), value);
            return;
        }
        AppMeasurementManager.checkInitialized(logger);
        MessageLogger errorLogger = logger.error;
        AppMeasurementManager.checkCreated(serviceManager);
        errorLogger.logValue(serviceManager.formatName(name), "Invalid conditional user property name");
    }

    /**
     * Builds a new bundle with only the name, the current wall-clock time as creation_timestamp
     * and, when an expired event name is given, that name and its params. It then queues the
     * bundle as a ConditionalPropertyTask with mode 2. An empty name fails checkNotEmpty before
     * anything is queued.
     */
    public final void clearConditionalUserProperty(String name, String expiredEventName, Bundle expiredEventParams) {
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        TypeTag typeTag = appMeasurementManager.clock;
        typeTag.getClass();
        long now = System.currentTimeMillis();
        Preconditions.checkNotEmpty(name);
        Bundle bundle1 = new Bundle();
        bundle1.putString("name", name);
        bundle1.putLong("creation_timestamp", now);
        if (expiredEventName != null) {
            bundle1.putString("expired_event_name", expiredEventName);
            bundle1.putBundle("expired_event_params", expiredEventParams);
        }
        ServiceHelper serviceHelper = appMeasurementManager.sessionManager;
        AppMeasurementManager.checkInitialized(serviceHelper);
        serviceHelper.execute(new ConditionalPropertyTask(this, bundle1, 2));
    }

    /**
     * Returns the manager's googleAppId when set; otherwise it reads the id from the context and
     * customAppId on each call without storing it. An IllegalStateException from that read is
     * logged and turns into null.
     */
    public final String getGoogleAppId() {
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        String appId = appMeasurementManager.googleAppId;
        if (appId == null) {
            try {
                return AppIdReader.getGoogleAppId(appMeasurementManager.context, appMeasurementManager.customAppId);
            } catch (IllegalStateException e) {
                Logger logger = appMeasurementManager.appConfig;
                AppMeasurementManager.checkInitialized(logger);
                logger.error.logValue(e, "getGoogleAppId failed with exception");
                return null;
            }
        }
        return appId;
    }

    /**
     * Checks, enriches and records one event; it is the back end of the queued event path. It
     * drops the event when measurement is off or the name is not safelisted. It runs the one-time
     * reflective setup, fills missing params, validates the name, attaches screen data and may
     * hand the event to the interceptor. When measurement is enabled, it filters params and
     * handles engagement time, rollout and session data. Each resulting bundle is then marshalled
     * and stored, or sent directly when too large, then submitted and passed to the listeners.
     */
    public final void logEventInternal(String origin, String name, long timestamp, Bundle params, boolean fromApp,
            boolean sanitize, boolean validateName) {
        Preconditions.checkNotEmpty(origin);
        assertInitialized();
        assertNotDestroyed();
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        boolean enabled = appMeasurementManager.isEnabled();
        Context context = appMeasurementManager.context;
        EngagementTimer taskExecutor = appMeasurementManager.taskExecutor;
        ScreenViewTracker screenViewTracker = appMeasurementManager.alarmManager;
        LogFormatter formatter = appMeasurementManager.serviceManager;
        ConfigStore configStore = appMeasurementManager.configManager;
        ConfigProvider flagManager = appMeasurementManager.eventManager;
        TypeTag clock = appMeasurementManager.clock;
        Logger logger = appMeasurementManager.appConfig;
        EventParams eventParams = appMeasurementManager.permissionChecker;
        if (enabled) {
            List safelistedEvents = appMeasurementManager.getUploadManager().safelistedEvents;
            // A null safelist lets every event through; a non-null list drops any name not in it.
            if (safelistedEvents != null && !safelistedEvents.contains(name)) {
                AppMeasurementManager.checkInitialized(logger);
                logger.info.logWithArgs("Dropping non-safelisted event. event name, origin", name, origin);
                return;
            }
            if (!tagManagerInitialized) {
                tagManagerInitialized = true;
                try {
                    // Without the default class loader flag, the lookup goes through the app
                    // context's class loader. A missing class is logged and not retried, because
                    // the flag above is already set.
                    Class<?> tagManagerClass = !appMeasurementManager.defaultClassLoader
                            ? Class.forName("com.google.android.gms.tagmanager.TagManagerService", true,
                            context.getClassLoader())
                            : Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                    try {
                        tagManagerClass.getDeclaredMethod("initialize", Context.class).invoke(null, context);
                    } catch (Exception exception) {
                        AppMeasurementManager.checkInitialized(logger);
                        logger.warning.logValue(exception, "Failed to invoke Tag Manager's initialize() method");
                    }
                } catch (ClassNotFoundException classNotFoundException) {
                    AppMeasurementManager.checkInitialized(logger);
                    logger.verbose.log("Tag Manager is not found and thus will not be used");
                }
            }
            // A _cmp event with a gclid param also sets the _lgclid user property. The params
            // bundle must be non-null here, since containsKey is called on it.
            if (flagManager.isFlagEnabled(null, FeatureFlags.gclidFlag) && "_cmp".equals(name) && params.containsKey("gclid")) {
                String gclid = params.getString("gclid");
                clock.getClass();
                setUserPropertyInternal(System.currentTimeMillis(), gclid, "auto", "_lgclid");
            }
            // App events, except the one named by reservedParamNames[0], get the missing params
            // copied from the stored dynamic config.
            if (fromApp && !EventParams.reservedParamNames[0].equals(name)) {
                AppMeasurementManager.checkCreated(eventParams);
                AppMeasurementManager.checkCreated(configStore);
                eventParams.copyMissingParams(params, configStore.dynamicConfig.get());
            }
            // Name checks for app-logged public events; _iap skips them. The code starts at 2 for
            // an invalid name and becomes 13 for a reserved name or prefix. It becomes 0 only when
            // the name also fits in 40 characters, so a valid but too-long name keeps code 2.
            if (validateName && !"_iap".equals(name)) {
                AppMeasurementManager.checkCreated(eventParams);
                boolean validName = eventParams.isValidName("event", name);
                int error = 2;
                if (validName) {
                    if (!eventParams.checkReservedName("event", Preconditions.reservedEvents,
                            Preconditions.reservedEventPrefixes, name)) {
                        error = 13;
                    } else {
                        ((AppMeasurementManager) eventParams.manager).getClass();
                        if (eventParams.checkNameLength(40, "event", name)) {
                            error = 0;
                        }
                    }
                }
                if (error != 0) {
                    AppMeasurementManager.checkInitialized(logger);
                    MessageLogger invalidInput = logger.invalidInput;
                    AppMeasurementManager.checkCreated(formatter);
                    invalidInput.logValue(formatter.formatEventName(name), "Invalid public event name. Event will not be logged (FE)");
                    AppMeasurementManager.checkCreated(eventParams);
                    String truncated = EventParams.truncateString(name, 40, true);
                    int length = name != null ? name.length() : 0;
                    AppMeasurementManager.checkCreated(eventParams);
                    eventParams.logErrorEvent(taskRunner, null, error, "_ev", truncated, length,
                            flagManager.isFlagEnabled(null, FeatureFlags.logErrorEventFlag));
                    return;
                }
            }
            AppMeasurementManager.checkStarted(screenViewTracker);
            ConfigValue currentScreen = screenViewTracker.getCurrentScreen(false);
            // Events without their own _sc mark the current screen as consumed before its data is
            // attached.
            if (currentScreen != null && !params.containsKey("_sc")) {
                currentScreen.consumed = true;
            }
            ScreenViewTracker.putScreenBundle(currentScreen, params, fromApp && validateName);
            boolean fromAm = "am".equals(origin);
            boolean privateName = EventParams.isPrivateName(name);
            // The interceptor path returns without storing the event; "am" events and private
            // names always skip it.
            if (fromApp && eventInterceptor != null && !privateName && !fromAm) {
                AppMeasurementManager.checkInitialized(logger);
                MessageLogger infoLogger = logger.info;
                AppMeasurementManager.checkCreated(formatter);
                String formattedName = formatter.formatEventName(name);
                AppMeasurementManager.checkCreated(formatter);
                infoLogger.logWithArgs("Passing event to registered event handler (FE)", formattedName,
                        formatter.formatBundle(params));
                Preconditions.checkNotNull(eventInterceptor);
                eventInterceptor.onEvent(timestamp, params, origin, name);
                return;
            }
            // Past this check all work depends on measurement being enabled; when it is not, the
            // method returns without logging.
            if (appMeasurementManager.isMeasurementEnabled()) {
                AppMeasurementManager.checkCreated(eventParams);
                int nameError = eventParams.validateEventName(name);
                if (nameError != 0) {
                    AppMeasurementManager.checkInitialized(logger);
                    MessageLogger invalidInput = logger.invalidInput;
                    AppMeasurementManager.checkCreated(formatter);
                    invalidInput.logValue(formatter.formatEventName(name), "Invalid event name. Event will not be logged (FE)");
                    AppMeasurementManager.checkCreated(eventParams);
                    String truncated = EventParams.truncateString(name, 40, true);
                    int length = name != null ? name.length() : 0;
                    AppMeasurementManager.checkCreated(eventParams);
                    eventParams.logErrorEvent(taskRunner, null, nameError, "_ev", truncated, length,
                            flagManager.isFlagEnabled(null, FeatureFlags.logErrorEventFlag));
                    return;
                }
                // These keys are passed to filterEventParams as the reserved parameter names for
                // this event.
                List reservedKeys = Collections.unmodifiableList(Arrays.asList(new String[]{"_o", "_sn", "_sc", "_si"}));
                AppMeasurementManager.checkCreated(eventParams);
                Bundle eventBundle = eventParams.filterEventParams(null, name, params, reservedKeys, validateName);
                if (eventBundle.containsKey("_sc") && eventBundle.containsKey("_si")) {
                    eventBundle.getString("_sn");
                    eventBundle.getString("_sc");
                    eventBundle.getLong("_si");
                }
                AppMeasurementManager.checkStarted(screenViewTracker);
                // For _ae with a screen present, the time since the last tick is added as
                // engagement time and the tick moves to now. Example: last tick 10000 and now
                // 12500 adds 2500 ms; a zero or negative gap adds nothing, but the tick still
                // moves.
                if (screenViewTracker.getCurrentScreen(false) != null && "_ae".equals(name)) {
                    AppMeasurementManager.checkStarted(taskExecutor);
                    EngagementState engagementState = taskExecutor.engagementState;
                    ((AppMeasurementManager) engagementState.owner.manager).clock.getClass();
                    long now = SystemClock.elapsedRealtime();
                    long elapsed = now - engagementState.lastTickTime;
                    engagementState.lastTickTime = now;
                    if (elapsed > 0L) {
                        AppMeasurementManager.checkCreated(eventParams);
                        eventParams.addEngagementTime(eventBundle, elapsed);
                    }
                }
                ((FlagProvider2) RemoteModuleLoader.instance.loader.get()).getClass();
                // With the rollout flag, a non-auto _ssr event trims its _ffr value, with blank
                // becoming null. It is dropped when the value equals the stored one; otherwise the
                // value is stored. An _ae event instead gets the stored value attached as _ffr
                // when one exists.
                if (flagManager.isFlagEnabled(null, FeatureFlags.sessionRolloutFlag)) {
                    if (!"auto".equals(origin) && "_ssr".equals(name)) {
                        AppMeasurementManager.checkCreated(eventParams);
                        AppMeasurementManager paramsManager = (AppMeasurementManager) eventParams.manager;
                        String rollout = eventBundle.getString("_ffr");
                        int stringMode = StringChecks.mode;
                        if (rollout != null && !rollout.trim().isEmpty()) {
                            rollout = rollout.trim();
                        } else {
                            rollout = null;
                        }
                        ConfigStore rolloutStore = paramsManager.configManager;
                        AppMeasurementManager.checkCreated(rolloutStore);
                        if (EventParams.stringsEqual(rollout, rolloutStore.appInstanceId.get())) {
                            Logger paramsLogger = paramsManager.appConfig;
                            AppMeasurementManager.checkInitialized(paramsLogger);
                            paramsLogger.info.log("Not logging duplicate session_start_with_rollout event");
                            return;
                        }
                        ConfigStore rolloutStore1 = paramsManager.configManager;
                        AppMeasurementManager.checkCreated(rolloutStore1);
                        rolloutStore1.appInstanceId.set(rollout);
                    } else if ("_ae".equals(name)) {
                        AppMeasurementManager.checkCreated(eventParams);
                        ConfigStore rolloutStore = ((AppMeasurementManager) eventParams.manager).configManager;
                        AppMeasurementManager.checkCreated(rolloutStore);
                        String rollout = rolloutStore.appInstanceId.get();
                        if (!TextUtils.isEmpty(rollout)) {
                            eventBundle.putString("_ffr", rollout);
                        }
                    }
                }
                ArrayList eventBundles = new ArrayList<>();
                eventBundles.add(eventBundle);
                AppMeasurementManager.checkCreated(configStore);
                // After install time is set, an expired session with the expired flag on clears
                // the _sid, _sno and _se user properties before the event is recorded.
                if (configStore.installTime.get() > 0L) {
                    AppMeasurementManager.checkCreated(configStore);
                    if (configStore.isSessionExpired(timestamp)) {
                        AppMeasurementManager.checkCreated(configStore);
                        if (configStore.sessionExpired.get()) {
                            AppMeasurementManager.checkInitialized(logger);
                            logger.notice.log("Current session is expired, remove the session number, ID, and engagement time");
                            clock.getClass();
                            setUserPropertyInternal(System.currentTimeMillis(), null, "auto", "_sid");
                            clock.getClass();
                            setUserPropertyInternal(System.currentTimeMillis(), null, "auto", "_sno");
                            clock.getClass();
                            setUserPropertyInternal(System.currentTimeMillis(), null, "auto", "_se");
                        }
                    }
                }
                // Only the exact long value 1 for extend_session starts or extends a session at
                // the event's timestamp; a missing key reads as 0.
                if (eventBundle.getLong("extend_session", 0L) == 1L) {
                    AppMeasurementManager.checkInitialized(logger);
                    logger.notice.log("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
                    AppMeasurementManager.checkStarted(taskExecutor);
                    taskExecutor.sessionTimer.startOrExtendSession(timestamp, true);
                }
                // Store nested bundle values as parcelable arrays
                ArrayList<String> keys = new ArrayList<>(eventBundle.keySet());
                // Sorting makes the key order stable. A nested Bundle, Parcelable array or
                // ArrayList is rewritten as a Bundle array; an array or list element that is not a
                // Bundle fails the conversion with an exception.
                Collections.sort(keys);
                int size = keys.size();
                for (int i = 0; i < size; i++) {
                    String key = keys.get(i);
                    if (key != null) {
                        AppMeasurementManager.checkCreated(eventParams);
                        Object value = eventBundle.get(key);
                        Bundle[] bundles;
                        if (value instanceof Bundle) {
                            bundles = new Bundle[]{(Bundle) value};
                        } else if (value instanceof Parcelable[]) {
                            Parcelable[] parcelables = (Parcelable[]) value;
                            bundles = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                        } else if (value instanceof ArrayList) {
                            ArrayList list = (ArrayList) value;
                            bundles = (Bundle[]) list.toArray(new Bundle[list.size()]);
                        } else {
                            bundles = null;
                        }
                        if (bundles != null) {
                            eventBundle.putParcelableArray(key, bundles);
                        }
                    }
                }
                // eventBundles holds one bundle here, so the event keeps its own name; any later
                // entry would be named _ep.
                for (int i = 0; i < eventBundles.size(); i++) {
                    Bundle eventData = (Bundle) eventBundles.get(i);
                    String eventName = i != 0 ? "_ep" : name;
                    // The origin is stored in the bundle under _o before it is optionally
                    // sanitized.
                    eventData.putString("_o", origin);
                    if (sanitize) {
                        AppMeasurementManager.checkCreated(eventParams);
                        eventData = eventParams.sanitizeBundle(eventData);
                    }
                    zzas analyticsEvent = new zzas(eventName, new zzaq(eventData), origin, timestamp);
                    ConnectionClient connectionClient = appMeasurementManager.getLifecycleHelper();
                    connectionClient.getClass();
                    AppMeasurementManager clientManager = (AppMeasurementManager) connectionClient.manager;
                    connectionClient.assertInitialized();
                    connectionClient.assertNotDestroyed();
                    clientManager.getClass();
                    LocalStore localStore = clientManager.getLocalStore();
                    localStore.getClass();
                    Parcel parcel = Parcel.obtain();
                    ParcelCreator.writeToParcel(analyticsEvent, parcel, 0);
                    byte[] data = parcel.marshall();
                    parcel.recycle();
                    boolean stored;
                    // Marshalled records over 131072 bytes (128 KiB) are not inserted locally; the
                    // upload task gets stored false and carries the event itself.
                    if (data.length > 131072) {
                        Logger storeLogger = ((AppMeasurementManager) localStore.manager).appConfig;
                        AppMeasurementManager.checkInitialized(storeLogger);
                        storeLogger.detail.log("Event is too long for local database. Sending event directly to service");
                        stored = false;
                    } else {
                        stored = localStore.insert(0, data);
                    }
                    zzp appInfo = connectionClient.prepareTask(true);
                    connectionClient.submit(new UploadTask(connectionClient, appInfo, stored, analyticsEvent, 1));
                    // Listeners each get their own copy of the final bundle, with the caller's
                    // original name, and are skipped for "am" events.
                    if (!fromAm) {
                        for (EventListener eventListener : (CopyOnWriteArraySet<EventListener>) eventListeners) {
                            eventListener.onEvent(timestamp, new Bundle(eventData), origin, name);
                        }
                    }
                }
                AppMeasurementManager.checkStarted(screenViewTracker);
                // After _ae is recorded, the engagement state is updated again with the current
                // elapsed time, so the next engagement gap is measured from here.
                if (screenViewTracker.getCurrentScreen(false) != null && "_ae".equals(name)) {
                    AppMeasurementManager.checkStarted(taskExecutor);
                    clock.getClass();
                    long now = SystemClock.elapsedRealtime();
                    taskExecutor.engagementState.update(true, true, now);
                }
            }
            return;
        }
        AppMeasurementManager.checkInitialized(logger);
        logger.info.log("Event not sent since app measurement is disabled");
    }

    @Override
    public final boolean isDataCollectionEnabled() {
        return false;
    }

    /**
     * Saves the measurement setting, or removes it when enabled is null. With the consent flag on
     * and fromApi true, the same choice is also kept under measurement_enabled_from_api for
     * updateConsentState. It then calls updateMeasurementState, except when the consent flag is
     * on, the manager is not ready and the request is null or true. So a request to turn
     * measurement off always reaches the update.
     */
    public final void setMeasurementEnabled(Boolean enabled, boolean fromApi) {
        assertInitialized();
        assertNotDestroyed();
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        Logger logger = appMeasurementManager.appConfig;
        AppMeasurementManager.checkInitialized(logger);
        logger.info.logValue(enabled, "Setting app measurement enabled (FE)");
        ConfigStore configStore = appMeasurementManager.configManager;
        AppMeasurementManager.checkCreated(configStore);
        configStore.assertInitialized();
        SharedPreferences.Editor editor = configStore.preferences().edit();
        if (enabled != null) {
            editor.putBoolean("measurement_enabled", enabled);
        } else {
            editor.remove("measurement_enabled");
        }
        editor.apply();
        ExperimentHelper.ensureReady();
        ConfigProvider flagManager = appMeasurementManager.eventManager;
        LazyValue consentFlag = FeatureFlags.consentFlag;
        if (flagManager.isFlagEnabled(null, consentFlag) && fromApi) {
            ConfigStore configStore1 = appMeasurementManager.configManager;
            AppMeasurementManager.checkCreated(configStore1);
            ExperimentHelper.ensureReady();
            if (((AppMeasurementManager) configStore1.manager).eventManager.isFlagEnabled(null, consentFlag)) {
                configStore1.assertInitialized();
                SharedPreferences.Editor editor1 = configStore1.preferences().edit();
                if (enabled != null) {
                    editor1.putBoolean("measurement_enabled_from_api", enabled);
                } else {
                    editor1.remove("measurement_enabled_from_api");
                }
                editor1.apply();
            }
        }
        ExperimentHelper.ensureReady();
        if (appMeasurementManager.eventManager.isFlagEnabled(null, consentFlag)) {
            ServiceHelper sessionManager = appMeasurementManager.sessionManager;
            AppMeasurementManager.checkInitialized(sessionManager);
            sessionManager.assertInitialized();
            if (!appMeasurementManager.ready && (enabled == null || enabled)) {
                return;
            }
        }
        updateMeasurementState();
    }

    /**
     * Entry point for logging an event, with origin defaulting to "app" and params to an empty
     * bundle. With the screen-view flag on, a "screen_view" event is handled here as a manual
     * screen change instead of a normal event. Every other event gets its nested bundles copied
     * and is queued as an EventLogTask, which leads to logEventInternal.
     */
    public final void logEventAndScreenView(String origin, String name, Bundle params, boolean fromApp,
            boolean allowInterceptor, long timestamp) {
        String eventOrigin = origin == null ? "app" : origin;
        Bundle bundle1;
        if (params == null) {
            bundle1 = new Bundle();
        } else {
            bundle1 = params;
        }
        ConfigProvider flagManager = ((AppMeasurementManager) manager).eventManager;
        LazyValue screenViewFlag = FeatureFlags.screenViewFlag;
        if (flagManager.isFlagEnabled(null, screenViewFlag) && EventParams.stringsEqual(name, "screen_view")) {
            ScreenViewTracker screenViewTracker = ((AppMeasurementManager) manager).alarmManager;
            AppMeasurementManager.checkStarted(screenViewTracker);
            AppMeasurementManager trackerManager = (AppMeasurementManager) screenViewTracker.manager;
            if (!trackerManager.eventManager.isFlagEnabled(null, screenViewFlag)) {
                Logger logger = trackerManager.appConfig;
                AppMeasurementManager.checkInitialized(logger);
                logger.debug.log("Manual screen reporting is disabled.");
                return;
            }
            String screenName;
            String screenClass;
            // All checks and the duplicate test run under the tracker's lock. Screen views are
            // refused while the app is not resumed, and each given name or class must be 1 to 100
            // characters long.
            synchronized (screenViewTracker.lock) {
                if (!screenViewTracker.resumed) {
                    Logger logger = trackerManager.appConfig;
                    AppMeasurementManager.checkInitialized(logger);
                    logger.debug.log("Cannot log screen view event when the app is in the background.");
                    return;
                }
                screenName = bundle1.getString("screen_name");
                if (screenName != null) {
                    if (screenName.length() <= 0) {
                        Logger logger = trackerManager.appConfig;
                        AppMeasurementManager.checkInitialized(logger);
                        logger.debug.logValue(screenName.length(), "Invalid screen name length for screen view. Length");
                        return;
                    }
                    int length = screenName.length();
                    trackerManager.getClass();
                    if (length > 100) {
                        Logger logger = trackerManager.appConfig;
                        AppMeasurementManager.checkInitialized(logger);
                        logger.debug.logValue(screenName.length(), "Invalid screen name length for screen view. Length");
                        return;
                    }
                }
                screenClass = bundle1.getString("screen_class");
                if (screenClass != null) {
                    if (screenClass.length() <= 0) {
                        Logger logger = trackerManager.appConfig;
                        AppMeasurementManager.checkInitialized(logger);
                        logger.debug.logValue(screenClass.length(), "Invalid screen class length for screen view. Length");
                        return;
                    }
                    int length = screenClass.length();
                    trackerManager.getClass();
                    if (length > 100) {
                        Logger logger = trackerManager.appConfig;
                        AppMeasurementManager.checkInitialized(logger);
                        logger.debug.logValue(screenClass.length(), "Invalid screen class length for screen view. Length");
                        return;
                    }
                }
                // A missing class falls back to the current activity's name, or to "Activity" when
                // no activity is known.
                if (screenClass == null) {
                    Activity activity = screenViewTracker.activity;
                    if (activity != null) {
                        screenClass = screenViewTracker.getActivityName(activity.getClass());
                    } else {
                        screenClass = "Activity";
                    }
                }
                ConfigValue currentScreen = screenViewTracker.currentScreen;
                // The duplicate test runs only while the tracker's enabled flag is set, and clears
                // the flag, so only the first manual view after it was set can be dropped as a
                // repeat of the current screen.
                if (screenViewTracker.enabled && currentScreen != null) {
                    screenViewTracker.enabled = false;
                    boolean sameClass = EventParams.stringsEqual(currentScreen.screenClass, screenClass);
                    boolean sameName = EventParams.stringsEqual(currentScreen.screenName, screenName);
                    if (sameClass && sameName) {
                        Logger logger = trackerManager.appConfig;
                        AppMeasurementManager.checkInitialized(logger);
                        logger.debug.log("Ignoring call to log screen view event with duplicate parameters.");
                        return;
                    }
                }
            }
            Logger logger = trackerManager.appConfig;
            AppMeasurementManager.checkInitialized(logger);
            logger.notice.logWithArgs("Logging screen view with name, class", screenName == null ? "null" : screenName,
                    screenClass == null ? "null" : screenClass);
            // The screen being replaced becomes the previous one; if there is no current screen,
            // the existing previous screen is kept.
            ConfigValue previousScreen;
            if (screenViewTracker.currentScreen == null) {
                previousScreen = screenViewTracker.previousScreen;
            } else {
                previousScreen = screenViewTracker.currentScreen;
            }
            EventParams utils = trackerManager.permissionChecker;
            AppMeasurementManager.checkCreated(utils);
            long screenId = utils.nextUniqueId();
            // Each manual screen gets a new unique id and becomes the current and main screen
            // before the AnalyticsTask with mode 1 is queued with the elapsed time.
            ConfigValue newScreen = new ConfigValue(screenName, screenClass, screenId, true, timestamp);
            screenViewTracker.currentScreen = newScreen;
            screenViewTracker.previousScreen = previousScreen;
            screenViewTracker.mainScreen = newScreen;
            trackerManager.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ServiceHelper serviceHelper = trackerManager.sessionManager;
            AppMeasurementManager.checkInitialized(serviceHelper);
            serviceHelper.execute(new AnalyticsTask(screenViewTracker, bundle1, newScreen, previousScreen, elapsedRealtime, 1));
            return;
        }
        // Sanitizing is skipped only when the interceptor is allowed and present and the name is
        // not private, so those events reach the interceptor in their original form.
        boolean sanitize = !allowInterceptor || eventInterceptor == null || EventParams.isPrivateName(name);
        boolean notFromApp = !fromApp;
        // Deep-copy nested bundles so later changes by the caller do not leak into the event
        Bundle bundleCopy = new Bundle(bundle1);
        // Only Bundle values are copied, whether held directly, in a Parcelable array or in a
        // List; the array and list themselves are updated in place.
        for (String key : bundleCopy.keySet()) {
            Object value = bundleCopy.get(key);
            if (value instanceof Bundle) {
                bundleCopy.putBundle(key, new Bundle((Bundle) value));
                continue;
            }
            if (value instanceof Parcelable[]) {
                Parcelable[] parcelables = (Parcelable[]) value;
                for (int i = 0; i < parcelables.length; i++) {
                    Parcelable parcelable = parcelables[i];
                    if (parcelable instanceof Bundle) {
                        parcelables[i] = new Bundle((Bundle) parcelable);
                    }
                }
                continue;
            }
            if (value instanceof List) {
                List list = (List) value;
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    if (item instanceof Bundle) {
                        list.set(i, new Bundle((Bundle) item));
                    }
                }
            }
        }
        ServiceHelper serviceHelper = ((AppMeasurementManager) manager).sessionManager;
        AppMeasurementManager.checkInitialized(serviceHelper);
        serviceHelper.execute(new EventLogTask(this, eventOrigin, name, timestamp, bundleCopy, allowInterceptor, sanitize, notFromApp));
    }

    /**
     * Records a user property directly, bypassing name validation; both origin and name must be
     * non-empty. allow_personalized_ads is turned into _npa, and the choice is saved for
     * updateMeasurementState to restore. The property is dropped when measurement is disabled or
     * not enabled. Otherwise it is marshalled, stored locally when small enough, and submitted
     * with an UploadTask in mode 0.
     */
    public final void setUserPropertyInternal(long timestamp, Object rawValue, String origin, String name) {
        Object value = rawValue;
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) manager;
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotEmpty(name);
        assertInitialized();
        assertNotDestroyed();
        String propertyName = name;
        // For a non-empty string, "false" (any case) gives _npa 1 and saves "true"; any other text
        // gives 0 and saves "false". Example: "FALSE" becomes 1. A null value saves "unset" and
        // clears _npa. Other value types keep the original name and value.
        if ("allow_personalized_ads".equals(name)) {
            if (rawValue instanceof String && !TextUtils.isEmpty((String) rawValue)) {
                String lower = ((String) rawValue).toLowerCase(Locale.ENGLISH);
                long npa;
                if (true != "false".equals(lower)) {
                    npa = 0L;
                } else {
                    npa = 1L;
                }
                value = npa;
                ConfigStore configStore = appMeasurementManager.configManager;
                AppMeasurementManager.checkCreated(configStore);
                configStore.adPersonalization.set(npa == 1L ? "true" : "false");
                propertyName = "_npa";
            } else if (rawValue == null) {
                ConfigStore configStore = appMeasurementManager.configManager;
                AppMeasurementManager.checkCreated(configStore);
                configStore.adPersonalization.set("unset");
                propertyName = "_npa";
            }
        }
        // A disabled manager logs and returns; a manager that is enabled but not measuring returns
        // without logging.
        if (!appMeasurementManager.isEnabled()) {
            Logger logger = appMeasurementManager.appConfig;
            AppMeasurementManager.checkInitialized(logger);
            logger.notice.log("User property not set since app measurement is disabled");
            return;
        }
        if (!appMeasurementManager.isMeasurementEnabled()) {
            return;
        }
        zzkl userProperty = new zzkl(timestamp, value, propertyName, origin);
        ConnectionClient connectionClient = appMeasurementManager.getLifecycleHelper();
        connectionClient.assertInitialized();
        AppMeasurementManager clientManager = (AppMeasurementManager) connectionClient.manager;
        connectionClient.assertNotDestroyed();
        clientManager.getClass();
        LocalStore localStore = clientManager.getLocalStore();
        localStore.getClass();
        Parcel parcel = Parcel.obtain();
        MultiTypeParcelCreator.writeRecord(userProperty, parcel);
        byte[] data = parcel.marshall();
        parcel.recycle();
        boolean stored;
        // The same 131072-byte limit as events applies; larger records skip the local store, type
        // 1 is used for user properties, and the upload task gets stored false.
        if (data.length > 131072) {
            Logger logger = ((AppMeasurementManager) localStore.manager).appConfig;
            AppMeasurementManager.checkInitialized(logger);
            logger.detail.log("User property too long for local database. Sending directly to service");
            stored = false;
        } else {
            stored = localStore.insert(1, data);
        }
        zzp appInfo = connectionClient.prepareTask(true);
        connectionClient.submit(new UploadTask(connectionClient, appInfo, stored, userProperty, 0));
    }
}
