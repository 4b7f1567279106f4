// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps SDK for
// Android), which no registry serves.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    @NonNull
    public static BitmapDescriptor fromBitmap(@NonNull Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
