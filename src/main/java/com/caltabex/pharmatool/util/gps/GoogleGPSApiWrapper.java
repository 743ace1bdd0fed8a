package com.caltabex.pharmatool.util.gps;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

/**
 * Holds the app's fused location client.
 */
public class GoogleGPSApiWrapper {
    private final FusedLocationProviderClient fusedLocationClient;

    public GoogleGPSApiWrapper(Context context) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
    }
}
