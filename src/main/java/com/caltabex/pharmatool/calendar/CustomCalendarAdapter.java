/*
 * Calendar adapter that applies the material light style and makes every day cell a CustomDayCell.
 * Each new cell is added to the inherited dateCells list, and per-day events reach it sorted.
 */
package com.caltabex.pharmatool.calendar;

import com.telerik.widget.calendar.CalendarAdapter;
import com.telerik.widget.calendar.CalendarDayCell;
import com.telerik.widget.calendar.CalendarStyles;
import com.telerik.widget.calendar.RadCalendarView;

class CustomCalendarAdapter extends CalendarAdapter {

    public CustomCalendarAdapter(RadCalendarView owner) {
        super(owner);
        setStyle(CalendarStyles.materialLight(owner.getContext()));
    }

    @Override
    public CalendarDayCell getDateCell() {
        CalendarDayCell cell = new CustomDayCell(this.owner, this);
        this.dateCells.add(cell);

        return cell;
    }
}
