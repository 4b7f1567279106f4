// Stand-in for com.google.android.gms.location.LocationResult (Google Play services location),
// which no registry serves: the locations of one update, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    @NonNull
    public static LocationResult create(@NonNull List<Location> locations) {
        return new LocationResult(Collections.unmodifiableList(new ArrayList<>(locations)));
    }

    /** The newest location, or null if there is none. */
    @Nullable
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
