/*
 * Implements several MapFragment callbacks in one object, forwarding each to a static MapFragment
 * method with the held fragment. kind chooses between two targets for gpsStatus and for onCancel;
 * the other callbacks ignore it. An unknown kind acts as 1 for GPS status and as 0 for cancel.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import jp.co.syberia.ui.dialog.DialogClickedListener;
import jp.co.syberia.ui.fragment.MapFragment;
import jp.co.syberia.util.GpsUtils;

public final class MapFragmentCallback implements GpsUtils.IOnGpsListener, MapFragment.AskSetting, GoogleMap.OnCameraIdleListener, DialogClickedListener, OnSuccessListener, OnFailureListener {
    public final int kind;
    public final MapFragment fragment;


    public MapFragmentCallback(MapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void gpsStatus(boolean isGPSEnable) {
        switch (this.kind) {
            case 0:
                MapFragment.processGpsStatus(fragment, isGPSEnable);
                break;
            case 1:
            default:
                MapFragment.handleGpsStatus(fragment, isGPSEnable);
                break;
        }
    }

    @Override
    public void onCancel() {
        switch (this.kind) {
            case 0:
            default:
                MapFragment.runAskToSettingCancelWithPress(fragment);
                break;
            case 1:
                MapFragment.runAskToSettingCancel(fragment);
                break;
        }
    }

    @Override
    public void onFailure(Exception e) {
        MapFragment.onLocationFailure(fragment, e);
    }

    @Override
    public void onOkClicked() {
        MapFragment.retryNetworkCheck(fragment);
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is cast to Location, so a task producing any other type throws
        // ClassCastException here.
        MapFragment.applyLocationResult(fragment, (Location) obj);
    }
}
