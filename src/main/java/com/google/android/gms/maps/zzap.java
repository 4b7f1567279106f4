/*
 * Builds the Street View delegate behind a StreetViewPanoramaFragment and hands it to a
 * delegate-created listener. for__2 records the listener and calls super__2. super__2 loads the
 * map creator for the stored activity, asks it for a Street View fragment delegate, wraps that
 * with the fragment in a zzao and passes it on. Callbacks waiting in break__2 are then registered
 * through zzao.class__2, and the list is emptied.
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
import unnamed.RuntimeRemoteException;
import unnamed.StreetViewFragmentDelegate;

final class zzap extends DeferredLifecycleHelper<zzao> {
    public final StreetViewPanoramaFragment else__2;
    public OnDelegateCreatedListener<zzao> goto__2;
    public Activity this__2;
    public final ArrayList<OnStreetViewPanoramaReadyCallback> break__2 = new ArrayList<OnStreetViewPanoramaReadyCallback>();

    public zzap(StreetViewPanoramaFragment fragment) {
        this.else__2 = fragment;
    }

    @Override
    public void for__2(OnDelegateCreatedListener<zzao> listener) {
        this.goto__2 = listener;
        super__2();
    }

    public void super__2() {
        // Does nothing until both the activity and the listener are set, and nothing once the
        // inherited for__2 holds a delegate.
        if(this__2 != null && goto__2 != null && for__2 == null) {
            // A RemoteException comes back as RuntimeRemoteException;
            // GooglePlayServicesNotAvailableException is swallowed, leaving no delegate and
            // break__2 untouched.
            try {
                MapsInitializer.new__2(this__2);
                MapCreator creator = CreatorLoader.load(this__2);
                StreetViewFragmentDelegate streetViewDelegate = creator.createStreetViewFragmentDelegate(new ObjectWrapper(this__2));
                goto__2.for__2(new zzao(else__2, streetViewDelegate));

                // Uses the inherited for__2, which the listener call above must have set; each
                // queued callback becomes one code-12 transaction, and the clear stops a second
                // registration.
                int i = 0; for(int count = break__2.size(); i < count; ++i) {
                    OnStreetViewPanoramaReadyCallback callback = (OnStreetViewPanoramaReadyCallback)break__2.get(i);
                    ((zzao)for__2).class__2(callback);
                }

                break__2.clear();
            } catch (RemoteException remote) {
                throw new RuntimeRemoteException(remote);
            } catch (GooglePlayServicesNotAvailableException ex) {
                // do nothing
            }
        }
    }
}
