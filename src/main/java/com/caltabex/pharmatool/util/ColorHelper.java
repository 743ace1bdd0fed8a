/*
 * Resolves a color resource through the application context. It uses Context.getColor on API 23
 * and later, and Resources.getColor on older devices.
 */
package com.caltabex.pharmatool.util;

import com.caltabex.pharmatool.MyApplication;

public class ColorHelper {
    public static int getColor(int colorRes) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            return MyApplication.getAppContext().getColor(colorRes);

        } else {
            return MyApplication.getAppContext().getResources().getColor(colorRes);

        }
    }
}
