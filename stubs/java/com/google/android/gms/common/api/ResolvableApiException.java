// Stand-in for com.google.android.gms.common.api.ResolvableApiException (Google Play services),
// which no registry serves. Its resolution is the system location-settings screen, started for a
// result; the result comes back to the activity's onActivityResult with the given request code.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

import androidx.annotation.NonNull;

public class ResolvableApiException extends Exception {
    public ResolvableApiException(@NonNull String message) {
        super(message);
    }

    public void startResolutionForResult(@NonNull Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
