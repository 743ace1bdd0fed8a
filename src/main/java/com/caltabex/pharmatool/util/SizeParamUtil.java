/*
 * Converts a density-independent length to pixels, using the display metrics of the given
 * context's resources.
 */
package com.caltabex.pharmatool.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class SizeParamUtil {

    /**
     * Converts a dp value to pixels.
     * @param c
     *          The context argument here can either be an application context or a normal one (it doesn't matter here)
     * @param px
     *          Value in dp to be converted to pixels.
     * @return value in pixels.
     * */
    public static Float getValueInDp(Context c, float px) {
        DisplayMetrics metrics = c.getResources().getDisplayMetrics();
        // For example, at density 2.0 an input of 8 gives 16.0 pixels; the float result is boxed
        // into a Float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, metrics);
    }
}
