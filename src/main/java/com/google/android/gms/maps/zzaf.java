/*
 * Builds the map delegate behind a MapFragment and hands it to a delegate-created listener. for__2
 * records the listener and calls super__2. super__2 loads the map creator for the stored activity,
 * asks it for a map delegate, wraps the result with the fragment in a zzae and passes that to the
 * listener. Ready callbacks waiting in break__2 are then forwarded to the new zzae.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import java.util.ArrayList;

import unnamed.CreatorLoader;
import unnamed.MapCreator;
import unnamed.MapDelegate;
import unnamed.RuntimeRemoteException;

final class zzaf extends DeferredLifecycleHelper<zzae> {
    public OnDelegateCreatedListener<zzae> goto__2;
    public final MapFragment else__2;
    public Activity this__2;
    public final ArrayList<OnMapReadyCallback> break__2 = new ArrayList<OnMapReadyCallback>();

    public zzaf(MapFragment fragment) {
        this.else__2 = fragment;
    }

    @Override
    public void for__2(OnDelegateCreatedListener<zzae> listener) {
        this.goto__2 = listener;
        super__2();
    }

    public void super__2() {
        // Needs both an activity and a listener, and no delegate yet in the inherited for__2, so a
        // repeat call creates nothing.
        if(this__2 != null && goto__2 != null && for__2 == null) {
            try {
                MapsInitializer.new__2(this__2);
                MapCreator creator = CreatorLoader.load(this__2);
                MapDelegate delegate = creator.createMapDelegate(new ObjectWrapper(this__2));
                // A null delegate ends the call quietly: the listener is not called and break__2
                // keeps its callbacks.
                if(delegate == null) {
                    return;
                }

                goto__2.for__2(new zzae(else__2, delegate));

                // The loop calls through the inherited for__2, so the listener call above must
                // have set it; clearing afterwards keeps a callback from being forwarded twice.
                int i = 0; for(int count = break__2.size(); i < count; ++i) {
                    OnMapReadyCallback callback = (OnMapReadyCallback)break__2.get(i);
                    ((zzae)for__2).class__2(callback);
                }

                break__2.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // do nothing
            }
        }
    }
}
