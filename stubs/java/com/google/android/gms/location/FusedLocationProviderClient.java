// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services
// location), which no registry serves. It answers from Android's LocationManager: the last
// location is the newest last known location of the enabled GPS and network providers, and
// updates are the LocationManager updates of the providers the request needs (the newest last
// known location is delivered first, if there is one); as on a device, each answer is a Location
// of its own. Without a location permission the tasks fail with the SecurityException
// LocationManager throws.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @NonNull
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            source.setResult(newestLastKnown(Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)));
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    @Nullable
    private Location newestLastKnown(List<String> providers) {
        Location newest = null;
        for (String provider : providers) {
            if (!locationManager.isProviderEnabled(provider)) continue;
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest == null ? null : new Location(newest);
    }

    /** Replaces earlier updates requested with the same callback. */
    @NonNull
    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback, @Nullable Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        Looper callbackLooper = looper != null ? looper : Looper.myLooper();
        removeListener(callback);
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(new Location(location))));
        try {
            Location lastKnown = newestLastKnown(request.providers());
            for (String provider : request.providers()) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, request.getIntervalMillis(), 0f, listener, callbackLooper);
                }
            }
            listeners.put(callback, listener);
            if (lastKnown != null) {
                new Handler(callbackLooper).post(() -> {
                    if (listeners.get(callback) == listener) {
                        listener.onLocationChanged(lastKnown);
                    }
                });
            }
            source.setResult(null);
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            source.setException(e);
        }
        return source.getTask();
    }

    @NonNull
    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        removeListener(callback);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private void removeListener(LocationCallback callback) {
        LocationListener old = listeners.remove(callback);
        if (old != null) {
            locationManager.removeUpdates(old);
        }
    }
}
