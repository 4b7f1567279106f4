/*
 * Builds the map delegate behind a MapView and hands it to a delegate-created listener. for__2
 * stores the listener and, if no delegate exists yet, loads the map creator for the stored
 * context. It asks the creator for a map-view delegate with the stored GoogleMapOptions, wraps the
 * result with the view in a zzah and passes that on. Callbacks queued in catch__2 are then
 * forwarded to that zzah, and the list is emptied.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import java.util.ArrayList;

import unnamed.CreatorLoader;
import unnamed.MapCreator;
import unnamed.RemoteInterface;
import unnamed.RuntimeRemoteException;

public final class zzai extends DeferredLifecycleHelper<zzah> {
    public OnDelegateCreatedListener<zzah> this__2;
    public final MapView else__2;
    public final Context goto__2;
    public final GoogleMapOptions break__2;
    public final ArrayList<OnMapReadyCallback> catch__2 = new ArrayList<OnMapReadyCallback>();

    public zzai(MapView mapView, Context context, GoogleMapOptions options) {
        this.else__2 = mapView;
        this.goto__2 = context;
        this.break__2 = options;
    }

    @Override
    public void for__2(OnDelegateCreatedListener<zzah> listener) {
        this.this__2 = listener;
        // Only a missing delegate is checked, because context and options are final fields set in
        // the constructor.
        if(for__2 == null) {
            // A RemoteException comes back as RuntimeRemoteException;
            // GooglePlayServicesNotAvailableException is swallowed, leaving no delegate and the
            // queue untouched.
            try {
                MapsInitializer.new__2(goto__2);
                MapCreator creator = CreatorLoader.load(goto__2);
                RemoteInterface createApi = creator.createMapViewDelegate(new ObjectWrapper(goto__2), break__2);
                // A null result returns without telling the listener, so catch__2 keeps its
                // callbacks.
                if(createApi == null) {
                    return;
                }

                this.this__2.for__2(new zzah(else__2, createApi));

                int i = 0; for(int count = catch__2.size(); i < count; ++i) {
                    OnMapReadyCallback callback = (OnMapReadyCallback)catch__2.get(i);
                    ((zzah)for__2).class__2(callback);
                }

                catch__2.clear();
            } catch (RemoteException remote) {
                throw new RuntimeRemoteException(remote);
            } catch (GooglePlayServicesNotAvailableException ex) {
                // do nothing
            }
        }
    }
}
