// Stand-in for the Telerik calendar's Event (com.telerik.widget.calendar, not served here): a
// titled, coloured span of time shown in the calendar's day cells.
package com.telerik.widget.calendar.events;

public class Event {
    private String title;
    private final long startDate;
    private final long endDate;
    private int eventColor = 0xff2196f3;

    public Event(String title, long startDate, long endDate) {
        this.title = title;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEventColor() {
        return eventColor;
    }

    public void setEventColor(int eventColor) {
        this.eventColor = eventColor;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    /** True when the event covers whole days: it starts at midnight and ends at a later midnight. */
    public boolean isAllDay() {
        return endDate > startDate && EventAdapter.startOfDay(startDate) == startDate
                && EventAdapter.startOfDay(endDate) == endDate;
    }
}
