/*
 * Day cell that sorts its event list in place before handing it to the base cell. Events of type
 * Event go after all other types, and events are ordered by start time within each group.
 */
package com.caltabex.pharmatool.calendar;

import com.caltabex.pharmatool.R;
import com.telerik.widget.calendar.CalendarDayCell;
import com.telerik.widget.calendar.RadCalendarView;
import com.telerik.widget.calendar.events.Event;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class CustomDayCell extends CalendarDayCell {

    private CustomDayCell(RadCalendarView owner) {
        super(owner);
    }

    /**
     * Sets the text colour first, then lets the adapter apply its style to this cell.
     */
    public CustomDayCell(RadCalendarView owner, CustomCalendarAdapter adapter){
        this(owner);
        setTextColor(R.color.Red);
        adapter.updateDateCellStyle(this);
    }

    @Override
    public void setEvents(List<Event> list) {
        // A null list is passed through unsorted.
        if( list != null )
            this.sortEvents(list);
        super.setEvents(list);
    }

    /**
     * Takes a raw List because the incoming list is typed as Event while the comparator reads
     * PharmaEvent fields; every element must be a PharmaEvent.
     */
    private void sortEvents(List list) {
         Collections.sort(list, new Comparator<PharmaEvent>() {
            @Override
            public int compare(PharmaEvent e1, PharmaEvent e2) {
                boolean last1 = e1.type == CalendarEventType.Event;
                boolean last2 = e2.type == CalendarEventType.Event;
                if( last1 == last2 ){
                    return Long.compare(e1.getStartDate(), e2.getStartDate());
                } else{
                    // Events of type Event come after all other types; events within each group are
                    // ordered by start time.
                    return last1 ? 1 : -1;
                }
            }
        });
    }
}
