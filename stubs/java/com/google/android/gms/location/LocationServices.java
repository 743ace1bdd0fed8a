// Stand-in for Google Play services location (com.google.android.gms.location): the entry point
// to the fused location client and the settings client, which here hand on to the platform's
// android.location.LocationManager (there is no Play services host).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
