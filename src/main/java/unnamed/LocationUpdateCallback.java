/*
 * Passes callback invocations on to the dispatcher of the LocationListenerHolder supplied at
 * construction.
 */
package unnamed;

import com.google.android.gms.location.zzq;

/** Location update callback. */
public final class LocationUpdateCallback extends zzq {
  /**
   * Each call wraps this callback in a new FlagFactory(2, this) and dispatches it.
   */
  public final void L() {
    this.locationClient
    .getDispatcher()
    .dispatch(new FlagFactory(2, this));
  }

  public LocationUpdateCallback(LocationListenerHolder locationClient) {
    this.locationClient = locationClient;
  }

  public final LocationListenerHolder locationClient;
}
