/*
 * Forwards the lifecycle of a SupportStreetViewPanoramaFragment to a remote panorama fragment
 * delegate over Binder, in the same shape as zzav. Each call gets a parcel through the delegate's
 * StreetViewBinderConnection side, sends it through its BinderConnection side under a fixed
 * transaction code, and rethrows RemoteException as RuntimeRemoteException. A caller's Bundle is
 * passed through ViewFinder.copyBundle into a fresh Bundle that goes into the parcel, and it is
 * filled back from that copy afterwards. class__2 registers a panorama-ready callback by sending a
 * zzax stub.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;

import unnamed.BinderConnection;
import unnamed.IStreetViewPanoramaFragmentDelegate;
import unnamed.ParcelHelper;
import unnamed.Preconditions;
import unnamed.RuntimeRemoteException;
import unnamed.StreetViewBinderConnection;
import unnamed.ViewFinder;

final class zzay implements LifecycleDelegate {

    /**
     * Cast to both StreetViewBinderConnection and BinderConnection in every method, so the
     * delegate must implement both or a ClassCastException follows.
     */
    public final IStreetViewPanoramaFragmentDelegate new__2;
    public final Fragment for__2;

    public zzay(SupportStreetViewPanoramaFragment supportStreetViewPanoramaFragment, IStreetViewPanoramaFragmentDelegate delegate) {

        // Both arguments are checked for null before they are stored; the fragment is later read
        // for its arguments in catch__2.
        Preconditions.checkNotNull(delegate);
        this.new__2 = delegate;
        Preconditions.checkNotNull(supportStreetViewPanoramaFragment);
        this.for__2 = supportStreetViewPanoramaFragment;
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrs, Bundle bundle) {
        try {
            Bundle dataCopy = new Bundle();
            ViewFinder.copyBundle(bundle, dataCopy);
            IStreetViewPanoramaFragmentDelegate delegate = this.new__2;
            IObjectWrapper objectWrapper = new ObjectWrapper<Activity>(activity);
            Parcel parcel = ((StreetViewBinderConnection) delegate).obtainParcel();
            ParcelHelper.writeInterface(parcel, objectWrapper);
            parcel.writeInt(0); // empty slot in place of panorama options
            ParcelHelper.writeParcelable(parcel, dataCopy);
            BinderConnection binderConnection = (BinderConnection) delegate;
            // Parcel layout is activity wrapper, the 0 int, then the state copy; zzav's onInflate
            // puts its MapOptions parcelable where this 0 sits.
            binderConnection.transactVoid(parcel, 2);

            ViewFinder.copyBundle(dataCopy, bundle);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void catch__2(Bundle args) {
        try {
            Bundle dataCopy = new Bundle();

            ViewFinder.copyBundle(args, dataCopy);
            Bundle arguments = for__2.getArguments();
            // The entry is copied only when the fragment has arguments containing
            // StreetViewPanoramaOptions; it goes into dataCopy, so args also gains it when
            // dataCopy is copied back below.
            if (!(arguments == null || !arguments.containsKey("StreetViewPanoramaOptions"))) {
                ViewFinder.putParcelable(dataCopy, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }

            IStreetViewPanoramaFragmentDelegate delegate = this.new__2;
            Parcel parcel = ((StreetViewBinderConnection) delegate).obtainParcel();
            ParcelHelper.writeParcelable(parcel, dataCopy);
            BinderConnection binderConnection = (BinderConnection) delegate;
            binderConnection.transactVoid(parcel, 3);
            ViewFinder.copyBundle(dataCopy, args);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle args) {
        IObjectWrapper objectWrapper;
        try {
            Bundle dataCopy = new Bundle();
            ViewFinder.copyBundle(args, dataCopy);
            IStreetViewPanoramaFragmentDelegate delegate = this.new__2;
            IObjectWrapper objectWrapper2 = new ObjectWrapper<LayoutInflater>(layoutInflater);
            IObjectWrapper objectWrapper3 = new ObjectWrapper<ViewGroup>(viewGroup);
            Parcel parcel = ((StreetViewBinderConnection) delegate).obtainParcel();
            ParcelHelper.writeInterface(parcel, objectWrapper2);
            ParcelHelper.writeInterface(parcel, objectWrapper3);
            ParcelHelper.writeParcelable(parcel, dataCopy);
            BinderConnection binderConnection = (BinderConnection) delegate;

            // The reply's first value is the view binder, turned into an IObjectWrapper before the
            // reply parcel is recycled.
            Parcel response = binderConnection.transact(parcel, 4);
            objectWrapper = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
            response.recycle();
            // args is refilled from dataCopy only after the transaction succeeds; a
            // RemoteException skips this step.
            ViewFinder.copyBundle(dataCopy, args);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // unwrap returns the wrapped object, which must be a View for this cast to succeed.
        return (View) ObjectWrapper.unwrap(objectWrapper);
    }

    @Override
    public final void goto__2() {
        try {
            Parcel parcel = ((StreetViewBinderConnection) new__2).obtainParcel();
            BinderConnection binderConnection = (BinderConnection) new__2;
            // The no-argument calls send an empty parcel and differ only in code: 6 here, 5 in
            // new__2, 8 in onDestroy, 9 in onLowMemory, 7 in this__2, 13 in try__2, 14 in for__2.
            binderConnection.transactVoid(parcel, 6);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void new__2() {
        try {
            Parcel parcel = ((StreetViewBinderConnection) new__2).obtainParcel();
            BinderConnection binderConnection = (BinderConnection) new__2;
            binderConnection.transactVoid(parcel, 5);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            Parcel parcel = ((StreetViewBinderConnection) new__2).obtainParcel();
            BinderConnection binderConnection = (BinderConnection) new__2;
            binderConnection.transactVoid(parcel, 8);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            Parcel parcel = ((StreetViewBinderConnection) new__2).obtainParcel();
            BinderConnection binderConnection = (BinderConnection) new__2;
            binderConnection.transactVoid(parcel, 9);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void this__2() {
        try {
            Parcel parcel = ((StreetViewBinderConnection) new__2).obtainParcel();
            BinderConnection binderConnection = (BinderConnection) new__2;
            binderConnection.transactVoid(parcel, 7);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void try__2() {
        try {
            Parcel parcel = ((StreetViewBinderConnection) new__2).obtainParcel();
            BinderConnection binderConnection = (BinderConnection) new__2;
            // 13 and 14 take the places that zzav fills with 15 and 16, so codes cannot be copied
            // between the two classes.
            binderConnection.transactVoid(parcel, 13);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void for__2() {
        try {
            Parcel parcel = ((StreetViewBinderConnection) new__2).obtainParcel();
            BinderConnection binderConnection = (BinderConnection) new__2;
            binderConnection.transactVoid(parcel, 14);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void break__2(Bundle outState) {
        try {
            // outState itself never enters the parcel; only this copy does, and the result is
            // copied back at the end.
            Bundle dataCopy = new Bundle();

            ViewFinder.copyBundle(outState, dataCopy);

            IStreetViewPanoramaFragmentDelegate delegate = this.new__2;
            Parcel parcel = ((StreetViewBinderConnection) delegate).obtainParcel();
            ParcelHelper.writeParcelable(parcel, dataCopy);
            BinderConnection binderConnection = (BinderConnection) delegate;
            Parcel response = binderConnection.transact(parcel, 10);

            // A nonzero first int in the reply means a Bundle follows and is read into dataCopy; a
            // reply starting with 0 leaves dataCopy as copied from outState, and outState gets
            // that same content back.
            if (response.readInt() != 0) {
                dataCopy.readFromParcel(response);
            }
            response.recycle();
            ViewFinder.copyBundle(dataCopy, outState);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void class__2(OnStreetViewPanoramaReadyCallback callback) {
        try {
            IStreetViewPanoramaFragmentDelegate delegate = this.new__2;
            // The zzax stub is sent as a binder; when onStreetViewPanoramaLoaded fires, it wraps
            // the delegate in a StreetViewPanorama and passes it to the callback's for__2.
            zzax onStreetViewPanoramaReadyStub = new zzax(callback);
            Parcel parcel = ((StreetViewBinderConnection) delegate).obtainParcel();
            ParcelHelper.writeInterface(parcel, onStreetViewPanoramaReadyStub);
            BinderConnection binderConnection = (BinderConnection) delegate;
            binderConnection.transactVoid(parcel, 12);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
