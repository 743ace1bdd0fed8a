package com.caltabex.pharmatool.util;

import java.util.Locale;

public class Utility {
    /** The app's language, set by LocaleUtil.switchAppLocale (English until then). */
    public static Locale APP_LOCALE = Locale.ENGLISH;

    public static boolean IsNullOrEmpty(String value) {
        return StringUtil.IsNullOrEmpty(value);
    }

    /** The items of first followed by those of second. */
    public static Object[] combine(String[] first, String[] second) {
        Object[] all = new Object[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
