/*
 * The flag mRequestingLocationUpdates is the state every step shares: startUpdatesButtonHandler
 * sets it before the asynchronous settings check, each failure path and stopLocationUpdates clear
 * it, and the location callback reads it. A start runs the settings check, then the permission
 * check, then requestLocationUpdates on the main looper. The task listeners are bound to the
 * activity, so they are removed when it stops.
 */
package jp.co.syberia.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

/**
 * Gets one location fix for the store search. startUpdatesButtonHandler starts location updates;
 * the first fix goes to onUpdate, and the updates then stop (onStopUpdate). When location is off
 * or not permitted, onUpdate gets null and nothing is started.
 */
public class LocationProvide {

    /**
     * onUpdate gets one fix or null; onStopUpdate is called whenever removal of the callback
     * completes, after a fix as well as after a stop called from outside.
     */
    public interface OnUpdateLocation {
        void onUpdate(Location location);

        void onStopUpdate();
    }

    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;

    private final Activity activity;
    private final OnUpdateLocation onUpdateLocation;
    private final FusedLocationProviderClient mFusedLocationClient;
    private final SettingsClient mSettingsClient;
    private final LocationRequest mLocationRequest;
    private final LocationSettingsRequest mLocationSettingsRequest;
    private final LocationCallback mLocationCallback;
    /**
     * True from a start until a fix, a failure report or a stop. It keeps a repeated start from
     * registering the callback twice and makes the callback ignore fixes that arrive after the
     * stop.
     */
    private boolean mRequestingLocationUpdates = false;

    public LocationProvide(Activity activity, OnUpdateLocation onUpdateLocation) {
        this.activity = activity;
        this.onUpdateLocation = onUpdateLocation;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        mSettingsClient = LocationServices.getSettingsClient(activity);
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        // Built from the same request, so the settings check covers exactly the high-accuracy
        // updates that are requested later.
        mLocationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
                .build();
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // A fix that was already queued when the updates stopped is dropped.
                if (!mRequestingLocationUpdates) {
                    return;
                }
                // Stopping first clears the flag, so a second fix delivered in the meantime is
                // dropped; getLastLocation is the newest location in the batch.
                stopLocationUpdates();
                onUpdateLocation.onUpdate(locationResult.getLastLocation());
            }
        };
    }

    /**
     * Does nothing while updates are already running.
     */
    public void startUpdatesButtonHandler() {
        if (!mRequestingLocationUpdates) {
            mRequestingLocationUpdates = true;
            startLocationUpdates();
        }
    }

    private void startLocationUpdates() {
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(activity, locationSettingsResponse -> {
                    // This runs only after the settings check passes, and either fine or coarse
                    // permission is enough. With neither, clearing the flag lets a later start try
                    // again.
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        mRequestingLocationUpdates = false;
                        onUpdateLocation.onUpdate(null);
                        return;
                    }
                    mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper());
                })
                .addOnFailureListener(activity, e -> {
                    // Location settings are off
                    mRequestingLocationUpdates = false;
                    onUpdateLocation.onUpdate(null);
                });
    }

    public void stopLocationUpdates() {
        mRequestingLocationUpdates = false;
        // The completion listener runs whether removal succeeds or fails, so onStopUpdate is
        // reported even when no updates were active.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
                .addOnCompleteListener(activity, task -> onUpdateLocation.onStopUpdate());
    }
}
