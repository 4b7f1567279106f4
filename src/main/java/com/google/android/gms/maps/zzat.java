/*
 * Creates the remote panorama delegate for the StreetViewPanoramaView held in else__2 and hands it
 * to the listener given to createDelegate. createDelegate initializes the maps runtime with the
 * stored context, asks FactoryProvider for a panorama creator, wraps it with the view in a zzas
 * and passes that to onDelegateCreated. The ready callbacks collected in break__2 are then
 * forwarded to the new delegate, and the list is emptied.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;

import java.util.ArrayList;

import unnamed.FactoryProvider;
import unnamed.IStreetViewPanoramaCreator;
import unnamed.RuntimeRemoteException;

final class zzat extends DeferredLifecycleHelper<zzas> {

    public final Context goto__2;
    public OnDelegateCreatedListener<zzas> this__2;
    public final ArrayList<OnStreetViewPanoramaReadyCallback> break__2 = new ArrayList<>();
    public final StreetViewPanoramaView else__2;

    public zzat(StreetViewPanoramaView streetViewPanoramaView, Context context) {
        super();
        this.else__2 = streetViewPanoramaView;
        this.goto__2 = context;
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener<zzas> onDelegateCreatedListener) {

        this__2 = onDelegateCreatedListener;

        ArrayList<OnStreetViewPanoramaReadyCallback> pendingCallbacks = this.break__2;
        Context context = this.goto__2;

        // The inherited for__2 stays null until a delegate has been delivered, so a repeat call
        // creates nothing new, though the listener above is still replaced.
        if (for__2 == null) {
            try {
                MapsInitializer.initialize(context);
                IStreetViewPanoramaCreator streetViewPanoramaCreator = FactoryProvider.forContext(context).createStreetViewPanoramaCreator(new ObjectWrapper<Context>(context));
                this__2.onDelegateCreated(new zzas(else__2, streetViewPanoramaCreator));

                for (OnStreetViewPanoramaReadyCallback callback : pendingCallbacks) {
                    // Relies on onDelegateCreated having stored the new zzas in for__2 before this
                    // loop runs.
                    for__2.class__2(callback);
                }

                // Emptied once forwarded, so the list only ever holds callbacks still waiting for
                // a delegate.
                pendingCallbacks.clear();

            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Without Play services no delegate is created.
            }
        }
    }
}
