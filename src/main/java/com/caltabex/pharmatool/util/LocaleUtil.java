package com.caltabex.pharmatool.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.caltabex.pharmatool.MyApplication;

import java.util.Locale;

/**
 * Switches the app between its two languages.
 */
public class LocaleUtil {
    public static final Locale ENGLISH = Locale.ENGLISH;
    public static final Locale ARABIC = new Locale("ar");

    /** Switches the language of the app and of the application context's resources. */
    public static void switchAppLocale(Locale locale) {
        Context context = MyApplication.getAppContext();
        switchAppLocale(locale, context == null ? null : context.getResources());
    }

    /**
     * Makes locale the app's locale (Utility.APP_LOCALE, MyApplication.locale that new screens are
     * wrapped with, and the default locale) and applies it to the given resources, if any.
     */
    public static void switchAppLocale(Locale locale, Resources resources) {
        Utility.APP_LOCALE = locale;
        MyApplication.locale = locale;
        Locale.setDefault(locale);
        if (resources != null) {
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    /** The language code of the app's locale, e.g. "en" or "ar". */
    public static String getLanguage() {
        return Utility.APP_LOCALE.getLanguage();
    }
}
