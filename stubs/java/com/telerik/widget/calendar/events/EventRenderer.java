// Stand-in for the Telerik calendar's EventRenderer (com.telerik.widget.calendar, not served
// here): draws a day cell's events, each as a bar in its colour with its title, below the date,
// and "+N" for those that find no room.
package com.telerik.widget.calendar.events;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

import com.telerik.android.common.Util;
import com.telerik.widget.calendar.CalendarDayCell;

import java.util.List;

public class EventRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EventRenderer(Context context) {
        paint.setTextSize(Util.getDimen(TypedValue.COMPLEX_UNIT_SP, 9));
    }

    public void renderEvents(Canvas canvas, CalendarDayCell cell) {
        List<Event> events = cell.getEvents();
        if (events == null || events.isEmpty()) return;
        Rect bounds = new Rect();
        String text = cell.getText() != null ? cell.getText() : "";
        cell.getTextPaint().getTextBounds(text, 0, text.length(), bounds);
        int pad = Math.max(1, cell.getPaddingLeft() / 2);
        float lineHeight = paint.getTextSize() + 2 * pad;
        float left = cell.getLeft() + pad, right = cell.getLeft() + cell.getWidth() - pad;
        float y = cell.getTop() + cell.getPaddingBottom() + bounds.height() + pad;
        float bottom = cell.getTop() + cell.getHeight() - pad;
        for (int i = 0; i < events.size(); i++) {
            boolean last = i == events.size() - 1;
            if (y + lineHeight > bottom || (!last && y + 2 * lineHeight > bottom)) {
                paint.setColor(0xff888888);
                canvas.drawText("+" + (events.size() - i), left, bottom - pad, paint);
                return;
            }
            Event e = events.get(i);
            paint.setColor(e.getEventColor());
            canvas.drawRect(left, y, right, y + lineHeight - pad, paint);
            paint.setColor(0xffffffff);
            String title = e.getTitle() != null ? e.getTitle() : "";
            int n = paint.breakText(title, true, right - left - 2 * pad, null);
            canvas.drawText(title, 0, n, left + pad, y + paint.getTextSize(), paint);
            y += lineHeight;
        }
    }
}
