package com.caltabex.pharmatool.util;

import android.os.Build;

/**
 * Describes the device for a call's PlatformDescription.
 */
public class androidOsVersionUtil {
    public static String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /** Manufacturer and model, e.g. "samsung SM-T500"; the model alone when it names the maker. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model != null && manufacturer != null && model.toLowerCase().startsWith(manufacturer.toLowerCase()))
            return model;
        return manufacturer + " " + model;
    }
}
