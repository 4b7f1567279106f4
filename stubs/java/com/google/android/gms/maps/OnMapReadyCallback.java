// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps SDK for Android),
// which no registry serves.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
