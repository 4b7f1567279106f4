/*
 * Forwards the lifecycle of a SupportMapFragment to a remote map delegate over Binder. Every
 * method builds a parcel from the delegate's BinderConnection, writes its arguments, sends it
 * under a fixed transaction code and turns a RemoteException into a RuntimeRemoteException. A
 * caller's Bundle never enters a parcel itself: it is passed through ViewFinder.copyBundle into a
 * fresh Bundle, the fresh one is written, and it is passed back the same way after the call.
 * class__2 registers a ready callback by wrapping it in a zzau stub; zzaw calls it for each
 * callback in its break__2 list once the delegate exists.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;

import unnamed.BinderConnection;
import unnamed.IMapDelegate;
import unnamed.ParcelHelper;
import unnamed.Preconditions;
import unnamed.RuntimeRemoteException;
import unnamed.ViewFinder;

final class zzav implements LifecycleDelegate {

    /**
     * Cast to BinderConnection at every call, so the object passed in must implement it or each
     * method throws ClassCastException.
     */
    public final IMapDelegate new__2;
    public final Fragment for__2;

    public zzav(SupportMapFragment fragment, IMapDelegate delegate) {
        this.new__2 = delegate;
        // Only the fragment is null-checked; it is kept so that catch__2 can read its arguments.
        Preconditions.checkNotNull(fragment);
        this.for__2 = fragment;
    }

    @Override
    public final void onInflate(Activity activity, Bundle options, Bundle savedInstanceState) {
        // Read before the try block and sent as its own parcelable, separate from the state copy.
        final GoogleMapOptions mapOptions = options.getParcelable("MapOptions");
        try {
            Bundle dataCopy = new Bundle();
            ViewFinder.copyBundle(savedInstanceState, dataCopy);
            IMapDelegate delegate = this.new__2;
            ObjectWrapper objectWrapper = new ObjectWrapper<Activity>(activity);
            Parcel parcel = ((BinderConnection) delegate).obtainParcel();
            ParcelHelper.writeInterface(parcel, objectWrapper);
            ParcelHelper.writeParcelable(parcel, mapOptions);
            ParcelHelper.writeParcelable(parcel, dataCopy);
            BinderConnection binderConnection = (BinderConnection) delegate;
            // Parcel fields are written as activity wrapper, map options, then state copy, under
            // code 2.
            binderConnection.transactVoid(parcel, 2);
            ViewFinder.copyBundle(dataCopy, savedInstanceState);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void catch__2(Bundle args) {
        try {
            Bundle dataCopy = new Bundle();

            ViewFinder.copyBundle(args, dataCopy);
            Bundle options = for__2.getArguments();

            // True only when the fragment has arguments and they hold a MapOptions entry; with
            // null arguments, dataCopy goes out holding just what was copied from args.
            if (!(options == null || !options.containsKey("MapOptions"))) {
                ViewFinder.putParcelable(dataCopy, "MapOptions", options.getParcelable("MapOptions"));
            }

            IMapDelegate delegate = this.new__2;
            Parcel parcel = ((BinderConnection) delegate).obtainParcel();
            ParcelHelper.writeParcelable(parcel, dataCopy);
            BinderConnection binderConnection = (BinderConnection) delegate;
            binderConnection.transactVoid(parcel, 3);
            // args is refilled from dataCopy, which by now may also hold the MapOptions entry
            // taken from the fragment arguments.
            ViewFinder.copyBundle(dataCopy, args);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        IObjectWrapper objectWrapper;
        try {
            Bundle dataCopy = new Bundle();
            // Working on a copy keeps savedInstanceState itself out of the parcel; it is refilled
            // from dataCopy after the call.
            ViewFinder.copyBundle(savedInstanceState, dataCopy);
            // Temporarily permit everything while the remote view is created.
            StrictMode.ThreadPolicy previousPolicy = StrictMode.getThreadPolicy();
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(previousPolicy).permitAll().build());
            try {
                IMapDelegate delegate = this.new__2;
                IObjectWrapper objectWrapper2 = new ObjectWrapper<LayoutInflater>(layoutInflater);
                IObjectWrapper objectWrapper3 = new ObjectWrapper<ViewGroup>(viewGroup);
                Parcel parcel = ((BinderConnection) delegate).obtainParcel();
                ParcelHelper.writeInterface(parcel, objectWrapper2);
                ParcelHelper.writeInterface(parcel, objectWrapper3);
                ParcelHelper.writeParcelable(parcel, dataCopy);
                BinderConnection binderConnection = (BinderConnection) delegate;
                Parcel response = binderConnection.transact(parcel, 4);
                // The view comes back as a binder that is turned into an IObjectWrapper before the
                // reply parcel is recycled.
                objectWrapper = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
                response.recycle();
            } finally {
                // Restored in finally, so the caller's thread policy comes back even when the
                // transaction throws.
                StrictMode.setThreadPolicy(previousPolicy);
            }

            ViewFinder.copyBundle(dataCopy, savedInstanceState);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // unwrap yields the object inside the wrapper, and the cast needs it to be a View or a
        // ClassCastException follows.
        return (View) ObjectWrapper.unwrap(objectWrapper);
    }

    @Override
    public final void goto__2() {
        try {
            BinderConnection delegate = (BinderConnection) new__2;
            Parcel parcel = delegate.obtainParcel();
            // The no-argument calls send an empty parcel and differ only in code: 6 here, 5 in
            // new__2, 8 in onDestroy, 9 in onLowMemory, 7 in this__2, 15 in try__2, 16 in for__2.
            delegate.transactVoid(parcel, 6);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void new__2() {
        try {
            BinderConnection delegate = (BinderConnection) new__2;
            Parcel parcel = delegate.obtainParcel();
            delegate.transactVoid(parcel, 5);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            BinderConnection delegate = (BinderConnection) new__2;
            Parcel parcel = delegate.obtainParcel();
            delegate.transactVoid(parcel, 8);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            BinderConnection delegate = (BinderConnection) new__2;
            Parcel parcel = delegate.obtainParcel();
            delegate.transactVoid(parcel, 9);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void this__2() {
        try {
            BinderConnection delegate = (BinderConnection) new__2;
            Parcel parcel = delegate.obtainParcel();
            delegate.transactVoid(parcel, 7);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void try__2() {
        try {
            BinderConnection delegate = (BinderConnection) new__2;
            Parcel parcel = delegate.obtainParcel();
            delegate.transactVoid(parcel, 15);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void for__2() {
        try {
            BinderConnection delegate = (BinderConnection) new__2;
            Parcel parcel = delegate.obtainParcel();
            delegate.transactVoid(parcel, 16);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void break__2(Bundle outState) {
        try {
            Bundle dataCopy = new Bundle();
            ViewFinder.copyBundle(outState, dataCopy);
            IMapDelegate delegate = this.new__2;
            Parcel parcel = ((BinderConnection) delegate).obtainParcel();
            ParcelHelper.writeParcelable(parcel, dataCopy);
            BinderConnection binderConnection = (BinderConnection) delegate;
            Parcel response = binderConnection.transact(parcel, 10);
            // A nonzero first int means the reply carries a Bundle that is read into dataCopy;
            // with 0, dataCopy keeps what was copied from outState, and that is what goes back.
            if (response.readInt() != 0) {
                dataCopy.readFromParcel(response);
            }
            response.recycle();
            ViewFinder.copyBundle(dataCopy, outState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void class__2(OnMapReadyCallback callback) {
        try {
            IMapDelegate delegate = this.new__2;
            // The zzau stub is sent as a binder; when its onEvent fires it wraps the delegate in a
            // GoogleMap and calls the given callback.
            zzau onMapReadyStub = new zzau(callback);
            Parcel parcel = ((BinderConnection) delegate).obtainParcel();
            ParcelHelper.writeInterface(parcel, onMapReadyStub);
            BinderConnection binderConnection = (BinderConnection) delegate;
            binderConnection.transactVoid(parcel, 12);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
