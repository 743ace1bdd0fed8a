// Stand-in for the Telerik calendar's CalendarStyle (com.telerik.widget.calendar, not served
// here): the colours and text size of the calendar's day cells.
package com.telerik.widget.calendar;

public class CalendarStyle {
    int cellBackground;
    int selectedCellBackground;
    int gridColor;
    int dayTextColor;
    int otherMonthTextColor;
    int todayTextColor;
    int titleTextColor;
    float textSize;
}
