/*
 * Adapts a panorama-ready event: wraps the received StreetViewPanoramaDelegate in a new
 * StreetViewPanorama and passes it to the stored callback's for__2.
 */
package com.google.android.gms.maps;

import unnamed.StreetViewPanoramaDelegate;
import unnamed.StreetViewPanoramaReadyBase;

final class zzan extends StreetViewPanoramaReadyBase {
    public final OnStreetViewPanoramaReadyCallback else__2;

    public zzan(OnStreetViewPanoramaReadyCallback callback) {
        this.else__2 = callback;
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanoramaDelegate delegate) {
        StreetViewPanorama panorama = new StreetViewPanorama(delegate);
        else__2.for__2(panorama);
    }
}
