// Stand-in for the Telerik calendar's CalendarDayCell (com.telerik.widget.calendar, not served
// here): one day of the month grid that RadCalendarView lays out and draws: its bounds and
// paddings in the calendar's coordinates, the day number, its colours and the day's events.
package com.telerik.widget.calendar;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.telerik.widget.calendar.events.Event;

import java.util.List;

public class CalendarDayCell {
    private final RadCalendarView owner;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private List<Event> events;
    private String text;
    private long date;
    private boolean selected;
    private boolean today;
    private boolean fromCurrentMonth = true;
    private int left;
    private int top;
    private int width;
    private int height;
    private final int padding;

    public CalendarDayCell(RadCalendarView owner) {
        this.owner = owner;
        this.padding = Math.round(8 * owner.getResources().getDisplayMetrics().density);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public String getText() {
        return text;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public List<Event> getEvents() {
        return events;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getPaddingLeft() {
        return padding;
    }

    public int getPaddingRight() {
        return padding;
    }

    public int getPaddingBottom() {
        return padding;
    }

    long getDate() {
        return date;
    }

    void setDate(long date, int dayOfMonth, boolean fromCurrentMonth, boolean today) {
        this.date = date;
        this.text = String.valueOf(dayOfMonth);
        this.fromCurrentMonth = fromCurrentMonth;
        this.today = today;
    }

    boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }

    boolean isToday() {
        return today;
    }

    boolean isFromCurrentMonth() {
        return fromCurrentMonth;
    }

    void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    void layout(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    boolean contains(float x, float y) {
        return x >= left && x < left + width && y >= top && y < top + height;
    }

    /**
     * The background, the day number at the top right (where an event renderer leaves room for it:
     * beside the events in a wide cell, above them in a tall one), then the events through the renderer.
     */
    void draw(Canvas canvas, Paint gridPaint) {
        canvas.drawRect(left, top, left + width, top + height, backgroundPaint);
        canvas.drawRect(left, top, left + width, top + height, gridPaint);
        if (text != null)
            canvas.drawText(text, left + width - padding - textPaint.measureText(text), top + padding - textPaint.ascent(), textPaint);
        if (events != null && !events.isEmpty() && owner.getEventAdapter() != null) {
            owner.getEventAdapter().getRenderer().renderEvents(canvas, this);
        }
    }
}
