// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK for Android),
// which no registry serves: the image of a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
