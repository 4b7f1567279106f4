/*
 * Receives binder calls for the map-ready callback interface and turns its one handled
 * transaction, code 1, into an onEvent call. The incoming binder is used directly if it is a local
 * MapDelegateProxy and is otherwise wrapped in a new proxy. A null binder yields a null delegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyStub extends BinderBase implements ServiceListener {
   public OnMapReadyStub() {
      super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
   }

   @Override
   public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
      if (code == 1) {
         IBinder binder = parcel.readStrongBinder();
	 MapDelegateProxy delegate = null;
         if (binder != null) {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
	    if (iface instanceof MapDelegateProxy) {
               delegate = (MapDelegateProxy) iface;
	    } else {
               delegate = new MapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
	    } 
         } 

         ParcelHelper.consume(parcel);
         this.onEvent(delegate);
         reply.writeNoException();
         return true;
      } else {
         // Any other transaction code is declined with false.
         return false;
      }
   }
}
