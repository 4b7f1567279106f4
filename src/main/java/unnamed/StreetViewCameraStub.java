/*
 * Binder stub that turns incoming transaction code 1 into an onCameraChange call and returns false
 * for every other code.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/** A class for responding to camera change events. */
public abstract class StreetViewCameraStub extends BinderBase implements CameraChangeListener {

  protected StreetViewCameraStub() {
    super(null, 0);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    // The camera is read first so the parcel is consumed before enforceNoDataAvail checks it.
    // onCameraChange itself receives no argument.
    if (code == 1) {
      StreetViewPanoramaCamera camera =
          ((StreetViewPanoramaCamera) ParcelHelper.readTypedObject(data, StreetViewPanoramaCamera.CREATOR));
      ParcelHelper.enforceNoDataAvail(data);
      onCameraChange();
      reply.writeNoException();
      return true;
    } else {
      return false;
    }
  }
}
