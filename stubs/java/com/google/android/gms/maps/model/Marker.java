// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK for Android), which no
// registry serves. Markers are made by GoogleMap.addMarker; remove() takes the marker off its map.
package com.google.android.gms.maps.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.function.Consumer;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final Consumer<Marker> onRemove;
    private Object tag;
    private boolean infoWindowShown;

    /** For the GoogleMap stand-in: onRemove takes the marker off the map's list. */
    public Marker(@NonNull MarkerOptions options, @NonNull Consumer<Marker> onRemove) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.onRemove = onRemove;
    }

    @NonNull
    public LatLng getPosition() {
        return position;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void remove() {
        infoWindowShown = false;
        onRemove.accept(this);
    }
}
