// Stand-in for WeekCalendar (noman.weekcalendar), a week strip of days (not served here). The app
// only names it in a layout and its binding, so it is a plain, empty FrameLayout that layouts can
// inflate.
package noman.weekcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WeekCalendar extends FrameLayout {
    public WeekCalendar(Context context) {
        super(context);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
