// Stand-in for com.google.android.gms.location.LocationSettingsResponse (Google Play services
// location), which no registry serves: the result of a successful settings check.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
