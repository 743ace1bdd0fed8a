// Stand-in for Google Play services' SettingsClient: the location settings are satisfied when a
// GPS or network provider of android.location.LocationManager is switched on.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<Void> checkLocationSettings(LocationSettingsRequest request) {
        if (new FusedLocationProviderClient(context).anyProviderEnabled()) return Tasks.forResult(null);
        return Tasks.forException(new IllegalStateException("location is switched off"));
    }
}
