// Stand-in for Google Play services location's LocationSettingsRequest and its Builder. The
// stand-in settings check looks only at whether location is on, so the requests are not kept.
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
