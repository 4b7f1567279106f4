package jp.co.syberia.util;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

/**
 * Makes sure location is on before the map uses it. context must be an Activity: when location is
 * off, the system prompt to turn it on is started for result with request code 1001, and its
 * answer reaches StoreSelectionActivity.onActivityResult, which passes it on as the
 * NKU_FCM_GPS_PROVIDER_CHANGED broadcast rather than through the listener.
 */
public class GpsUtils {
    private static final int GPS_REQUEST = 1001;

    public interface IOnGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }

    private final Context context;
    private final SettingsClient mSettingsClient;
    private final LocationSettingsRequest mLocationSettingsRequest;
    private final LocationManager locationManager;

    public GpsUtils(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mSettingsClient = LocationServices.getSettingsClient(context);
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000);
        mLocationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
    }

    /**
     * With GPS on, the listener hears true at once. Otherwise the location settings are checked:
     * satisfied gives true; unsatisfied starts the system prompt (answer as described above);
     * anything else gives false.
     */
    public void turnGPSOn(IOnGpsListener onGpsListener) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (onGpsListener != null) {
                onGpsListener.gpsStatus(true);
            }
            return;
        }
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener((Activity) context, response -> {
                    if (onGpsListener != null) {
                        onGpsListener.gpsStatus(true);
                    }
                })
                .addOnFailureListener((Activity) context, e -> {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult((Activity) context, GPS_REQUEST);
                            return;
                        } catch (IntentSender.SendIntentException sendIntentException) {
                            // The prompt could not be shown: reported as GPS off below.
                        }
                    }
                    if (onGpsListener != null) {
                        onGpsListener.gpsStatus(false);
                    }
                });
    }
}
