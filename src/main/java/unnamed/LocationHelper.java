/*
 * Groups four unrelated jobs on two untyped fields whose real types depend on the constructor
 * used. Each method casts the fields to what it needs, so callers must pair a method with its
 * matching constructor. accept registers a location-update callback and sends a one-way binder
 * request. notifyListeners fails pending tasks with a Status. getSettingValue reads a settings
 * value through a versioned, invalidatable cache. unregister cancels an engagement timer and
 * resets its flag.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdd;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.zzm;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LocationHelper implements PairConsumer {
    /**
     * Holds a LocationCallbackState, a MultiTypeHolder, a ProgressNotifier, a SparseIntArray or a
     * synchronized map, depending on the constructor.
     */
    public Object listeners;
    public final Object pendingListeners;

    /**
     * Used with unregister; listeners stays null unless assigned later, so unregister skips the
     * handler removal.
     */
    public LocationHelper(EngagementTimer engagementTimer) {
        this.pendingListeners = engagementTimer;
    }

    public LocationHelper(GoogleApiAvailabilityLight googleApiAvailabilityLight) {
        this.listeners = new SparseIntArray();
        NullChecks.checkNotNull(googleApiAvailabilityLight);
        this.pendingListeners = googleApiAvailabilityLight;
    }

    /**
     * Used with notifyListeners; weak keys let entries disappear once nothing else references
     * them.
     */
    public LocationHelper() {
        this.listeners = Collections.synchronizedMap(new WeakHashMap());
        this.pendingListeners = Collections.synchronizedMap(new WeakHashMap());
    }

    /**
     * accept expects a LocationCallbackState and a LocationRequest here; getSettingValue expects a
     * MultiTypeHolder whose primary is a Context, plus a String key.
     */
    public LocationHelper(Object obj, Object obj2) {
        this.listeners = obj;
        this.pendingListeners = obj2;
    }

    @Override // unnamed.PairConsumer
    public final void accept(Object obj, Object obj2) {
        LocationCallbackState locationCallbackState = (LocationCallbackState) this.listeners;
        LocationRequest locationRequest = (LocationRequest) this.pendingListeners;
        LocationClient client = (LocationClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        LocationRegistration registration = locationCallbackState.currentRegistration();
        ListenerWrapper listenerWrapper = (ListenerWrapper) registration.listenerHolder;
        boolean featureSupported = client.hasFeature(zzm.new__2);
        // Holding the map lock makes the lookup and replacement of this listener's callback one
        // atomic step.
        synchronized (client.callbackMap) {
            LocationUpdateCallback previousCallback = (LocationUpdateCallback) client.callbackMap.getOrDefault(listenerWrapper, null);
            LocationUpdateCallback locationUpdateCallback;
            // When the client reports the feature, a fresh callback is always created and replaces
            // the map entry, and any previous one is still sent along below.
            if (previousCallback != null && !featureSupported) {
                // Reuse the existing callback and point it at the current registration
                LocationCallbackState callbackState = previousCallback.locationClient;
                synchronized (callbackState) {
                    LocationRegistration currentRegistration = (LocationRegistration) callbackState.registration;
                    // The old registration's listener references are cleared, so the replaced
                    // registration no longer holds them.
                    if (currentRegistration != registration) {
                        currentRegistration.listener = null;
                        currentRegistration.listenerHolder = null;
                        callbackState.registration = registration;
                    }
                    locationUpdateCallback = previousCallback;
                    previousCallback = null;
                }
            } else {
                locationUpdateCallback = new LocationUpdateCallback(locationCallbackState);
                client.callbackMap.put(listenerWrapper, locationUpdateCallback);
            }
            // The tag is stable per callback object, for example "LocationCallback@12345", so
            // repeated registrations of the same callback carry the same string.
            StringBuilder sb = new StringBuilder();
            sb.append("LocationCallback@");
            sb.append(System.identityHashCode(listenerWrapper.callback));
            String string = sb.toString();
            // The two branches send different parcel formats under different one-way transaction
            // codes, depending on the feature check above.
            if (featureSupported) {
                BinderHandle service = (LocationServiceProxy) client.getService();
                zzdb zzdbVar = new zzdb(2, previousCallback, locationUpdateCallback, null, null, string);
                StatusResultCallback resultCallback = new StatusResultCallback(null, taskCompletionSource);
                Parcel data = service.obtainData();
                ParcelWriter.writeParcelable(data, zzdbVar);
                ParcelWriter.writeParcelable(data, locationRequest);
                ParcelWriter.writeBinder(data, resultCallback);
                service.transactOneway(data, 88);
            } else {
                BinderHandle service = (LocationServiceProxy) client.getService();
                LocationRequest.Builder builder = new LocationRequest.Builder(locationRequest);
                // Below API level 30 this builder field is cleared before the request is rebuilt.
                if (Build.VERSION.SDK_INT < 30) {
                    builder.final__2 = null;
                }
                LocationRequest builtRequest = builder.for__2();
                zzdd zzddVar = new zzdd(builtRequest, null, false, false, null, false, false, null, Long.MAX_VALUE);
                TaskResultHandler taskResultHandler = new TaskResultHandler(taskCompletionSource, locationUpdateCallback);
                zzdf zzdfVar = new zzdf(1, zzddVar, null, locationUpdateCallback, null, taskResultHandler, string);
                Parcel data = service.obtainData();
                ParcelWriter.writeParcelable(data, zzdfVar);
                service.transactOneway(data, 59);
            }
        }
    }

    public final void notifyListeners(boolean z, Status status) {
        Map map;
        Object obj = this.listeners;
        // Each map is copied under its own lock and then iterated unlocked, so the loops never see
        // concurrent modification.
        synchronized (obj) {
            map = (Map) obj;
            map = new HashMap(map);
        }
        Map map2;
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // An entry is acted on when z is true, or else only when its Boolean value is true.
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        Object obj2 = this.pendingListeners;
        synchronized (obj2) {
            map2 = (Map) obj2;
            map2 = new HashMap(map2);
        }
        Iterator it2 = map2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            // Each selected TaskCompletionSource is failed with a StatusException that wraps the
            // given status.
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).try__2(new StatusException(status));
            }
        }
    }

    /**
     * Looks up the string value for the key held in pendingListeners. It answers from
     * SettingsStore.cache when possible, otherwise queries CONTENT_URI and caches the result.
     */
    public final Object getSettingValue() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.listeners;
        String str = (String) this.pendingListeners;
        ContentResolver contentResolver = ((Context) multiTypeHolder.primary).getContentResolver();
        Uri uri = SettingsStore.CONTENT_URI;
        String fallback;
        Object version;
        synchronized (SettingsStore.class) {
            HashMap map = SettingsStore.cache;
            fallback = null;
            // The first call creates the cache and version, clears the invalidation flag, and
            // registers one SettingsObserver on CONTENT_URI with descendants included.
            if (map == null) {
                SettingsStore.invalidated.set(false);
                SettingsStore.cache = new HashMap();
                SettingsStore.cacheVersion = new Object();
                contentResolver.registerContentObserver(SettingsStore.CONTENT_URI, true, new SettingsObserver(null, 0));
            } else {
                // getAndSet consumes the flag, so one invalidation empties every typed cache
                // exactly once and issues a new version object.
                if (SettingsStore.invalidated.getAndSet(false)) {
                    map.clear();
                    SettingsStore.flagCache.clear();
                    SettingsStore.intCache.clear();
                    SettingsStore.longCache.clear();
                    SettingsStore.floatCache.clear();
                    SettingsStore.cacheVersion = new Object();
                }
            }
            version = SettingsStore.cacheVersion;
            // containsKey lets a cached null, meaning a known-missing setting, return without a
            // query.
            if (SettingsStore.cache.containsKey(str)) {
                String str2 = (String) SettingsStore.cache.get(str);
                return str2 != null ? str2 : fallback;
            }
            int prefixCount = SettingsStore.preloadedPrefixes.length;
        }
        // The query runs outside the lock so slow provider I/O does not block other callers; the
        // key is the only selection argument.
        Cursor cursorQuery = contentResolver.query(uri, null, null, new String[]{str}, null);
        if (cursorQuery == null) {
            return null;
        }
        try {
            if (cursorQuery.moveToFirst()) {
                // Column 1 of the first row holds the value.
                String string = cursorQuery.getString(1);
                if (string != null && string.equals(null)) {
                    string = null;
                }
                synchronized (SettingsStore.class) {
                    // Only cache the value if the cache was not reset during the query
                    if (version == SettingsStore.cacheVersion) {
                        SettingsStore.cache.put(str, string);
                    }
                    return string != null ? string : fallback;
                }
            }
            // An empty cursor caches null for the key, so later calls skip the query until the
            // next invalidation.
            synchronized (SettingsStore.class) {
                if (version == SettingsStore.cacheVersion) {
                    SettingsStore.cache.put(str, null);
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return inside the try block.
            cursorQuery.close();
        }
        return null;
    }

    public final void unregister() {
        // Requires the EngagementTimer constructor. It cancels the timer and removes any pending
        // ProgressNotifier from the timer's handler.
        EngagementTimer engagementTimer = (EngagementTimer) this.pendingListeners;
        AppMeasurementManager appMeasurementManager = (AppMeasurementManager) engagementTimer.manager;
        engagementTimer.cancel();
        ProgressNotifier progressNotifier = (ProgressNotifier) this.listeners;
        if (progressNotifier != null) {
            engagementTimer.handler.removeCallbacks(progressNotifier);
        }
        // Only when the engagement-timer feature is enabled is the config store initialised and
        // its engagementFlag reset to false.
        if (appMeasurementManager.eventManager.isEnabled(null, FeatureFlags.ENGAGEMENT_TIMER)) {
            ConfigStore configStore = appMeasurementManager.configManager;
            AppMeasurementManager.ensureInitialized(configStore);
            configStore.engagementFlag.set(false);
        }
    }
}
