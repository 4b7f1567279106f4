/*
 * Forwards a map-ready event to an OnMapReadyCallback, wrapping each received MapDelegateProxy in
 * a new GoogleMap.
 */
package com.google.android.gms.maps;

import unnamed.MapDelegateProxy;
import unnamed.OnMapReadyStub;

final class zzag extends OnMapReadyStub {
    public final OnMapReadyCallback else__2;

    public zzag(OnMapReadyCallback callback) {
        this.else__2 = callback;
    }

    @Override
    public void onEvent(MapDelegateProxy proxy) {
        GoogleMap map = new GoogleMap(proxy);
        else__2.onMapReady(map);
    }
}
