// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps SDK for Android),
// which no registry serves.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Moves the camera centre to latLng. */
    @NonNull
    public static CameraUpdate newLatLng(@NonNull LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
