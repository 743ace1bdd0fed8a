// Stand-in for TimelineView (com.github.vipulasri:timelineview), the marker-and-line column of a
// timeline row (not served here). The app only names it in a layout and its binding, so it is a
// plain, empty View that layouts can inflate.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
