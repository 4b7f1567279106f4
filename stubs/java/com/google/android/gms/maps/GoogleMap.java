// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK for Android), which no
// registry serves. It renders nothing but keeps the map's state: the camera position, the markers
// on the map and the listeners. As on a real map, the camera-idle listener is called on the main
// thread after each camera change (changes made before it runs are reported once), and an
// animation ends on a later main-thread turn: the camera reaches its target, the callback's
// onFinish runs, then the idle listener. A camera change while an animation is pending cancels
// that animation (onCancel). Touches on the view are not turned into map or marker clicks.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(@NonNull LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0));
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private boolean myLocationEnabled;
    private boolean idlePending;
    private CancelableCallback animationCallback;
    private Runnable animationEnd;
    private boolean released;

    GoogleMap(Context context) {
        this.context = context;
    }

    /** Called when the MapView is destroyed: pending animation and idle events are dropped. */
    void release() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** As on a real map, enabling the my-location layer needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraIdleListener(@Nullable OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        cancelAnimation();
        cameraPosition = update.applyTo(cameraPosition);
        postIdle();
    }

    public void animateCamera(@NonNull CameraUpdate update, @Nullable CancelableCallback callback) {
        cancelAnimation();
        animationCallback = callback;
        animationEnd = () -> {
            CancelableCallback finished = animationCallback;
            animationCallback = null;
            animationEnd = null;
            cameraPosition = update.applyTo(cameraPosition);
            if (finished != null) {
                finished.onFinish();
            }
            postIdle();
        };
        mainHandler.post(animationEnd);
    }

    private void cancelAnimation() {
        if (animationEnd == null) {
            return;
        }
        mainHandler.removeCallbacks(animationEnd);
        CancelableCallback cancelled = animationCallback;
        animationCallback = null;
        animationEnd = null;
        if (cancelled != null) {
            cancelled.onCancel();
        }
    }

    private void postIdle() {
        if (idlePending || released) {
            return;
        }
        idlePending = true;
        mainHandler.post(() -> {
            idlePending = false;
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    @Nullable
    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options, markers::remove);
        markers.add(marker);
        return marker;
    }
}
