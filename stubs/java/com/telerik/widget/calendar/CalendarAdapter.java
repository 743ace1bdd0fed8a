// Stand-in for the Telerik calendar's CalendarAdapter (com.telerik.widget.calendar, not served
// here): makes the day cells of a RadCalendarView and styles them for their state (today,
// selected, outside the shown month).
package com.telerik.widget.calendar;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter {
    protected final RadCalendarView owner;
    /** Every day cell made so far. */
    protected final List<CalendarDayCell> dateCells = new ArrayList<>();
    private CalendarStyle style;

    public CalendarAdapter(RadCalendarView owner) {
        this.owner = owner;
        this.style = CalendarStyles.materialLight(owner.getContext());
    }

    public void setStyle(CalendarStyle style) {
        this.style = style;
        for (CalendarDayCell cell : dateCells) updateDateCellStyle(cell);
        owner.invalidate();
    }

    CalendarStyle getStyle() {
        return style;
    }

    /** A new day cell, kept in dateCells. */
    public CalendarDayCell getDateCell() {
        CalendarDayCell cell = new CalendarDayCell(owner);
        dateCells.add(cell);
        updateDateCellStyle(cell);
        return cell;
    }

    public void updateDateCellStyle(CalendarDayCell cell) {
        cell.getTextPaint().setTextSize(style.textSize);
        cell.setTextColor(!cell.isFromCurrentMonth() ? style.otherMonthTextColor
                : cell.isToday() ? style.todayTextColor : style.dayTextColor);
        cell.setBackgroundColor(cell.isSelected() ? style.selectedCellBackground : style.cellBackground);
    }
}
