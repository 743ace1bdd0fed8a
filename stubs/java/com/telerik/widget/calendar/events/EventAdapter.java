// Stand-in for the Telerik calendar's EventAdapter (com.telerik.widget.calendar, not served
// here): holds the calendar's events, gives each day the ones that overlap it, and holds the
// renderer that draws them in the day cells.
package com.telerik.widget.calendar.events;

import com.telerik.widget.calendar.RadCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EventAdapter {
    private final RadCalendarView owner;
    private final List<Event> events = new ArrayList<>();
    private EventRenderer renderer;

    public EventAdapter(RadCalendarView owner) {
        this.owner = owner;
        this.renderer = new EventRenderer(owner.getContext());
    }

    /** The events, which the caller may change; call the calendar's notifyDataChanged() after. */
    public List<Event> getEvents() {
        return events;
    }

    /** The events that overlap the local day holding the given time. */
    public List<Event> getEventsForDate(long date) {
        long dayStart = startOfDay(date);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(dayStart);
        next.add(Calendar.DATE, 1);
        long dayEnd = next.getTimeInMillis();
        List<Event> ret = new ArrayList<>();
        for (Event e : new ArrayList<>(events)) {
            if (e.getStartDate() < dayEnd && e.getEndDate() > dayStart) ret.add(e);
        }
        return ret;
    }

    public EventRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(EventRenderer renderer) {
        this.renderer = renderer;
        owner.invalidate();
    }

    static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
