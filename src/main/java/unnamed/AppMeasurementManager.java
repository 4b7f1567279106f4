/*
 * Builds one process-wide measurement manager, wires its components together and decides whether
 * measurement may run. getInstance creates the instance once from a context, an optional config
 * and an optional start time; later calls can only change the data-collection default. The
 * constructor reads measurement settings from the config bundle and resets shared flag caches when
 * the application context changes. It then creates the components in a fixed order, each holding
 * this manager, registers activity lifecycle callbacks and submits a startup task.
 * getConsentStatus returns a reason code, isMeasurementEnabled checks permissions, the job service
 * and app ids, and the getters throw IllegalStateException for missing or uninitialized
 * components.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzz;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppMeasurementManager implements PlaybackController {
    /**
     * Published by getInstance under double-checked locking; volatile so a thread that sees it
     * non-null also sees the fully built manager.
     */
    public static volatile AppMeasurementManager INSTANCE;
    public final FeatureToggle logger;
    public final String appId;
    public final String appName;
    public final String appVersion;
    public final boolean debugEnabled;
    public final String packageName;
    /**
     * Set at construction and overwritten by getInstance when a later config carries
     * "dataCollectionDefaultEnabled"; null counts as enabled in getConsentStatus.
     */
    public volatile Boolean dataCollectionEnabled;
    /**
     * Set to true in the constructor; when READY_CHECK_FLAG is on, false makes getConsentStatus
     * return 8.
     */
    public volatile boolean ready;
    /**
     * Cached answer of isMeasurementEnabled; null until the first full check.
     */
    public Boolean measurementActive;
    /**
     * Taken from the config bundle only when its value is a Boolean; null means no setting, so
     * getConsentStatus moves on to the next source.
     */
    public Boolean measurementEnabledSetting;
    public Boolean measurementDeactivated;
    /**
     * isMeasurementEnabled throws while this stays false.
     */
    public boolean initialized;
    public int sessionCount;
    public final TypeTag clock;
    public final Context context;
    public final long startTimeMillis;
    public final ConfigProvider eventManager;
    public final ConfigStore configManager;
    public final Logger appConfig;
    public final EventParams permissionChecker;
    public final ServiceManager serviceManager;
    public final ClockProvider connectionManager;
    public final ScreenViewTracker alarmManager;
    public final AppMeasurementController lifecycleHelper;
    public final EngagementTimer taskExecutor;
    public final UploadManager uploadManager;
    /**
     * The constructor does not assign these five fields, so their getters throw "Component not
     * created" until something stores a non-null value.
     */
    public ScreenTracker scheduler;
    public ConsentRunnable analytics;
    public FirstOpenTracker properties;
    public MeasurementClient measurementClient;
    public final ServiceHelper sessionManager;
    public ConnectionClient storage;

    public final AtomicInteger startCounter;
    /**
     * elapsedRealtime of the last full check in isMeasurementEnabled; 0 means no check yet, and
     * the cache is then ignored.
     */
    public long lastCheckTime;

    public AppMeasurementManager(final StartupParams startupParams) {
        this.startCounter = new AtomicInteger(0);
        boolean registerCallbacks = false;
        this.initialized = false;
        final Context context = startupParams.context;
        // The logger is published to MapUtils.featureToggle first; LazyValue.get returns only
        // defaults while that static is null.
        this.logger = new FeatureToggle(27);
        MapUtils.featureToggle = this.logger;

        this.context = context;
        this.appId = startupParams.appId;
        this.appName = startupParams.appName;
        this.appVersion = startupParams.appVersion;
        this.debugEnabled = startupParams.debugEnabled;

        this.dataCollectionEnabled = startupParams.dataCollectionEnabled;
        this.packageName = startupParams.packageName;
        this.ready = true;

        final zzz config = startupParams.config; // Nullable
        if (config != null) {
            final BaseBundle bundle = config.break__2;
            if (bundle != null) {
                // A missing key or a value of another type leaves the field null, not false.
                final Object value = bundle.get("measurementEnabled");
                if (value instanceof Boolean) {
                    this.measurementEnabledSetting = (Boolean)value;
                }
                final Object value2 = config.break__2.get("measurementDeactivated");
                if (value2 instanceof Boolean) {
                    this.measurementDeactivated = (Boolean)value2;
                }
            }
        }
        // Reset the flag caches when the application context changes.
        synchronized (BooleanFlag.LOCK) {
            final ContextHolder instance = BooleanFlag.instance;
            // Falls back to the given context when it has no application context, so the
            // comparison below always has a context to compare.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            // The caches are reset when no holder exists yet or when the holder's context is a
            // different object; the same context keeps them.
            if (instance == null || instance.context != applicationContext) {
                FlagRegistry.unregisterAll();
                CacheUtils.clearCache();
                // The old holder's content observer is unregistered before the holder is dropped,
                // so it does not stay attached to the old context's resolver.
                synchronized (MultiTypeHolder.class) {
                    final MultiTypeHolder holder = MultiTypeHolder.instance;
                    if (holder != null) {
                        final Context primary = (Context)holder.primary;
                        if (primary != null && (ContentChangeObserver)holder.secondary != null) {
                            primary.getContentResolver().unregisterContentObserver((ContentChangeObserver)MultiTypeHolder.instance.secondary);
                        }
                    }
                    MultiTypeHolder.instance = null;
                }
                // A new holder is bound to the application context, and the reference count grows
                // by one on each reset.
                final SupplierCallback supplier = ViewFinder.createSupplier(new ContextSupplierTask(applicationContext, 10, false));
                BooleanFlag.instance = new ContextHolder(applicationContext, supplier);
                BooleanFlag.referenceCount.incrementAndGet();
            }
        }
        this.clock = TypeTag.whileTag;
        // An explicit start time wins; otherwise the wall clock at construction is used.
        final Long startTime = startupParams.startTime;
        if (startTime != null) {
            this.startTimeMillis = startTime;
        }
        else {
            this.startTimeMillis = System.currentTimeMillis();
        }
        // Each component is created with this manager and, except connectionManager, initialized
        // before it is stored; the getters below reject any component whose initialized flag is
        // false.
        final ConfigProvider eventManager = new ConfigProvider(this);
        eventManager.tag = TypeTag.privateTag;
        this.eventManager = eventManager;

        final ConfigStore configManager = new ConfigStore(this);
        configManager.initialize();
        this.configManager = configManager;

        final Logger appConfig = new Logger(this);
        appConfig.initialize();
        this.appConfig = appConfig;

        final EventParams permissionChecker = new EventParams(this);
        permissionChecker.initialize();
        this.permissionChecker = permissionChecker;

        final ServiceManager serviceManager = new ServiceManager(this);
        serviceManager.initialize();
        this.serviceManager = serviceManager;

        // No initialize call here, so getConnectionManager only checks that this is non-null.
        this.connectionManager = new ClockProvider(this);

        final ScreenViewTracker alarmManager = new ScreenViewTracker(this);
        alarmManager.initialize();
        this.alarmManager = alarmManager;

        final AppMeasurementController lifecycleHelper = new AppMeasurementController(this);
        lifecycleHelper.initialize();
        this.lifecycleHelper = lifecycleHelper;

        final EngagementTimer taskExecutor = new EngagementTimer(this);
        taskExecutor.initialize();
        this.taskExecutor = taskExecutor;

        final UploadManager uploadManager = new UploadManager(this);
        uploadManager.initialize();
        this.uploadManager = uploadManager;

        final ServiceHelper sessionManager = new ServiceHelper(this);
        sessionManager.initialize();
        this.sessionManager = sessionManager;

        // Lifecycle callbacks are registered only when there is no config or its try__2 value is
        // 0L.
        if (config == null || config.try__2 == 0L) {
            registerCallbacks = true;
        }

        if (this.context.getApplicationContext() instanceof Application) {
            final AppMeasurementController lifecycleHelper2 = this.lifecycleHelper;
            checkInitialized(lifecycleHelper2);
            if (((AppMeasurementManager)lifecycleHelper2.manager).context.getApplicationContext() instanceof Application) {
                final Application application = (Application)((AppMeasurementManager)lifecycleHelper2.manager).context.getApplicationContext();
                // The listener is created once and reused, so the unregister call below removes
                // the same object that may have been registered before.
                if (lifecycleHelper2.lifecycleCallbacks == null) {
                    lifecycleHelper2.lifecycleCallbacks = new ActivityLifecycleListener(1, lifecycleHelper2);
                }

                if (registerCallbacks) {
                    // Unregistering first keeps the listener registered once; without it a
                    // repeated call would add a second copy that receives every activity event
                    // twice.
                    application.unregisterActivityLifecycleCallbacks(lifecycleHelper2.lifecycleCallbacks);
                    application.registerActivityLifecycleCallbacks(lifecycleHelper2.lifecycleCallbacks);
                    final Logger appConfig2 = ((AppMeasurementManager)lifecycleHelper2.manager).appConfig;
                    checkInitialized(appConfig2);
                    appConfig2.info.log("Registered activity lifecycle callback");
                }
            }
        }
        else {
            final Logger appConfig3 = this.appConfig;
            checkInitialized(appConfig3);
            appConfig3.warning.log("Application context is not an Application");
        }

        // The startup task is handed the original startup params and is submitted only after every
        // component above exists.
        sessionManager.submit(new MeasurementTask(24, this, startupParams));
    }

    public static AppMeasurementManager getInstance(final Context context, zzz config, final Long startTime) {
        // A config without goto__2 or this__2 is rebuilt from new__2, try__2, case__2, else__2 and
        // break__2, with the remaining slots null.
        if (config != null && (config.goto__2 == null || config.this__2 == null)) {
            config = new zzz(config.new__2, config.try__2, config.case__2, config.else__2, null, null, config.break__2, null);
        }

        Checks.checkNotNull(context);
        Checks.checkNotNull(context.getApplicationContext());
        // The first check avoids locking on the common path; the second, inside the lock, stops
        // two threads from both building a manager.
        if (INSTANCE == null) {
            synchronized (AppMeasurementManager.class) {
                if (AppMeasurementManager.INSTANCE == null) {
                    final StartupParams startupParams = new StartupParams(context, config, startTime);
                    AppMeasurementManager.INSTANCE = new AppMeasurementManager(startupParams);
                }
            }
        }
        else if (config != null && config.break__2 != null && config.break__2.containsKey("dataCollectionDefaultEnabled")) {
            Checks.checkNotNull(AppMeasurementManager.INSTANCE);
            AppMeasurementManager.INSTANCE.dataCollectionEnabled = config.break__2.getBoolean("dataCollectionDefaultEnabled");
        }
        Checks.checkNotNull(AppMeasurementManager.INSTANCE);
        return AppMeasurementManager.INSTANCE;
    }

    /**
     * Checks only for null and does not look at an initialized flag.
     */
    public static final void checkCreated(final AbstractWrapper2 abstractWrapper2) {
        if (abstractWrapper2 != null) return;
        throw new IllegalStateException("Component not created");
    }

    /**
     * Both overloads apply the same rule to two component base types. The builder capacity of
     * className.length() + 27 fits the message, since "Component not initialized: " is 27 chars.
     */
    public static final void checkInitialized(final AnalyticsComponent analyticsComponent) {
        if (analyticsComponent == null) {
            throw new IllegalStateException("Component not created");
        }
        if (analyticsComponent.initialized) return;
        final String className = String.valueOf(analyticsComponent.getClass());
        final StringBuilder sb = new StringBuilder(className.length() + 27);
        sb.append("Component not initialized: ");
        sb.append(className);
        throw new IllegalStateException(sb.toString());
    }

    public static final void checkInitialized(final ManagedComponent managedComponent) {
        if (managedComponent == null) {
            throw new IllegalStateException("Component not created");
        }
        if (managedComponent.initialized) return;
        final String className = String.valueOf(managedComponent.getClass());
        final StringBuilder sb = new StringBuilder(className.length() + 27);
        sb.append("Component not initialized: ");
        sb.append(className);
        throw new IllegalStateException(sb.toString());
    }


    @Override
    public final Logger getAppConfig() {
        final Logger appConfig = this.appConfig;
        checkInitialized(appConfig);
        return appConfig;
    }

    /**
     * Returns true exactly when getConsentStatus is 0, that is, when none of its blocking checks
     * fired.
     */
    public final boolean isMeasurementDisabled() {
        return this.getConsentStatus() == 0;
    }

    /**
     * Returns the first reason that applies, in this order: 1 event manager disabled, 2
     * deactivated by config, 8 not ready (flag on), 3 stored measurement_enabled false, 4
     * firebase_analytics_collection_enabled false, 5 config measurementEnabled false, 7 data
     * collection off (flag on), otherwise 0. For example, a stored true setting with
     * measurementDeactivated true still gives 2.
     */
    public final int getConsentStatus() {
        final ServiceHelper sessionManager = this.sessionManager;
        checkInitialized(sessionManager);
        sessionManager.ensureInitialized();
        if (this.eventManager.isDisabled()) {
            return 1;
        }
        if (this.measurementDeactivated != null && this.measurementDeactivated) {
            return 2;
        }
        ExperimentHelper.refresh();
        if (this.eventManager.getFlag(null, FeatureFlags.READY_CHECK_FLAG)) {
            checkInitialized(sessionManager);
            sessionManager.ensureInitialized();
            if (!this.ready) {
                return 8;
            }
        }
        final ConfigStore configManager = this.configManager;
        checkCreated(configManager);
        // The settings are loaded before they are read.
        configManager.load();
        Boolean value = null;
        // The contains check keeps a missing key as null so the lower-priority sources are
        // consulted; the default of true is never used, because the key is present.
        if (configManager.getSettings().contains("measurement_enabled")) {
            value = configManager.getSettings().getBoolean("measurement_enabled", true);
        }
        // A stored true ends the search with 0 and skips every source below it.
        if (value != null) {
            if (!value) {
                return 3;
            }
        }
        else {
            final ConfigProvider eventManager = this.eventManager;
            final FeatureToggle logger = ((AppMeasurementManager)eventManager.manager).logger;
            final Boolean booleanConfig = eventManager.getBooleanConfig("firebase_analytics_collection_enabled");
            if (booleanConfig != null) {
                if (!booleanConfig) {
                    return 4;
                }
            }
            else if (this.measurementEnabledSetting != null) {
                if (!this.measurementEnabledSetting) {
                    return 5;
                }
            }
            else if (this.eventManager.getFlag(null, FeatureFlags.DATA_COLLECTION_FLAG)) {
                if (this.dataCollectionEnabled != null && !this.dataCollectionEnabled) {
                    return 7;
                }
            }
        }
        return 0;
    }

    public final boolean isMeasurementEnabled() {
        if (!this.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        final ServiceHelper sessionManager = this.sessionManager;
        checkInitialized(sessionManager);
        sessionManager.ensureInitialized();
        final Boolean measurementActive = this.measurementActive;
        final TypeTag clock = this.clock;
        // A cached negative result is reused for one second.
        if (measurementActive != null && this.lastCheckTime != 0L) {
            // A cached true is returned without re-checking and without any time limit.
            if (measurementActive) {
                return this.measurementActive;
            }
            clock.getClass();
            // For example, a false computed at 5000 ms is reused at 5800 ms, and the check runs
            // again at 6200 ms.
            if (Math.abs(SystemClock.elapsedRealtime() - this.lastCheckTime) <= 1000L) {
                return this.measurementActive;
            }
        }
        clock.getClass();
        // The timestamp is taken before the check, so the one-second window starts when the check
        // begins.
        this.lastCheckTime = SystemClock.elapsedRealtime();
        final EventParams permissionChecker = this.permissionChecker;
        checkCreated(permissionChecker);
        final boolean hasInternet = permissionChecker.checkCallingPermission("android.permission.INTERNET");
        boolean measurementActive2 = true;
        boolean available;
        // Both INTERNET and ACCESS_NETWORK_STATE are required; lacking either gives false right
        // away.
        if (hasInternet && permissionChecker.checkCallingPermission("android.permission.ACCESS_NETWORK_STATE")) {
            final Context context = this.context;
            // If the database list is empty or app startup is disabled, the receiver and job
            // service checks are skipped and the result is true.
            if (!DatabaseHolder.getDatabase(context).isEmpty() && !this.eventManager.isAppStartupDisabled()) {
                if (!EventParams.isReceiverEnabled(context)) {
                    available = false;
                }
                else {
                    try {
                        final PackageManager packageManager = context.getPackageManager();
                        if (packageManager == null) {
                            available = false;
                        }
                        else {
                            // The job service must be declared and enabled; an undeclared service
                            // raises NameNotFoundException, which is caught below as false.
                            final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                            if (serviceInfo == null) {
                                available = false;
                            }
                            else if (!serviceInfo.enabled) {
                                available = false;
                            }
                            else {
                                available = true;
                            }
                        }
                    }
                    catch (PackageManager.NameNotFoundException ex) {
                        available = false;
                    }
                }
            }
            else {
                available = true;
            }
        }
        else {
            available = false;
        }

        this.measurementActive = available;
        // After the device checks pass, the app ids must validate, or appName must be non-empty.
        // For example, a failed validation with a non-empty appName still leaves measurement
        // active.
        if (available) {
            final String appId = this.getUploadManager().getAppId();
            final FirstOpenTracker uploadManager2 = this.getUploadManager();
            // load() runs before each field read from the upload manager.
            uploadManager2.load();
            final String appName = uploadManager2.appName;
            final FirstOpenTracker uploadManager3 = this.getUploadManager();
            uploadManager3.load();
            Checks.checkNotNull(uploadManager3.sessionId);
            if (!permissionChecker.validateAppIds(appId, appName, uploadManager3.sessionId)) {
                final FirstOpenTracker uploadManager4 = this.getUploadManager();
                uploadManager4.load();
                if (TextUtils.isEmpty(uploadManager4.appName)) {
                    measurementActive2 = false;
                }
            }
            this.measurementActive = measurementActive2;
        }
        return this.measurementActive;
    }

    /**
     * Returns storage only after checkInitialized, so it throws until storage has been assigned
     * and initialized.
     */
    public final ConnectionClient getLifecycleHelper() {
        checkInitialized(this.storage);
        return this.storage;
    }


    @Override
    public final FeatureToggle getLogger() {
        return this.logger;
    }

    @Override
    public final TypeTag getClock() {
        return this.clock;
    }

    public final ScreenTracker getAlarmManager() {
        checkInitialized(this.scheduler);
        return this.scheduler;
    }

    /**
     * Only a null check, because connectionManager is never initialized in the constructor.
     */
    public final ClockProvider getConnectionManager() {
        final ClockProvider connectionManager = this.connectionManager;
        if (connectionManager != null) {
            return this.connectionManager;
        }
        throw new IllegalStateException("Component not created");
    }

    public final FirstOpenTracker getUploadManager() {
        checkInitialized(this.properties);
        return this.properties;
    }

    public final ConsentRunnable getEventManager() {
        checkInitialized(this.analytics);
        return this.analytics;
    }

    @Override
    public final ServiceHelper getSessionManager() {
        final ServiceHelper sessionManager = this.sessionManager;
        checkInitialized(sessionManager);
        return sessionManager;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * Uses checkCreated, so an uninitialized service manager is still returned.
     */
    public final ServiceManager getServiceManager() {
        final ServiceManager serviceManager = this.serviceManager;
        checkCreated(serviceManager);
        return serviceManager;
    }
}
