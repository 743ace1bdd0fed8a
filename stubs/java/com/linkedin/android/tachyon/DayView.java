// Stand-in for tachyon's DayView (com.linkedin.android.tachyon), a day schedule view (not served
// here). The app only names it in a layout and its binding, so it is a plain, empty FrameLayout
// that layouts can inflate.
package com.linkedin.android.tachyon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DayView extends FrameLayout {
    public DayView(Context context) {
        super(context);
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
