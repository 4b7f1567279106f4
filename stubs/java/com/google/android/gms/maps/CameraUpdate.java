// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK for Android), which no
// registry serves: a camera change, made by CameraUpdateFactory and applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }

    /** The camera position after this update, starting from the given one. */
    CameraPosition applyTo(CameraPosition from) {
        return new CameraPosition(target);
    }
}
