/*
 * Forwards the lifecycle calls of a StreetViewPanoramaFragment to a remote Street View fragment
 * delegate, one binder transaction per call. Each forwarding method casts the delegate to
 * StreetViewFragmentDelegateProxy, fills a parcel from obtainData with its arguments in a fixed
 * order, and sends it under a fixed transaction code. Methods taking savedInstanceState pass it
 * and a fresh bundle through ViewFinder.copyBundle before sending, and in reverse afterwards.
 * Every RemoteException is rethrown as RuntimeRemoteException.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;

import unnamed.BinderHandle;
import unnamed.ParcelHelper;
import unnamed.Preconditions;
import unnamed.RuntimeRemoteException;
import unnamed.StreetViewFragmentDelegate;
import unnamed.StreetViewFragmentDelegateProxy;
import unnamed.ViewFinder;

final class zzao implements LifecycleDelegate {
    /**
     * The fragment whose arguments catch__2 reads for a StreetViewPanoramaOptions entry.
     */
    public final Fragment for__2;
    /**
     * Every call casts this to StreetViewFragmentDelegateProxy, so any other implementation fails
     * with ClassCastException.
     */
    public final StreetViewFragmentDelegate new__2;

    public zzao(StreetViewPanoramaFragment fragment, StreetViewFragmentDelegate streetViewDelegate) {
        Preconditions.checkNotNull(streetViewDelegate);
        this.new__2 = streetViewDelegate;
        Preconditions.checkNotNull(fragment);
        this.for__2 = fragment;
    }

    @Override
    public void case__2(Activity activity, Bundle bundle, Bundle savedInstanceState) {
        try {
            // gives the RemoteException handler below a statement that may throw it
            if(false) {
                throw (RemoteException) null;
            }
            // The remote side is sent a fresh bundle, not savedInstanceState itself; the bundle is
            // copied back into savedInstanceState once the call returns.
            Bundle options = new Bundle();
            ViewFinder.copyBundle(savedInstanceState, options);
            ObjectWrapper activityWrapper = new ObjectWrapper(activity);
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            Parcel data = proxy.obtainData();
            // Parcel values are read back in write order, so for code 2 the activity wrapper, the
            // literal 0 and the bundle must stay in this sequence.
            ParcelHelper.writeStrongInterface(data, activityWrapper);
            data.writeInt(0);
            ParcelHelper.writeParcelable(data, options);
            proxy.transactNoResult(data, 2);
            ViewFinder.copyBundle(options, savedInstanceState);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    @Override
    public void catch__2(Bundle savedInstanceState) {
        try {
            // gives the RemoteException handler below a statement that may throw it
            if(false) {
                throw (RemoteException) null;
            }
            Bundle options = new Bundle();
            ViewFinder.copyBundle(savedInstanceState, options);

            // If the arguments hold a StreetViewPanoramaOptions entry, it is added to the outgoing
            // bundle under the same key. With null arguments or no such key, the bundle carries
            // only what was copied from savedInstanceState.
            Bundle arguments = for__2.getArguments();
            if(arguments != null && arguments.containsKey("StreetViewPanoramaOptions")) {
                ViewFinder.putParcelable(options, "StreetViewPanoramaOptions", arguments.getParcelable("StreetViewPanoramaOptions"));
            }

            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            Parcel data = proxy.obtainData();
            ParcelHelper.writeParcelable(data, options);
            proxy.transactNoResult(data, 3);
            ViewFinder.copyBundle(options, savedInstanceState);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    @Override
    public View else__2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IObjectWrapper wrapper;
        try {
            Bundle options = new Bundle();
            ViewFinder.copyBundle(savedInstanceState, options);
            ObjectWrapper inflaterWrapper = new ObjectWrapper(inflater);
            ObjectWrapper containerWrapper = new ObjectWrapper(container);
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            Parcel data = proxy.obtainData();
            ParcelHelper.writeStrongInterface(data, inflaterWrapper);
            ParcelHelper.writeStrongInterface(data, containerWrapper);
            ParcelHelper.writeParcelable(data, options);
            // Unlike the no-result calls, this waits for a reply whose first value is the binder
            // of the created view's wrapper.
            Parcel reply = proxy.transactForReply(data, 4);
            wrapper = IObjectWrapper.Stub.L(reply.readStrongBinder());
            // The reply is recycled only after the binder is read. The view is unwrapped outside
            // the try, so a non-View result fails with ClassCastException rather than
            // RuntimeRemoteException.
            reply.recycle();
            ViewFinder.copyBundle(options, savedInstanceState);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        return (View) ObjectWrapper.M(wrapper);
    }

    /**
     * This method and the six after it send the parcel from obtainData with nothing added and read
     * nothing back, so the code alone selects the remote action and must match the remote side's
     * numbering.
     */
    @Override
    public void try__2() {
        try {
            // gives the RemoteException handler below a statement that may throw it
            if(false) {
                throw (RemoteException) null;
            }
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            proxy.transactNoResult(proxy.obtainData(), 13);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    @Override
    public void new__2() {
        try {
            // gives the RemoteException handler below a statement that may throw it
            if(false) {
                throw (RemoteException) null;
            }
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            proxy.transactNoResult(proxy.obtainData(), 5);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    @Override
    public void goto__2() {
        try {
            // gives the RemoteException handler below a statement that may throw it
            if(false) {
                throw (RemoteException) null;
            }
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            proxy.transactNoResult(proxy.obtainData(), 6);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    @Override
    public void for__2() {
        try {
            // gives the RemoteException handler below a statement that may throw it
            if(false) {
                throw (RemoteException) null;
            }
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            proxy.transactNoResult(proxy.obtainData(), 14);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    @Override
    public void this__2() {
        try {
            // gives the RemoteException handler below a statement that may throw it
            if(false) {
                throw (RemoteException) null;
            }
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            proxy.transactNoResult(proxy.obtainData(), 7);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    /**
     * Code 8; like the others in this group, it gives the caller no result from the remote side.
     */
    @Override
    public void onDestroy() {
        try {
            // gives the RemoteException handler below a statement that may throw it
            if(false) {
                throw (RemoteException) null;
            }
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            proxy.transactNoResult(proxy.obtainData(), 8);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    @Override
    public void onLowMemory() {
        try {
            // gives the RemoteException handler below a statement that may throw it
            if(false) {
                throw (RemoteException) null;
            }
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            proxy.transactNoResult(proxy.obtainData(), 9);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    /**
     * Saves state through a reply-bearing transaction under code 10, round-tripping
     * savedInstanceState through a fresh bundle like the other state-carrying calls.
     */
    @Override
    public void break__2(Bundle savedInstanceState) {
        try {
            Bundle options = new Bundle();
            ViewFinder.copyBundle(savedInstanceState, options);
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            Parcel data = proxy.obtainData();
            ParcelHelper.writeParcelable(data, options);
            Parcel reply = proxy.transactForReply(data, 10);
            // The reply starts with an int flag, and a bundle is read into options only when that
            // flag is nonzero. With 0, options is copied back into savedInstanceState as it was
            // sent.
            if(reply.readInt() != 0) {
                options.readFromParcel(reply);
            }
            reply.recycle();
            ViewFinder.copyBundle(options, savedInstanceState);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    /**
     * Wraps the callback in a zzan stub and sends it under code 12. The remote side later calls
     * its onStreetViewPanoramaReady, which builds a StreetViewPanorama and hands it to the
     * callback; nothing here waits for that.
     */
    public void class__2(OnStreetViewPanoramaReadyCallback callback) {
        try {
            // gives the RemoteException handler below a statement that may throw it
            if(false) {
                throw (RemoteException) null;
            }
            zzan readyCallback = new zzan(callback);
            BinderHandle proxy = (StreetViewFragmentDelegateProxy) new__2;
            Parcel data = proxy.obtainData();
            ParcelHelper.writeStrongInterface(data, readyCallback);
            proxy.transactNoResult(data, 12);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
}
