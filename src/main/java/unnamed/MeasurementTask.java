/*
 * A Runnable that stores an integer kind plus two untyped slots, target and argument, and on run
 * switches on kind to one small job, casting the slots to whatever that case needs. Kind 24
 * performs the long measurement startup: it creates and initializes components on a shared
 * manager, then reads app identity, app ids, safelisted events and consent. It then either logs
 * why uploading is impossible or reconciles stored app ids and starts session and service work.
 * The other kinds forward results to sign-in, connection, location, task, text-field, date-picker,
 * scroll, list and tab-scrolling code. A slot holding the wrong type makes its case throw
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zabx;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.zzz;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask implements Runnable {
    /**
     * Selects the branch in run: values 0 through 27 each have a case, and any other value falls
     * to the default branch, which reports a service disconnect.
     */
    public final int kind;
    /**
     * The object the job acts on, cast per case; for kind 8 it holds the Rect to be filled rather
     * than the view.
     */
    public final Object target;
    /**
     * Left non-final because kind 11 overwrites it with each next queued Runnable, so a
     * rescheduled run resumes with the right job.
     */
    public Object argument;

    /**
     * Stores all three values exactly as passed; run reads them only when it executes.
     */
    public MeasurementTask(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Takes argument before target, the reverse of the three-value constructor, so callers must
     * pass them in this order.
     */
    public MeasurementTask(final Object argument, final Object target, final int kind, final boolean b) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes kind 17: run keeps reposting this task on the view's animation frames while the
     * behavior's helper is still settling.
     */
    public MeasurementTask(final SwipeDismissBehavior swipeDismissBehavior, final View view, final boolean b) {
        this.kind = 17;
        this.target = swipeDismissBehavior;
        this.argument = view;
    }

    /**
     * Fixes kind 8: the view goes into argument and the rect into target, matching the casts in
     * case 8 of run.
     */
    public MeasurementTask(final TransitionImpl transitionImpl, final View view, final Rect rect) {
        this.kind = 8;
        this.argument = view;
        this.target = rect;
    }

    /**
     * Requires target to be an AppMeasurementManager and argument a StartupParams. Components are
     * created and initialized in a fixed order, because later steps read earlier ones through the
     * manager. Each component's initialization increments the shared startCounter, which is
     * compared with componentCount near the end.
     */
    private final void initializeMeasurement() {
        final AppMeasurementManager appMeasurementManager = (AppMeasurementManager) this.target;
        final ConfigStore configStore = appMeasurementManager.configManager;
        final StartupParams startupParams = (StartupParams) this.argument;
        final ServiceHelper serviceManager = appMeasurementManager.sessionManager;
        final AtomicInteger atomicInteger = appMeasurementManager.startCounter;
        final Logger logger = appMeasurementManager.appConfig;
        // The service helper must be checked and started before any component below is created,
        // since they run against the same manager.
        AppMeasurementManager.checkInitialized(serviceManager);
        serviceManager.start();
        final ConfigProvider eventManager = appMeasurementManager.eventManager;
        // Each new component is initialized and then stored on the manager, so code further down
        // can reach it through the manager's fields and getters.
        final ConsentRunnable consentRunnable = new ConsentRunnable(appMeasurementManager);
        consentRunnable.start();
        appMeasurementManager.analytics = consentRunnable;
        final long startTimeMillis = startupParams.startTimeMillis;
        final FirstOpenTracker activityHooks;
        // The start time from the startup parameters is handed to this tracker when it is built.
        activityHooks = new FirstOpenTracker(appMeasurementManager, startTimeMillis);
        activityHooks.initialize();
        appMeasurementManager.properties = activityHooks;
        final ScreenTracker connectionListener;
        connectionListener = new ScreenTracker(appMeasurementManager);
        connectionListener.initialize();
        appMeasurementManager.scheduler = connectionListener;
        final ConnectionClient metadataLoader;
        metadataLoader = new ConnectionClient(appMeasurementManager);
        metadataLoader.initialize();
        appMeasurementManager.storage = metadataLoader;
        final EventParams uniqueGenerator = appMeasurementManager.permissionChecker;
        final boolean generatorInitialized = uniqueGenerator.initialized;
        final AppMeasurementManager generatorManager = (AppMeasurementManager) uniqueGenerator.manager;
        // Every component here refuses a second initialization with IllegalStateException, so
        // running kind 24 twice on the same manager fails at this point.
        if (generatorInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        uniqueGenerator.ensureInitialized();
        // SecureRandom seeds the id counter, and a zero draw is treated as unusable. It is drawn
        // again once, and if that second draw is also zero a notice is logged and the zero is
        // stored as it is.
        final Random random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                final Logger logger2 = ((AppMeasurementManager) uniqueGenerator.manager).appConfig;
                AppMeasurementManager.checkInitialized(logger2);
                logger2.notices.log("Utils falling back to Random for random id");
            }
        }
        uniqueGenerator.uniqueIdCounter.set(nextLong);
        // Counts this component toward the startCounter total checked after all components are
        // ready.
        generatorManager.startCounter.incrementAndGet();
        uniqueGenerator.initialized = true;
        if (configStore.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Reads has_been_opened before anything writes it, so hasBeenOpened is false only on the
        // first start with fresh preferences. On that start the flag is then written as true with
        // apply, which does not wait for the disk write.
        configStore.hasBeenOpened = (configStore.preferences = ((AppMeasurementManager) configStore.manager).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)).getBoolean("has_been_opened", false);
        if (!configStore.hasBeenOpened) {
            final SharedPreferences.Editor edit = configStore.preferences.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        // The flag value is clamped to at least 0, and checkArgument then requires it to be
        // positive. So a flag of 0 or a negative value aborts startup here with an exception.
        final long max = Math.max(0L, ((Long) FeatureFlags.healthMonitorInterval.get(null)).longValue());
        final ConfigEntry healthConfig = new ConfigEntry();
        healthConfig.configStore = configStore;
        Preconditions.checkNotEmpty("health_monitor");
        Preconditions.checkArgument(max > 0L);
        // The three preference keys share the health_monitor prefix, and the clamped interval
        // becomes the entry's maximum value.
        healthConfig.startKey = "health_monitor:start";
        healthConfig.countKey = "health_monitor:count";
        healthConfig.valueKey = "health_monitor:value";
        healthConfig.maxValue = max;
        configStore.healthConfig = healthConfig;
        ((AppMeasurementManager) configStore.manager).startCounter.incrementAndGet();
        configStore.initialized = true;
        // The upload scheduler is only constructed here; it is reached later through the
        // controller's field.
        appMeasurementManager.events = new UploadScheduler(appMeasurementManager);
        final FirstOpenTracker properties = appMeasurementManager.properties;
        final boolean propertiesInitialized = properties.initialized;
        final AppMeasurementManager appMeasurementManager5 = (AppMeasurementManager) properties.manager;
        // This is the same tracker created above, now filled with identity data; a second attempt
        // throws.
        if (propertiesInitialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        final Context context = appMeasurementManager5.context;
        final ConfigProvider configProvider = appMeasurementManager5.eventManager;
        final String appId = appMeasurementManager5.appId;
        String packageName = appMeasurementManager5.packageName;
        final Logger appConfig2 = appMeasurementManager5.appConfig;
        final String packageName3 = context.getPackageName();
        final PackageManager packageManager = context.getPackageManager();
        // These defaults survive when PackageManager is null or a lookup fails: the installer
        // stays "unknown", the version name "Unknown" and the version code Integer.MIN_VALUE.
        String installerPackage = "unknown";
        String versionName = "Unknown";
        int versionCode = Integer.MIN_VALUE;
        if (packageManager == null) {
            AppMeasurementManager.checkInitialized(appConfig2);
            appConfig2.errors.logWithValue(Logger.sanitizeAppId(packageName3), "PackageManager is null, app identity information might be inaccurate. appId");
        }
        else {
            try {
                installerPackage = packageManager.getInstallerPackageName(packageName3);
            }
            catch (final IllegalArgumentException ex) {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.errors.logWithValue(Logger.sanitizeAppId(packageName3), "Error retrieving app installer package name. appId");
            }
            // A null installer means no installer is recorded and becomes "manual_install"; the
            // store package com.android.vending is mapped to an empty string; any other installer
            // name is kept as returned.
            if (installerPackage == null) {
                installerPackage = "manual_install";
            }
            else if ("com.android.vending".equals(installerPackage)) {
                installerPackage = "";
            }
            String appName = "Unknown";
            try {
                // Looks up this app's own package with no extra flags; the label, version name and
                // version code are copied only when the info is non-null.
                final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    final CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    // An empty or null label falls back to "Unknown"; appName is used only in the
                    // error message below.
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            }
            catch (final PackageManager.NameNotFoundException ex2) {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.errors.logWithArgs("Error retrieving package info. appId, appName", Logger.sanitizeAppId(packageName3), appName);
            }
        }
        properties.packageName = packageName3;
        properties.installerPackage = installerPackage;
        properties.versionName = versionName;
        properties.versionCode = versionCode;
        properties.delayMillis = 0L;
        // n2 is 1 only when the manager's appId is non-empty and its origin is exactly "am". In
        // that case that appId becomes the initial admob id below.
        final int n2 = (!TextUtils.isEmpty(appId) && "am".equals(appMeasurementManager5.origin)) ? 1 : 0;
        // The state code only chooses a log line here: 0 means enabled, 1 through 7 name a
        // specific reason, and any other value is reported as denied storage consent.
        // Initialization continues in every case.
        final int measurementState = appMeasurementManager5.getMeasurementState();
        switch (measurementState) {
            case 7: {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.info.log("App measurement disabled via the global data collection setting");
                break;
            }
            case 6: {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.warnings.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            }
            case 5: {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.verbose.log("App measurement disabled via the init parameters");
                break;
            }
            case 4: {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.info.log("App measurement disabled via the manifest");
                break;
            }
            case 3: {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            }
            case 2: {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.verbose.log("App measurement deactivated via the init parameters");
                break;
            }
            case 1: {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.info.log("App measurement deactivated via the manifest");
                break;
            }
            case 0: {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.verbose.log("App measurement collection enabled");
                break;
            }
            default: {
                AppMeasurementManager.checkInitialized(appConfig2);
                appConfig2.info.log("App measurement disabled due to denied storage consent");
                break;
            }
        }
        // All three ids are reset to empty strings before resolution, so a failure below leaves
        // empty strings rather than older values.
        properties.googleAppId = "";
        properties.admobAppId = "";
        properties.gaAppId = "";
        if (n2 != 0) {
            properties.admobAppId = appId;
        }
        try {
            // A null or empty result is stored as an empty string; the raw value is still used in
            // the checks below.
            final String resolveGoogleAppId = CommonUtils.resolveGoogleAppId(context, packageName);
            properties.googleAppId = (TextUtils.isEmpty(resolveGoogleAppId) ? "" : resolveGoogleAppId);
            AppIdFlags.load();
            // With the flag on, ga_app_id and possibly admob_app_id are read from resources. With
            // it off, only admob_app_id is read, and only when a Google app id was resolved.
            final boolean boolean1 = configProvider.getBoolean(null, FeatureFlags.appIdFromResources);
            if (boolean1) {
                final Resources resources = context.getResources();
                if (TextUtils.isEmpty(packageName)) {
                    // An empty package name is replaced from the context before resource lookups.
                    // The local variable changes, so later lookups in this method use the
                    // replacement.
                    packageName = ResourceIds.getAppIdFromContext(context);
                }
                final String stringResource = ResourceIds.getStringResource(resources, "ga_app_id", packageName);
                String gaAppId;
                if (TextUtils.isEmpty(stringResource)) {
                    gaAppId = "";
                }
                else {
                    gaAppId = stringResource;
                }
                properties.gaAppId = gaAppId;
                // The admob id is read from resources when either the resolved id or the ga_app_id
                // resource is non-empty. This can overwrite the value set from appId through n2.
                if (!TextUtils.isEmpty(resolveGoogleAppId) || !TextUtils.isEmpty(stringResource)) {
                    properties.admobAppId = ResourceIds.getStringResource(resources, "admob_app_id", packageName);
                }
            }
            else if (!TextUtils.isEmpty(resolveGoogleAppId)) {
                String appIdFromContext2;
                if (TextUtils.isEmpty(packageName)) {
                    appIdFromContext2 = ResourceIds.getAppIdFromContext(context);
                }
                else {
                    appIdFromContext2 = packageName;
                }
                properties.admobAppId = ResourceIds.getStringResource(context.getResources(), "admob_app_id", appIdFromContext2);
            }
            // Only when the state is 0 does it log the enabled message. It names the Google app
            // id, falling back to the admob id when the Google one is empty.
            if (measurementState == 0) {
                AppMeasurementManager.checkInitialized(appConfig2);
                String googleAppId;
                if (TextUtils.isEmpty(properties.googleAppId)) {
                    googleAppId = properties.admobAppId;
                }
                else {
                    googleAppId = properties.googleAppId;
                }
                appConfig2.verbose.logWithArgs("App measurement enabled for app package, google app id", properties.packageName, googleAppId);
            }
        }
        catch (final IllegalStateException ex3) {
            // An IllegalStateException during resolution is logged with the sanitized package
            // name; ids assigned before the throw keep their values.
            AppMeasurementManager.checkInitialized(appConfig2);
            appConfig2.errors.logWithArgs("Fetching Google App Id failed with exception. appId", Logger.sanitizeAppId(packageName3), ex3);
        }
        // Cleared first, so every path that does not reach the assignment inside the labeled block
        // leaves the safelist as null.
        properties.safelistedEvents = null;
        final AppMeasurementManager providerManager = (AppMeasurementManager) configProvider.manager;
        Preconditions.checkNotEmpty("analytics.safelisted_events");
        final BaseBundle metadata = configProvider.getMetadata();
        Integer resourceId;
        // The metadata key holds a resource id; a null bundle is logged as an error, and a missing
        // key quietly yields no list.
        if (metadata == null) {
            final Logger providerLogger = providerManager.appConfig;
            AppMeasurementManager.checkInitialized(providerLogger);
            providerLogger.errors.log("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        }
        else if (metadata.containsKey("analytics.safelisted_events")) {
            resourceId = metadata.getInt("analytics.safelisted_events");
        }
        else {
            resourceId = null;
        }
        List list;
        if (resourceId != null) {
            try {
                // The resource id is resolved to a string array; a missing resource is logged and
                // treated as no list.
                final String[] stringArray = providerManager.context.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    list = Arrays.asList(stringArray);
                }
                else {
                    list = null;
                }
            }
            catch (final Resources.NotFoundException ex4) {
                final Logger providerLogger = providerManager.appConfig;
                AppMeasurementManager.checkInitialized(providerLogger);
                providerLogger.errors.logWithValue(ex4, "Failed to load string array from metadata: resource not found");
                list = null;
            }
        }
        else {
            list = null;
        }
        // The list is kept only when it is not empty and every entry is a valid event name.
        safelist:
        {
            // A null list skips the checks and reaches the assignment, which stores null.
            if (list != null) {
                if (list.size() == 0) {
                    AppMeasurementManager.checkInitialized(appConfig2);
                    appConfig2.warnings.log("Safelisted event list is empty. Ignoring");
                    // Breaking out skips the assignment, so the safelist stays null.
                    break safelist;
                }
                for (final Object event : list) {
                    final EventParams permissionChecker = appMeasurementManager5.permissionChecker;
                    AppMeasurementManager.checkCreated(permissionChecker);
                    // One failing name drops the whole list, not just that entry: if the second of
                    // three names fails, no safelist is kept at all.
                    if (!permissionChecker.isValidNameAllowingUnderscore("safelisted event", (String) event)) {
                        break safelist;
                    }
                }
            }
            properties.safelistedEvents = list;
        }
        if (packageManager != null) {
            // contextFlag is 1 only when a PackageManager exists and AppChecks reports the context
            // as flagged; otherwise it is 0.
            properties.contextFlag = AppChecks.isFlagged(context) ? 1 : 0;
        }
        else {
            properties.contextFlag = 0;
        }
        // Counts this tracker toward the component total, then marks it initialized so a repeat
        // attempt throws.
        appMeasurementManager5.startCounter.incrementAndGet();
        properties.initialized = true;
        AppMeasurementManager.checkInitialized(logger);
        final LogChannel infoLog = logger.info;
        // loadVersion runs before the initialization message, which logs a fixed number as the
        // version.
        eventManager.loadVersion();
        infoLog.logWithValue(39065L, "App measurement initialized, version");
        AppMeasurementManager.checkInitialized(logger);
        infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        final String appPackage = activityHooks.getAppPackage();
        // Debug hints are logged only when the manager has no appId. If the debug system property
        // equals this app's package, the enabled message is shown; otherwise the command to enable
        // it is printed with the package name.
        if (TextUtils.isEmpty(appMeasurementManager.appId)) {
            if (!TextUtils.isEmpty(appPackage) && generatorManager.eventManager.getSystemProperty("debug.firebase.analytics.app").equals(appPackage)) {
                AppMeasurementManager.checkInitialized(logger);
                infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            }
            else {
                AppMeasurementManager.checkInitialized(logger);
                infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appPackage);
            }
        }
        AppMeasurementManager.checkInitialized(logger);
        logger.debug.log("Debug-level message logging enabled");
        // Each component initialization above increments startCounter. If componentCount were 5
        // and only 4 increments happened, "Not all components initialized" is logged with both
        // numbers, but startup still continues.
        if (appMeasurementManager.componentCount != atomicInteger.get()) {
            AppMeasurementManager.checkInitialized(logger);
            logger.errors.logWithArgs("Not all components initialized", appMeasurementManager.componentCount, atomicInteger.get());
        }
        // The manager counts as initialized from here on, even when the count check above logged
        // an error.
        appMeasurementManager.initialized = true;
        final zzz initParams = startupParams.measurementParams;
        final Context measurementContext = appMeasurementManager.context;
        final long creationTime = appMeasurementManager.creationTime;
        final AppMeasurementController controller = appMeasurementManager.controller;
        // The service helper is checked and started again before consent handling.
        AppMeasurementManager.checkInitialized(serviceManager);
        serviceManager.start();
        ConsentFlags.load();
        final ConfigFlag consentFlag = FeatureFlags.storageConsentEnabled;
        // The whole consent block runs only when the storage-consent flag is on; otherwise stored
        // consent is never applied here.
        if (eventManager.getBoolean(null, consentFlag)) {
            AppMeasurementManager.checkCreated(configStore);
            final ConsentState storedConsent = configStore.getConsent();
            configStore.ensureInitialized();
            // A missing consent_source reads as 100, which matches none of the source values
            // tested below.
            final int consentSource = configStore.getPreferences().getInt("consent_source", 100);
            final ConfigFlag manifestConsentFlag = FeatureFlags.manifestDefaultConsent;
            final boolean useManifestConsent = eventManager.getBoolean(null, manifestConsentFlag);
            final ConsentState emptyConsent = ConsentState.EMPTY;
            ConsentState consent;
            // With manifest defaults enabled, the sources are tried in order: manifest values,
            // then a reset for an existing Google app id, then the init bundle.
            if (useManifestConsent) {
                ConsentFlags.load();
                Boolean adStorage;
                if (!eventManager.getBoolean(null, manifestConsentFlag)) {
                    adStorage = null;
                }
                else {
                    // Either manifest value may be null, and a consent built from manifest values
                    // is used only if at least one is present.
                    adStorage = eventManager.getManifestBoolean("google_analytics_default_allow_ad_storage");
                }
                ConsentFlags.load();
                Boolean analyticsStorage;
                if (!eventManager.getBoolean(null, manifestConsentFlag)) {
                    analyticsStorage = null;
                }
                else {
                    analyticsStorage = eventManager.getManifestBoolean("google_analytics_default_allow_analytics_storage");
                }
                int source;
                // Manifest values win when at least one is present and the store allows source
                // -10; the consent is then applied with source -10.
                if ((adStorage != null || analyticsStorage != null) && configStore.isConsentSourceAllowed(-10)) {
                    consent = new ConsentState(adStorage, analyticsStorage);
                    source = -10;
                }
                else if (!TextUtils.isEmpty(appMeasurementManager.getProperties().getGoogleAppId())
                        && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                    AppMeasurementManager.checkStarted(controller);
                    controller.setConsent(emptyConsent, -10, creationTime);
                    consent = null;
                    source = 100;
                }
                else {
                    ConsentSourceFlags.INSTANCE.supplier.get();
                    // The init bundle is consulted only when init parameters exist and either the
                    // ignore-with-app-id flag is off or no Google app id exists.
                    if ((!eventManager.getBoolean(null, FeatureFlags.ignoreInitConsentWithAppId) || TextUtils.isEmpty(appMeasurementManager.getProperties().getGoogleAppId()))
                            && initParams != null) {
                        final Bundle consentBundle = initParams.break__2;
                        // Bundle consent needs the store to allow source 30, and a bundle that
                        // parses to the empty consent counts as no consent.
                        if (consentBundle != null && configStore.isConsentSourceAllowed(30)) {
                            consent = ConsentState.fromBundle(consentBundle);
                            if (!consent.equals(emptyConsent)) {
                                source = 30;
                            }
                            else {
                                consent = null;
                                source = 100;
                            }
                        }
                        else {
                            consent = null;
                            source = 100;
                        }
                    }
                    else {
                        consent = null;
                        source = 100;
                    }
                }
                // A chosen consent is pushed with its source and the manager's creation time;
                // otherwise the stored consent is used.
                if (consent != null) {
                    AppMeasurementManager.checkStarted(controller);
                    controller.setConsent(consent, source, creationTime);
                }
                else {
                    consent = storedConsent;
                }
            }
            else if (initParams != null) {
                final Bundle consentBundle = initParams.break__2;
                if (consentBundle != null && configStore.isConsentSourceAllowed(30)) {
                    consent = ConsentState.fromBundle(consentBundle);
                    if (!consent.equals(emptyConsent)) {
                        AppMeasurementManager.checkStarted(controller);
                        controller.setConsent(consent, 30, creationTime);
                    }
                    else {
                        consent = storedConsent;
                    }
                }
                else {
                    consent = storedConsent;
                }
            }
            else {
                consent = storedConsent;
            }
            // applyConsent always receives the final value, which is the stored consent when no
            // new source produced one.
            AppMeasurementManager.checkStarted(controller);
            controller.applyConsent(consent);
        }
        AppMeasurementManager.checkCreated(configStore);
        final StringPreference rolloutsPref = configStore.rolloutsState;
        final StringPreference instanceIdPref = configStore.instanceIdPref;
        final LongPreference firstOpenTime = configStore.firstOpenTime;
        // First open is persisted only while the stored value is 0; an app id change below resets
        // it to the creation time.
        if (firstOpenTime.get() == 0L) {
            AppMeasurementManager.checkInitialized(logger);
            logger.verbose.logWithValue(creationTime, "Persisting first open");
            firstOpenTime.set(creationTime);
        }
        AppMeasurementManager.checkStarted(controller);
        final UploadScheduler uploadScheduler = controller.uploadScheduler;
        // When the scheduler is both available and pending, the stored session preference is
        // cleared.
        if (uploadScheduler.isAvailable() && uploadScheduler.isPending()) {
            final ConfigStore schedulerStore = uploadScheduler.manager.configManager;
            AppMeasurementManager.checkCreated(schedulerStore);
            schedulerStore.sessionPref.set(null);
        }
        // If uploading is impossible and measurement is enabled, each missing permission or
        // component is logged, followed by a final error. The method then only sets the init flag
        // at the end.
        if (!appMeasurementManager.canUpload()) {
            if (appMeasurementManager.isMeasurementEnabled()) {
                AppMeasurementManager.checkCreated(uniqueGenerator);
                if (!uniqueGenerator.hasPermission("android.permission.INTERNET")) {
                    AppMeasurementManager.checkInitialized(logger);
                    logger.errors.log("App is missing INTERNET permission");
                }
                if (!uniqueGenerator.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    AppMeasurementManager.checkInitialized(logger);
                    logger.errors.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                // Receiver and job-service checks are skipped for a limited app or when the config
                // says to skip them.
                if (!PackageInfoWrapper.from(measurementContext).isLimitedApp() && !eventManager.skipReceiverCheck()) {
                    if (!EventParams.isReceiverEnabled(measurementContext)) {
                        AppMeasurementManager.checkInitialized(logger);
                        logger.errors.log("AppMeasurementReceiver not registered/enabled");
                    }
                    boolean serviceEnabled;
                    try {
                        final PackageManager servicePackageManager = measurementContext.getPackageManager();
                        if (servicePackageManager != null) {
                            // The job service counts as enabled only when its ServiceInfo exists
                            // and is enabled; a missing PackageManager or NameNotFoundException
                            // counts as not enabled.
                            final ServiceInfo serviceInfo = servicePackageManager.getServiceInfo(new ComponentName(measurementContext,
                                    "com.google.android.gms.measurement.AppMeasurementJobService"), 0);
                            serviceEnabled = serviceInfo != null && serviceInfo.enabled;
                        }
                        else {
                            serviceEnabled = false;
                        }
                    }
                    catch (final PackageManager.NameNotFoundException ex5) {
                        serviceEnabled = false;
                    }
                    if (!serviceEnabled) {
                        AppMeasurementManager.checkInitialized(logger);
                        logger.errors.log("AppMeasurementService not registered/enabled");
                    }
                }
                AppMeasurementManager.checkInitialized(logger);
                logger.errors.log("Uploading is not possible. App measurement disabled");
            }
        }
        else {
            // The upload path: reconcile stored app ids, then consent, rollouts, deferred
            // collection, the session timer and the service request.
            final BaseComponent component = uniqueGenerator;
            appIds:
            {
                // The whole id block is skipped when both the Google app id and the admob id are
                // empty.
                if (TextUtils.isEmpty(appMeasurementManager.getProperties().getGoogleAppId())) {
                    final FirstOpenTracker currentProperties = appMeasurementManager.getProperties();
                    currentProperties.ensureReady();
                    if (TextUtils.isEmpty(currentProperties.admobAppId)) {
                        break appIds;
                    }
                }
                AppMeasurementManager.checkCreated(component);
                final String googleAppId = appMeasurementManager.getProperties().getGoogleAppId();
                configStore.ensureInitialized();
                final String storedGmpAppId = configStore.getPreferences().getString("gmp_app_id", null);
                final FirstOpenTracker currentProperties = appMeasurementManager.getProperties();
                currentProperties.ensureReady();
                final String admobAppId = currentProperties.admobAppId;
                configStore.ensureInitialized();
                // When the current ids differ from the stored gmp_app_id and admob_app_id, stored
                // state is wiped. The wipe covers preferences, the local store, storage, the
                // first-open time and the instance id, so data from the old ids does not carry
                // over.
                if (EventParams.appIdsChanged(googleAppId, storedGmpAppId, admobAppId, configStore.getPreferences().getString("admob_app_id", null))) {
                    AppMeasurementManager.checkInitialized(logger);
                    logger.info.log("Rechecking which service to use due to a GMP App Id change");
                    configStore.ensureInitialized();
                    configStore.ensureInitialized();
                    Boolean measurementEnabled;
                    // contains separates "never set" from an explicit false: only a value that was
                    // present is written back after the clear.
                    if (configStore.getPreferences().contains("measurement_enabled")) {
                        measurementEnabled = configStore.getPreferences().getBoolean("measurement_enabled", true);
                    }
                    else {
                        measurementEnabled = null;
                    }
                    final SharedPreferences.Editor editor = configStore.getPreferences().edit();
                    editor.clear();
                    editor.apply();
                    if (measurementEnabled != null) {
                        configStore.ensureInitialized();
                        final SharedPreferences.Editor editor2 = configStore.getPreferences().edit();
                        editor2.putBoolean("measurement_enabled", measurementEnabled);
                        editor2.apply();
                    }
                    // Preferences are cleared first, so the first-open time set afterwards is not
                    // erased by the clear.
                    appMeasurementManager.getLocalStore().clear();
                    appMeasurementManager.storage.reset();
                    appMeasurementManager.storage.reconnect();
                    firstOpenTime.set(creationTime);
                    instanceIdPref.set(null);
                }
                // The current ids are written back on every run that reaches here, so the next
                // startup compares against them.
                final String newGoogleAppId = appMeasurementManager.getProperties().getGoogleAppId();
                configStore.ensureInitialized();
                final SharedPreferences.Editor editor = configStore.getPreferences().edit();
                editor.putString("gmp_app_id", newGoogleAppId);
                editor.apply();
                final FirstOpenTracker latestProperties = appMeasurementManager.getProperties();
                latestProperties.ensureReady();
                final String newAdmobAppId = latestProperties.admobAppId;
                configStore.ensureInitialized();
                final SharedPreferences.Editor editor2 = configStore.getPreferences().edit();
                editor2.putString("admob_app_id", newAdmobAppId);
                editor2.apply();
            }
            ConsentFlags.load();
            // When analytics storage is denied, the instance id is cleared before it is copied
            // into the controller.
            if (eventManager.getBoolean(null, consentFlag) && !configStore.getConsent().allowsAnalytics()) {
                instanceIdPref.set(null);
            }
            AppMeasurementManager.checkStarted(controller);
            final String instanceId = instanceIdPref.get();
            controller.instanceId.set(instanceId);
            RolloutFlags.INSTANCE.supplier.get();
            // Remote config presence is tested by loading its class through the app's class
            // loader. If the class is missing while a rollout state is stored, that state is
            // cleared with a notice.
            if (eventManager.getBoolean(null, FeatureFlags.checkRemoteConfig)) {
                AppMeasurementManager.checkCreated(component);
                try {
                    ((AppMeasurementManager) component.manager).context.getClassLoader()
                            .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                }
                catch (final ClassNotFoundException ex6) {
                    if (!TextUtils.isEmpty(rolloutsPref.get())) {
                        AppMeasurementManager.checkInitialized(logger);
                        logger.notices.log("Remote config removed with active feature rollouts");
                        rolloutsPref.set(null);
                    }
                }
            }
            // With neither id present, the init flag is set and the method returns, skipping
            // deferred collection, the session timer and the service request.
            if (TextUtils.isEmpty(appMeasurementManager.getProperties().getGoogleAppId())) {
                final FirstOpenTracker currentProperties = appMeasurementManager.getProperties();
                currentProperties.ensureReady();
                if (TextUtils.isEmpty(currentProperties.admobAppId)) {
                    configStore.initFlag.set(true);
                    return;
                }
            }
            final boolean measurementEnabled = appMeasurementManager.isMeasurementEnabled();
            final SharedPreferences preferences = configStore.preferences;
            // deferred_analytics_collection is written only when absent and the config's deferred
            // default is not used. Its value is the inverse of measurementEnabled, so enabled
            // measurement stores false.
            if ((preferences == null || !preferences.contains("deferred_analytics_collection")) && !eventManager.useDeferredDefault()) {
                configStore.setDeferredAnalyticsCollection(!measurementEnabled);
            }
            if (measurementEnabled) {
                AppMeasurementManager.checkStarted(controller);
                controller.onMeasurementEnabled();
            }
            final SessionComponent sessionTracker = appMeasurementManager.sessionTracker;
            AppMeasurementManager.checkStarted(sessionTracker);
            // The session timer is scheduled whether or not measurement is enabled.
            sessionTracker.timer.schedule();
            appMeasurementManager.getConnectionClient().requestValue(new AtomicReference<>());
            final ConnectionClient connectionClient = appMeasurementManager.getConnectionClient();
            // The saved parameters bundle is read before the client is made ready, then sent to
            // the service inside a ServiceTask of kind 14 with app info built with false.
            final Bundle savedBundle = configStore.savedParams.get();
            connectionClient.ensureInitialized();
            connectionClient.ensureReady();
            final zzp appInfo = connectionClient.createAppInfo(false);
            connectionClient.runOnService(new ServiceTask(connectionClient, appInfo, savedBundle, 14, false));
        }
        // Reached by both the impossible-upload path and the full upload path; only the no-id
        // early return sets the flag on its own.
        configStore.initFlag.set(true);
    }

    @Override
    public final void run() {
        // Each case returns on its own, so exactly one job runs per call.
        switch (this.kind) {
            case 27: {
                final ConnectionClient connectionClient = (ConnectionClient) this.target;
                final IMeasurementService service = connectionClient.service;
                // Without a bound service the screen is not sent and is not cleared.
                if (service == null) {
                    final Logger appConfig = ((AppMeasurementManager) connectionClient.manager).appConfig;
                    AppMeasurementManager.checkInitialized(appConfig);
                    appConfig.errors.log("Failed to send current screen to service");
                    return;
                }
                try {
                    final ConfigValue configValue = (ConfigValue) this.argument;
                    // A null value sends timestamp 0 with null key and value. clearScreen runs
                    // only after a successful send, so a RemoteException leaves the screen in
                    // place.
                    if (configValue == null) {
                        service.logInternalEvent(0L, null, null, ((AppMeasurementManager) connectionClient.manager).context.getPackageName());
                    }
                    else {
                        service.logInternalEvent(configValue.timestamp, configValue.key, configValue.value, ((AppMeasurementManager) connectionClient.manager).context.getPackageName());
                    }
                    connectionClient.clearScreen();
                }
                catch (final RemoteException ex) {
                    final Logger appConfig2 = ((AppMeasurementManager) connectionClient.manager).appConfig;
                    AppMeasurementManager.checkInitialized(appConfig2);
                    appConfig2.errors.logWithValue(ex, "Failed to send current screen to the service");
                }
                return;
            }
            case 26: {
                ((AppMeasurementController) this.target).setMeasurementEnabled((Boolean) this.argument, true);
                return;
            }
            case 25: {
                final AppMeasurementHost registry = ((ScreenHolder) this.target).host;
                // The registry is initialized before either lookup. The value from protected__2
                // decides the path: null means the value is cleared, anything else means it is
                // set.
                registry.ensureInitialized();
                final zzaa zzaa = (zzaa) this.argument;
                if (zzaa.case__2.protected__2() == null) {
                    final String appId = zzaa.new__2;
                    // A null app id throws here; an id with no stored app info is ignored on both
                    // paths.
                    Preconditions.checkNotNull(appId);
                    final zzp appInfo = registry.findAppInfo(appId);
                    if (appInfo != null) {
                        registry.onValueCleared(zzaa, appInfo);
                    }
                }
                else {
                    final String appId = zzaa.new__2;
                    Preconditions.checkNotNull(appId);
                    final zzp appInfo = registry.findAppInfo(appId);
                    if (appInfo != null) {
                        registry.onValueSet(zzaa, appInfo);
                    }
                }
                return;
            }
            case 24: {
                this.initializeMeasurement();
                return;
            }
            case 23: {
                ((PlaybackController) this.argument).prepare();
                if (ThreadUtils.needsRepost()) {
                    ((PlaybackController) this.argument).getScheduler().post(this);
                }
                else {
                    final DelayedTask delayedTask = (DelayedTask) this.target;
                    // scheduledAt is zeroed before fire, so a second run without a new schedule
                    // does nothing.
                    final boolean wasScheduled = delayedTask.scheduledAt != 0L;
                    delayedTask.scheduledAt = 0L;
                    if (wasScheduled) {
                        delayedTask.fire();
                    }
                }
                return;
            }
            case 22: {
                // Nothing happens once the fragment is no longer started.
                if (((LifecycleFragment) this.target).started) {
                    final ConnectionResult connectionResult = ((ResultHolder) this.argument).connectionResult;
                    // A nonzero try__2 with a PendingIntent in case__2 launches GoogleApiActivity
                    // with request code 1. Its extras carry the intent and the failing client id,
                    // with notify_manager false.
                    if (connectionResult.try__2 != 0 && connectionResult.case__2 != null) {
                        final LifecycleCallback lifecycleCallback = (LifecycleFragment) this.target;
                        final Object host = lifecycleCallback.new__2;
                        final Activity activity = lifecycleCallback.for__2();
                        final PendingIntent pendingIntent = connectionResult.case__2;
                        Preconditions.checkNotNull(pendingIntent);
                        final int clientId = ((ResultHolder) this.argument).clientId;
                        final int activityFlag = GoogleApiActivity.try__2;
                        final Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        ((ActivityStarter) host).startActivityForResult(intent, 1);
                    }
                    else {
                        final LifecycleFragment lifecycleFragment2 = (LifecycleFragment) this.target;
                        final GoogleApiAvailabilityLight availability = lifecycleFragment2.availability;
                        final Activity activity = lifecycleFragment2.for__2();
                        // When availability returns something non-null for this code, the
                        // availability dialog is shown through this__2 with the fragment as
                        // listener.
                        if (availability.for__2(connectionResult.try__2, activity, null) != null) {
                            final LifecycleFragment lifecycleFragment3 = (LifecycleFragment) this.target;
                            final GoogleApiAvailability availability2 = lifecycleFragment3.availability;
                            final Activity activity2 = lifecycleFragment3.for__2();
                            final LifecycleFragment lifecycleFragment4 = (LifecycleFragment) this.target;
                            availability2.this__2(activity2, (ActivityStarter) lifecycleFragment4.new__2, connectionResult.try__2, lifecycleFragment4);
                        }
                        else if (connectionResult.try__2 == 18) {
                            final LifecycleFragment lifecycleFragment5 = (LifecycleFragment) this.target;
                            final Activity activity3 = lifecycleFragment5.for__2();
                            final LifecycleFragment lifecycleFragment6 = (LifecycleFragment) this.target;
                            final ProgressBar progressBar = new ProgressBar(activity3, null, android.R.attr.progressBarStyleLarge);
                            progressBar.setIndeterminate(true);
                            progressBar.setVisibility(0);
                            final AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
                            builder.setView(progressBar);
                            builder.setMessage(DialogMessages.getUpdatingMessage(activity3, 18));
                            // The positive button has an empty label and no click listener.
                            builder.setPositiveButton("", null);
                            final AlertDialog dialog = builder.create();
                            GoogleApiAvailability.else__2(activity3, dialog, "GooglePlayServicesUpdatingDialog", lifecycleFragment6);
                            final LifecycleFragment lifecycleFragment7 = (LifecycleFragment) this.target;
                            final Context applicationContext = lifecycleFragment7.for__2().getApplicationContext();
                            final TaskHelper taskHelper = new TaskHelper(this, dialog);
                            final IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                            intentFilter.addDataScheme("package");
                            final zabx receiver = new zabx(taskHelper);
                            final int sdkInt = Build.VERSION.SDK_INT;
                            // Older releases use the two-argument registration. In the else branch
                            // the repeated condition is false, so the flags value passed is always
                            // 2.
                            if (sdkInt < 33 && Build.VERSION.CODENAME.charAt(0) != 'T') {
                                applicationContext.registerReceiver(receiver, intentFilter);
                            }
                            else {
                                applicationContext.registerReceiver(receiver, intentFilter,
                                        sdkInt < 33 && Build.VERSION.CODENAME.charAt(0) != 'T' ? 0 : 2);
                            }
                            // The receiver keeps the context so it can unregister itself later; it
                            // is set only after registration succeeds.
                            receiver.for__2 = applicationContext;
                            // When this check returns false, the pending result is cleared and
                            // message 3 is sent to the manager's handler. The dialog is dismissed
                            // and the receiver unregistered.
                            if (!GooglePlayServicesUtilLight.case__2(applicationContext)) {
                                final LifecycleFragment lifecycleFragment8 = (LifecycleFragment) this.target;
                                lifecycleFragment8.pendingResult.set(null);
                                final Handler handler = lifecycleFragment8.apiManager.handler;
                                handler.sendMessage(handler.obtainMessage(3));
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // Under the receiver's lock the stored context is used once and
                                // then nulled, so a second unregister attempt finds null and
                                // skips.
                                synchronized (receiver) {
                                    final Context receiverContext = receiver.for__2;
                                    if (receiverContext != null) {
                                        receiverContext.unregisterReceiver(receiver);
                                    }
                                    receiver.for__2 = null;
                                }
                            }
                        }
                        else {
                            // Any other code clears the pending result and hands the failure and
                            // client id to the manager.
                            final LifecycleFragment lifecycleFragment9 = (LifecycleFragment) this.target;
                            final int clientId = ((ResultHolder) this.argument).clientId;
                            lifecycleFragment9.pendingResult.set(null);
                            lifecycleFragment9.apiManager.handleFailure(connectionResult, clientId);
                        }
                    }
                }
                return;
            }
            case 21: {
                final SignInCallbacks signInCallbacks = (SignInCallbacks) this.target;
                final zak zak = (zak) this.argument;
                final ConnectionResult connectionResult2 = zak.try__2;
                // try__2 of 0 is success; anything else reports the outer result as a sign-in
                // failure.
                if (connectionResult2.try__2 == 0) {
                    final zav resolveAccountResponse = zak.case__2;
                    // Success requires a resolve-account response; a null one throws here.
                    Preconditions.checkNotNull(resolveAccountResponse);
                    final ConnectionResult connectionResult3 = resolveAccountResponse.case__2;
                    // Sign-in can succeed while account resolution fails. In that case the nested
                    // result is reported, the client disconnected, and the method returns early.
                    if (connectionResult3.try__2 != 0) {
                        final String string = String.valueOf(connectionResult3);
                        final Exception failure = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(string), failure);
                        signInCallbacks.callbacks.onSignInFailed(connectionResult3);
                        signInCallbacks.client.disconnect();
                        return;
                    }
                    final SignInCoordinator callbacks = signInCallbacks.callbacks;
                    final IBinder binder = resolveAccountResponse.try__2;
                    AccountAccessor accountAccessor = null;
                    if (binder != null) {
                        final int stubMarker = AccountAccessorStub.marker;
                        // A binder from this process yields its local interface directly;
                        // otherwise a BinderSession proxy with the same descriptor is created.
                        final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) localInterface;
                        }
                        else {
                            accountAccessor = new BinderSession(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }
                    final Set scopes = signInCallbacks.scopes;
                    // Both the accessor and scopes are stored, but the account is connected now
                    // only if case 19 has already marked the coordinator resolved.
                    if (accountAccessor != null && scopes != null) {
                        callbacks.accountAccessor = accountAccessor;
                        callbacks.scopes = scopes;
                        if (callbacks.resolved) {
                            callbacks.broker.connectAccount(accountAccessor, scopes);
                        }
                    }
                    else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        // A missing accessor or missing scopes is reported as ConnectionResult(4).
                        callbacks.onSignInFailed(new ConnectionResult(4));
                    }
                }
                else {
                    signInCallbacks.callbacks.onSignInFailed(connectionResult2);
                }
                // The sign-in client is disconnected on every path except the early return above,
                // which disconnects by itself.
                signInCallbacks.client.disconnect();
                return;
            }
            case 20: {
                final LocationRegistration locationRegistration = (LocationRegistration) this.argument;
                final FlagBuilder flagBuilder = (FlagBuilder) this.target;
                final Object listener = locationRegistration.listener;
                // With no listener attached, nothing is delivered.
                if (listener != null) {
                    switch (flagBuilder.uri) {
                        // uri selects the callback: 1 delivers availability, 0 delivers a result,
                        // and any other value ends the update stream.
                        case 1: {
                            final LocationCallback locationCallback = (LocationCallback) listener;
                            final LocationAvailability locationAvailability = (LocationAvailability) flagBuilder.packageName;
                            locationCallback.onLocationAvailability(locationAvailability);
                            break;
                        }
                        case 0: {
                            final LocationCallback locationCallback2 = (LocationCallback) listener;
                            final LocationResult locationResult = (LocationResult) flagBuilder.packageName;
                            locationCallback2.onLocationResult(locationResult);
                            break;
                        }
                        default: {
                            final LocationCallback locationCallback3 = (LocationCallback) listener;
                            final LocationUpdateCallback locationUpdateCallback = (LocationUpdateCallback) flagBuilder.packageName;
                            final LocationCallbackState locationCallbackState = locationUpdateCallback.locationClient;
                            ListenerKey listenerKey;
                            // The state is marked inactive and the registration's listener key
                            // read under the same lock, so the two stay consistent.
                            synchronized (locationCallbackState) {
                                locationCallbackState.active = false;
                                listenerKey = (ListenerKey) ((LocationRegistration) locationCallbackState.registration).listenerKey;
                            }
                            // The client is notified with code 2441 only when a listener key was
                            // registered.
                            if (listenerKey != null) {
                                ((LocationClient) locationCallbackState.client).notifyListener(listenerKey, 2441);
                            }
                            break;
                        }
                    }
                }
                return;
            }
            case 19: {
                final ConnectionResult connectionResult = (ConnectionResult) this.argument;
                final SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
                final BrokerClient broker = signInCoordinator.broker;
                // A coordinator whose client record is gone ignores the result.
                final ClientRecord clientRecord = (ClientRecord) signInCoordinator.manager.clientRecords.get(signInCoordinator.clientKey);
                if (clientRecord != null) {
                    // On success resolved is set first, so a later case 21 can connect directly.
                    if (connectionResult.try__2 == 0) {
                        signInCoordinator.resolved = true;
                        // A bound broker connects only once case 21 has stored an accessor; an
                        // unbound broker connects with no accessor and its required scopes.
                        if (broker.isBound()) {
                            if (signInCoordinator.resolved) {
                                final AccountAccessor accountAccessor = signInCoordinator.accountAccessor;
                                if (accountAccessor != null) {
                                    broker.connectAccount(accountAccessor, signInCoordinator.scopes);
                                }
                            }
                        }
                        else {
                            try {
                                broker.connectAccount(null, broker.getRequiredScopes());
                            }
                            catch (final SecurityException ex) {
                                // A SecurityException from the broker is logged and reported to
                                // the client as ConnectionResult(10).
                                broker.logFailure("Failed to get service from broker.");
                                clientRecord.notifyFailure(new ConnectionResult(10), null);
                            }
                        }
                    }
                    else {
                        clientRecord.notifyFailure(connectionResult, null);
                    }
                }
                return;
            }
            case 18: {
                try {
                    // The callable in argument produces a Task, and a CacheKey of kind 21 holding
                    // this runnable is attached to it as its continuation.
                    final AppMeasurementUtils appMeasurementUtils = (AppMeasurementUtils) this.argument;
                    ((Task) appMeasurementUtils.call()).const__2(new CacheKey(21, this));
                }
                catch (final Exception ex2) {
                    ((TaskCompletionSource) this.target).for__2(ex2);
                }
                return;
            }
            case 17: {
                final DragHelper dragHelper = ((SwipeDismissBehavior) this.target).for__2;
                // The task reposts itself on each animation frame until settling reports done or
                // the helper is null.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    final View view = (View) this.argument;
                    final WeakHashMap animators = ViewHelper.animators;
                    view.postOnAnimation(this);
                }
                return;
            }
            case 16: {
                final androidx.fragment.app.else_ fragmentHolder = (androidx.fragment.app.else_) this.target;
                final ArrayList pendingFragments = fragmentHolder.new__2;
                final androidx.fragment.app.throws_ fragmentEntry = (androidx.fragment.app.throws_) this.argument;
                // The entry is removed from both of the holder's lists.
                pendingFragments.remove(fragmentEntry);
                fragmentHolder.try__2.remove(fragmentEntry);
                return;
            }
            case 15: {
                final View view = (View) this.argument;
                final int left = view.getLeft();
                final ScrollingTabContainerView tabContainer = (ScrollingTabContainerView) this.target;
                // Centers the tab in the container. For example, a view at left 600 that is 200
                // wide in a 1000-wide container scrolls to 600 - (1000 - 200) / 2 = 200.
                tabContainer.smoothScrollTo(left - (tabContainer.getWidth() - view.getWidth()) / 2, 0);
                // new__2 is cleared after scrolling, so this runnable is not referenced once it
                // has run.
                tabContainer.new__2 = null;
                return;
            }
            case 14: {
                ((ConsumerCallback) this.argument).accept(this.target);
                return;
            }
            case 13: {
                // Detaches the delegate's text watcher from the field once this job runs.
                final PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) ((ListenerHolder) this.target).listener;
                ((EditText) this.argument).removeTextChangedListener(passwordToggleDelegate.textWatcher);
                return;
            }
            case 12: {
                final ResponseHandler responseHandler = (ResponseHandler) this.argument;
                // onResponse with the target and 0 always runs before onAfter(0).
                responseHandler.onResponse(this.target, 0);
                responseHandler.onAfter(0);
                return;
            }
            case 11: {
                final SerialExecutor this$2 = (SerialExecutor) this.target;
                final TaskQueue delegate = this$2.delegate;
                // n2 counts the tasks run during this call; the dispatch check is consulted only
                // after the sixteenth.
                int n2 = 0;
                // Runs queued tasks in place; after 16 of them it hands itself back to the queue when asked to.
                do {
                    try {
                        ((Runnable) this.argument).run();
                    }
                    catch (final Throwable t) {
                        // A throwing task is reported through CommonUtils, so one failure does not
                        // stop the queue.
                        CommonUtils.reportError(AppContextHolder.context, t);
                    }
                    final Runnable nextTask = this$2.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    // With 20 queued and dispatch needed, tasks 1 to 16 run and task 17 is stored
                    // here. The loop then exits, and the rescheduled run starts with task 17.
                    this.argument = nextTask;
                } while (++n2 < 16 || !delegate.isDispatchNeeded());
                // Reached only when the queue still has work; an empty queue returns from inside
                // the loop instead.
                delegate.schedule(this$2, this);
                return;
            }
            case 10: {
                final AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) this.argument;
                // Removes the dropdown delegate's watcher from the view.
                autoCompleteTextView.removeTextChangedListener(((DropdownDelegate) ((ListenerHolder) this.target).listener).textWatcher);
                return;
            }
            case 9: {
                final AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) this.argument;
                // The popup state is read once and given to the delegate both through the setter
                // and the popupShown field.
                final boolean show = autoCompleteTextView2.isPopupShowing();
                final DropdownState state = (DropdownState) this.target;
                ((DropdownDelegate) state.lifecycle).setPopupShowing(show);
                ((DropdownDelegate) state.lifecycle).popupShown = show;
                return;
            }
            case 8: {
                final View view2 = (View) this.argument;
                // Fills the Rect in target with the view's on-screen bounds.
                TransitionImpl.getBoundsOnScreen((Rect) this.target, view2);
                return;
            }
            case 7: {
                final Object[] formatArgs = new Object[1];
                final com.google.android.material.datepicker.this_ dateInput = (com.google.android.material.datepicker.this_) this.target;
                final TextInputLayout textInputLayout = dateInput.new__2;
                final DateFormat formatter = dateInput.try__2;
                final Context context2 = textInputLayout.getContext();
                final String string2 = context2.getString(StringIds.mtrl_picker_invalid_format);
                // The invalid-format message has three lines. The second inserts the expected
                // format from argument, and the third shows today's UTC date in that formatter's
                // format.
                final String string3 = String.format(context2.getString(StringIds.mtrl_picker_invalid_format_use), (String) this.argument);
                final String string4 = context2.getString(StringIds.mtrl_picker_invalid_format_example);
                formatArgs[0] = formatter.format(new Date(CalendarProvider.getUtcCalendar().getTimeInMillis()));
                textInputLayout.setError(string2 + "\n" + string3 + "\n" + String.format(string4, formatArgs));
                // for__2 runs after the error text is set.
                dateInput.for__2();
                return;
            }
            case 6: {
                DatePickerHelper.bindFormatter((DatePickerHelper) this.target, (DateFormatter) this.argument);
                return;
            }
            case 5: {
                ((EditText) this.argument).removeTextChangedListener(((ClearTextDelegate) ((ListenerHolder) this.target).listener).watcher);
                return;
            }
            case 4: {
                final CacheKey cacheKey = (CacheKey) this.argument;
                final Typeface typeface = (Typeface) this.target;
                final ColorResolver callback = (ColorResolver) cacheKey.callback;
                // The typeface is applied only when the key still holds a callback.
                if (callback != null) {
                    callback.applyTypeface(typeface);
                }
                return;
            }
            case 3: {
                ((View) this.argument).setLayoutParams((ViewGroup.LayoutParams) this.target);
                return;
            }
            case 2: {
                final LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) this.target;
                final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.argument;
                final int size = staggeredGridLayoutManager.import__2;
                // The array holds one position per span, matching the span count.
                final int[] array = new int[size];
                if (size < staggeredGridLayoutManager.import__2) {
                    throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:" + staggeredGridLayoutManager.import__2 + ", array size:" + size);
                }
                for (int j = 0; j < staggeredGridLayoutManager.import__2; ++j) {
                    final androidx.recyclerview.widget.throws_ span = staggeredGridLayoutManager.native__2[j];
                    final ArrayList views = span.for__2;
                    int n3;
                    // default__2 decides the scan direction: forward from the first view, or
                    // backward from the last.
                    if (span.goto__2.default__2) {
                        n3 = span.this__2(0, views.size(), true, true, false);
                    }
                    else {
                        n3 = span.this__2(views.size() - 1, -1, true, true, false);
                    }
                    array[j] = n3;
                }
                // Load-more is re-enabled when the last visible position plus one differs from the
                // item count. For example, 20 items with last visible 14 gives 15, which differs,
                // so it is enabled.
                if (LoadMoreAdapter.findLastVisiblePosition(loadMoreAdapter, array) + 1 != loadMoreAdapter.getItemCount()) {
                    loadMoreAdapter.setEnableLoadMore(true);
                }
                return;
            }
            case 1: {
                final LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) this.target;
                // The linear layout case delegates the end check to the adapter helper.
                if (LoadMoreAdapter.isLinearAtEnd(loadMoreAdapter, (LinearLayoutManager) this.argument)) {
                    loadMoreAdapter.setEnableLoadMore(true);
                }
                return;
            }
            case 0: {
                final ScrollRunnable scrollRunnable = (ScrollRunnable) this.argument;
                final androidx.appcompat.widget.new_ scrollHost = (androidx.appcompat.widget.new_) this.target;
                final ScrollState state2 = scrollHost.case__2;
                // The scroll listener is notified first, when both the state and listener exist.
                if (state2 != null) {
                    final ScrollListener listener2 = state2.listener;
                    if (listener2 != null) {
                        listener2.onScrolled(state2);
                    }
                }
                final View view3 = (View) scrollHost.catch__2;
                // The runnable is kept only while the host view is attached. An unfinished one is
                // scrolled to 0, 0 before storing, and only if it has an owner view.
                if (view3 != null && view3.getWindowToken() != null) {
                    if (!scrollRunnable.isFinished()) {
                        if (scrollRunnable.ownerView != null) {
                            scrollRunnable.scrollTo(0, 0, false, false);
                            scrollHost.switch__2 = scrollRunnable;
                        }
                    }
                    else {
                        scrollHost.switch__2 = scrollRunnable;
                    }
                }
                // default__2 is cleared on every path, attached or not.
                scrollHost.default__2 = null;
                return;
            }
            default: {
                // Any kind without a case forwards the client and component name to the disconnect
                // handler.
                ConnectionClient.onServiceDisconnected(((ServiceConnectionHolder) this.target).client, (ComponentName) this.argument);
                return;
            }
        }
    }
}
