/*
 * Creates the remote map delegate for a SupportMapFragment once an activity and a delegate
 * listener are both present. createDelegate only records the listener and defers to super__2,
 * which is public and can be run again after the activity field this__2 is set. super__2
 * initializes the maps runtime, asks FactoryProvider for an IMapDelegate, wraps it in a zzav and
 * flushes the ready callbacks queued in break__2.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import java.util.ArrayList;

import unnamed.FactoryProvider;
import unnamed.IDelegateFactory;
import unnamed.IMapDelegate;
import unnamed.RuntimeRemoteException;

final class zzaw extends DeferredLifecycleHelper<zzav> {

    /**
     * Public and mutable; super__2 does nothing while it is null.
     */
    public Activity this__2;
    public OnDelegateCreatedListener<zzav> goto__2;
    public final ArrayList<OnMapReadyCallback> break__2 = new ArrayList<>();
    public final SupportMapFragment else__2;

    public zzaw(SupportMapFragment fragment) {
        super();
        this.else__2 = fragment;
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener<zzav> onDelegateCreatedListener) {
        goto__2 = onDelegateCreatedListener;
        super__2();
    }

    // Creates the delegate once both the activity and the listener are known.
    public final void super__2() {
        ArrayList<OnMapReadyCallback> pendingCallbacks = this.break__2;
        Activity activity = this.this__2;

        // The for__2 == null test stops a second delegate from being made once one has been
        // delivered.
        if (activity != null && goto__2 != null && for__2 == null) {
            try {
                MapsInitializer.initialize(activity);
                IDelegateFactory delegateFactory = FactoryProvider.forContext(this.this__2);
                IObjectWrapper objectWrapper = new ObjectWrapper<Activity>(this.this__2);
                IMapDelegate mapDelegate = delegateFactory.createMapDelegate(objectWrapper);
                // A null delegate leaves for__2 unset and the callbacks queued, so a later
                // super__2 call can try again.
                if (mapDelegate != null) {
                    goto__2.onDelegateCreated(new zzav(else__2, mapDelegate));

                    for (OnMapReadyCallback onMapReadyCallback : pendingCallbacks) {
                        for__2.class__2(onMapReadyCallback);
                    }

                    pendingCallbacks.clear();
                }
            } catch (RemoteException e2) {
                // An unavailable Play services exception is swallowed below, leaving for__2 null
                // and break__2 untouched.
                throw new RuntimeRemoteException(e2);
            } catch (GooglePlayServicesNotAvailableException ignored) {

            }
        }
    }
}
