// Stand-in for Google Play services location's LocationResult: one fix.
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {
    // transient: the callers log this object through Gson, which should not walk the framework's
    // Location.
    private final transient Location location;

    LocationResult(Location location) {
        this.location = location;
    }

    public Location getLastLocation() {
        return location;
    }
}
