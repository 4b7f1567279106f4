/*
 * A binder interface with callbacks for a location result and for a change in location
 * availability.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.location.zzg;

public interface LocationCallback2 extends IInterface {
    void onLocationResult(zzg p0);

    void onLocationAvailability();
}
