/*
 * Reports device connectivity and location-service state from system services, treating a missing
 * service as off.
 */
package com.prirerex.pgm2.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.location.LocationManagerCompat;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Returns true if the device is connected to the network, false otherwise.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // A connection that is still being set up already counts as connected; no active
            // network means offline.
            isConnected = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
        }
        return isConnected;
    }

    /**
     * Returns true if location services are enabled on the device.
     */
    public static Boolean isGpsEnabled(Context context) {

        // A null LocationManager yields false, so the boxed result is never null.
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            LocationManagerCompat.isLocationEnabled(locationManager);
            // Reflects the device's location setting as a whole, not the GPS provider alone.
            return LocationManagerCompat.isLocationEnabled(locationManager);
        } else {
            return false;
        }
    }
}
