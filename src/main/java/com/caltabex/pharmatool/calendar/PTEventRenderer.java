/*
 * Draws a day cell's events as small coloured text lines in place of the library's default
 * rendering. renderEvents sends each call to drawEventsInModeText, which fits events into the
 * space left beside or below the date number. Timed events stack downward from the top, and
 * all-day events stack upward from the bottom on a coloured band. Once an event no longer fits, a
 * "+N" count of the undrawn events is written and drawing stops; titles are shortened to the
 * available width by getClampedEventTitle.
 */
package com.caltabex.pharmatool.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

import com.caltabex.pharmatool.MyApplication;
import com.telerik.android.common.Util;
import com.telerik.widget.calendar.CalendarDayCell;
import com.telerik.widget.calendar.events.Event;
import com.telerik.widget.calendar.events.EventRenderMode;
import com.telerik.widget.calendar.events.EventRenderer;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PTEventRenderer extends EventRenderer {
    private final Paint eventPaint = new Paint(1);
    private final EventRenderMode eventRenderMode = EventRenderMode.Text;

    public PTEventRenderer( Context context ){
        super(context);
        // Event text is 9sp, converted to pixels by Util.getDimen.
        this.eventPaint.setTextSize(Util.getDimen(TypedValue.COMPLEX_UNIT_SP, 9));

    }
    private void drawEventsInModeText( Canvas canvas, CalendarDayCell cell ) {
        int cellWidth = cell.getWidth();
        int cellHeight = cell.getHeight();
        // All spacing is a quarter of the cell's right padding. With 8px of padding, padding is 2
        // and the first timed event starts 4px below the top of the events area.
        int padding = cell.getPaddingRight() / 4;
        Rect textBounds = new Rect();
        String dateText;
        int top;
        int left;
        if (cell.getText() != null) {
            dateText = cell.getText();
            cell.getTextPaint().getTextBounds(dateText, 0, dateText.length(), textBounds);
        }

        top = 0;
        // Tall cells keep the date number above the events, so the area starts below its height;
        // wide cells keep it to the side, so the area loses its width. When the cell text is null,
        // textBounds stays empty and neither offset applies.
        if (cellWidth < cellHeight) {
            top = textBounds.height() + cell.getPaddingBottom();
        }
        left = 0;
        if (cellWidth > cellHeight) {
            left = textBounds.width() + cell.getPaddingLeft();
        }
        Rect eventsRect = new Rect(padding, padding + top, cellWidth - padding - left, cellHeight - padding);
        int allDayHeight = top;
        if (cellWidth > cellHeight) {
            allDayHeight = textBounds.height() + cell.getPaddingBottom();
        }
        int topMargin = 2 * padding;
        // Row height comes from measuring a fixed sample string, so every row gets the same height
        // whatever its title.
        this.eventPaint.getTextBounds("Dummy text", 0, 10, textBounds);
        int eventItemHeight = textBounds.height() + padding;
        List<Event> events = cell.getEvents();
        int leftCount = events.size();

        for (Event event : events) {
            String title = event.getTitle();
            int color = event.getEventColor();
            this.eventPaint.setColor(color);
            this.eventPaint.getTextBounds(title, 0, title.length(), textBounds);
            int height = eventsRect.height();
            int totalNumOfEvents = leftCount;
            // In wide cells, an all-day event is checked against the area minus the date text
            // height, as if it were the only event left.
            if (event.isAllDay() && cellWidth > cellHeight) {
                height = eventsRect.height() - allDayHeight;
                totalNumOfEvents = 1;
            }

            // Example: a text height of 10 and padding of 2 give eventItemHeight 12, so 10 is
            // checked. With several events left and topMargin 4, the area must exceed 4 + 20 + 2 =
            // 26px.
            if (this.canDrawEvent(eventItemHeight - padding, height, topMargin, padding, totalNumOfEvents)) {
                if (event.isAllDay()) {
                    title = this.getClampedEventTitle(title, eventsRect.width() - 3 * padding);
                    this.drawTextWithBackground(canvas, title, cell.getLeft(), cell.getTop() + eventsRect.bottom - eventItemHeight, padding, -1, color, cellWidth, eventItemHeight + padding, textBounds);
                    // Moving the bottom up shrinks eventsRect.height for later checks, so all-day
                    // rows and timed rows share the remaining space.
                    eventsRect.bottom -= eventItemHeight + padding;
                } else {
                    title = this.getClampedEventTitle(title, eventsRect.width() - eventItemHeight - 3 * padding);
                    this.drawTextWithShape(canvas, title, cell.getLeft() + eventsRect.left, cell.getTop() + eventsRect.top + topMargin, padding, color, color, 0, textBounds);
                    topMargin += eventItemHeight + padding;
                }

                --leftCount;
            } else {
                // Not enough room left: show how many events were not drawn
                this.eventPaint.setColor(-7829368);
                // leftCount still includes the event that failed, so the count covers that event
                // and every later one.
                title = String.format(MyApplication.locale, "+%d", leftCount);
                canvas.drawText(title, (float)((double)cell.getLeft() + (double)(eventsRect.left + padding)), (float)((double)cell.getTop() + (double)(eventsRect.bottom - padding)), this.eventPaint);
                break;
            }
        }

    }
    private void drawTextWithBackground(Canvas canvas, String text, int left, int top, int padding, int textColor, int backgroundColor, int maxWidth, int rectHeight, Rect textBounds) {
        this.eventPaint.setColor(backgroundColor);
        canvas.drawRect(left, top, (float)((double)left + (double)textBounds.width() + (double)(4 * padding)), (float)(top + rectHeight), this.eventPaint);
        this.eventPaint.setColor(textColor);
        canvas.drawText(text, left - textBounds.left + 2 * padding, top - textBounds.top + padding, this.eventPaint);
    }

    private void drawTextWithShape(Canvas canvas, String text, int left, int top, int padding, int textColor, int backgroundColor, int rectSize, Rect textBounds) {
        this.eventPaint.setColor(backgroundColor);
        if (rectSize > 0) {
            canvas.drawRect(left, top, left + rectSize, top + rectSize, this.eventPaint);
        }

        this.eventPaint.setColor(textColor);
        canvas.drawText(text, left - textBounds.left + padding + rectSize, top - textBounds.top + padding, this.eventPaint);
    }

    /**
     * Removes one character at a time until the prefix fits maxWidth, down to zero characters.
     * Dots are added only when at least two characters were removed, so a title cut by one
     * character comes back whole. The dots are not counted in maxWidth.
     */
    private String getClampedEventTitle(String text, int maxWidth) {
        float textWidtn = this.eventPaint.measureText(text, 0, text.length());
        int clampIndex = text.length();

        for(textWidtn = this.eventPaint.measureText(text, 0, clampIndex); textWidtn > (float)maxWidth && clampIndex > 0; textWidtn = this.eventPaint.measureText(text, 0, clampIndex)) {
            --clampIndex;
        }

        return clampIndex < text.length() - 1 ? String.format("%s...", text.substring(0, clampIndex)) : text;
    }
    public EventRenderMode getEventRenderMode() {
        return this.eventRenderMode;
    }

    public float getEventTextSize() {
        return this.eventPaint.getTextSize();
    }
    /**
     * The comparator never returns 0, so binarySearch always yields a negative value, -(i + 1).
     * Here i is the first index whose prefix width is at least availableSpace, or the text length
     * if there is none.
     */
    protected int getMaxIndexToDraw(final String text, int availableSpace) {
        Integer[] array = new Integer[text.length()];

        for(int i = 0; i < array.length; ++i) {
            array[i] = i;
        }

        return Arrays.binarySearch(array, availableSpace, new Comparator<Integer>() {
            public int compare(Integer element, Integer key) {
                float elementWidth = PTEventRenderer.this.eventPaint.measureText(text, 0, element);
                return elementWidth < availableSpace ? -1 : 1;
            }
        });
    }

    @Override
    public void renderEvents(Canvas canvas, CalendarDayCell cell) {
        if (EventRenderMode.values()[this.eventRenderMode.ordinal()] == EventRenderMode.Text) {
            drawEventsInModeText(canvas, cell);
        } else{
            super.renderEvents(canvas, cell);
        }
    }

    public void setEventTextSize(float textSize) {
        this.eventPaint.setTextSize(textSize);
    }
    /**
     * Several remaining events need room for two rows plus padding below topMargin; a single event
     * needs room for only one row.
     */
    private boolean canDrawEvent(int height, int cellHeight, int topMargin, int padding, int totalNumOfEvents) {
        if (totalNumOfEvents > 1) {
            return topMargin + 2 * height + padding < cellHeight;
        } else {
            return topMargin + height < cellHeight;
        }
    }
}
