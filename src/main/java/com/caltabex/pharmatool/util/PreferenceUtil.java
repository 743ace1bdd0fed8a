/*
 * Reads and writes string values in the app's private "pharmaPrefs" shared preferences, reached
 * through the MyApplication instance; reading a key that was never set gives an empty string.
 */
package com.caltabex.pharmatool.util;

import android.content.Context;

import com.caltabex.pharmatool.MyApplication;

public class PreferenceUtil {
    public static String getValue(String key) {
        return getValue(key, "");
    }

    private static String getValue(String key, String defaultValue) {
        return MyApplication.getInstance().getSharedPreferences("pharmaPrefs", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setValue(String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the call returns before the value is persisted.
        MyApplication.getInstance().getSharedPreferences("pharmaPrefs", Context.MODE_PRIVATE)
                .edit().
                putString(key, value)
                .apply();
    }
}
