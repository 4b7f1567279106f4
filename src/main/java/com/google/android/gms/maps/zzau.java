/*
 * Adapts the remote map-ready event: each onEvent wraps the supplied MapDelegateProxy in a new
 * GoogleMap and passes it to the stored OnMapReadyCallback.
 */
package com.google.android.gms.maps;

import unnamed.MapDelegateProxy;
import unnamed.OnMapReadyStub;

final class zzau extends OnMapReadyStub {

    public final OnMapReadyCallback else__2;

    public zzau(OnMapReadyCallback callback) {
        super();
        this.else__2 = callback;
    }

    @Override
    public final void onEvent(MapDelegateProxy delegate) {
        GoogleMap googleMapProxy = new GoogleMap(delegate);
        else__2.onMapReady(googleMapProxy);
    }
}
