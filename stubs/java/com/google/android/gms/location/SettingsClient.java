// Stand-in for com.google.android.gms.location.SettingsClient (Google Play services location),
// which no registry serves. checkLocationSettings succeeds when, for some request, one of the
// LocationManager providers it needs is enabled; otherwise it fails with a
// ResolvableApiException that opens the system location settings.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @NonNull
    public Task<LocationSettingsResponse> checkLocationSettings(@NonNull LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            for (String provider : locationRequest.providers()) {
                if (locationManager.isProviderEnabled(provider)) {
                    source.setResult(new LocationSettingsResponse());
                    return source.getTask();
                }
            }
        }
        source.setException(new ResolvableApiException("location settings are not satisfied"));
        return source.getTask();
    }
}
