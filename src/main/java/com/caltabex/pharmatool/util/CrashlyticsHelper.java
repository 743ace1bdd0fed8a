/*
 * Adds the current user name and the sync URL to Firebase Crashlytics reports as custom keys. If
 * setting them throws, the error text is stored under its own key and the exception is recorded as
 * a non-fatal report.
 */
package com.caltabex.pharmatool.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.MyApplication;

public class CrashlyticsHelper {

    public static void initCrashlytics() {
        Log.i("inINitCrashlytics", "inINitCrashlytics");
        FirebaseCrashlytics instanceCrash = FirebaseCrashlytics.getInstance();
        try {
            instanceCrash.setCustomKey("UserName", Globals.userName);
            instanceCrash.setCustomKey("CompanyCode", MyApplication.syncURL);


        } catch (Exception e) {
            instanceCrash.setCustomKey("ErrorInGetUser", e.toString());

            instanceCrash.recordException(e);
        }
    }

}
