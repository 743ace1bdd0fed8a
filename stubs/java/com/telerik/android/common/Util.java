// Stand-in for Telerik UI for Android's Util (com.telerik.android.common, not served here):
// dimension conversion with the device's display metrics.
package com.telerik.android.common;

import android.content.res.Resources;
import android.util.TypedValue;

public class Util {
    private Util() {
    }

    /** The value in the unit (a TypedValue.COMPLEX_UNIT_ constant) converted to pixels. */
    public static float getDimen(int unit, float value) {
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }
}
