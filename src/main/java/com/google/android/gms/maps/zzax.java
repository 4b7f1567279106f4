package com.google.android.gms.maps;

import unnamed.IStreetViewPanoramaDelegate;
import unnamed.StreetViewPanoramaStub;

/**
 * Receives the remote panorama-loaded event and hands the wrapped panorama to the
 * OnStreetViewPanoramaReadyCallback through for__2.
 */
final class zzax extends StreetViewPanoramaStub {

    public final OnStreetViewPanoramaReadyCallback else__2;

    public zzax(OnStreetViewPanoramaReadyCallback callback) {
        super();
        this.else__2 = callback;
    }

    @Override
    public final void onStreetViewPanoramaLoaded(IStreetViewPanoramaDelegate streetViewPanoramaDelegate) {
        StreetViewPanorama streetViewPanorama = new StreetViewPanorama(streetViewPanoramaDelegate);
        else__2.for__2(streetViewPanorama);
    }
}
