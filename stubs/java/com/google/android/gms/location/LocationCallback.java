// Stand-in for com.google.android.gms.location.LocationCallback (Google Play services location),
// which no registry serves.
package com.google.android.gms.location;

import androidx.annotation.NonNull;

public abstract class LocationCallback {
    public void onLocationResult(@NonNull LocationResult result) {
    }
}
