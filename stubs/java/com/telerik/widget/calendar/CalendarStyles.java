// Stand-in for the Telerik calendar's CalendarStyles (com.telerik.widget.calendar, not served
// here): the ready-made calendar styles.
package com.telerik.widget.calendar;

import android.content.Context;

public class CalendarStyles {
    private CalendarStyles() {
    }

    /** Dark text on white cells, today in blue, the selected day on light blue. */
    public static CalendarStyle materialLight(Context context) {
        CalendarStyle style = new CalendarStyle();
        style.cellBackground = 0xffffffff;
        style.selectedCellBackground = 0xffbbdefb;
        style.gridColor = 0xffe0e0e0;
        style.dayTextColor = 0xde000000;
        style.otherMonthTextColor = 0x61000000;
        style.todayTextColor = 0xff1976d2;
        style.titleTextColor = 0xde000000;
        style.textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        return style;
    }
}
