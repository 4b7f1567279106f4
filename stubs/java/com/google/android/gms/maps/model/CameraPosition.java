// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Maps SDK for Android),
// which no registry serves. Only the camera target is modelled.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;

public final class CameraPosition {
    @NonNull
    public final LatLng target;

    public CameraPosition(@NonNull LatLng target) {
        this.target = target;
    }
}
