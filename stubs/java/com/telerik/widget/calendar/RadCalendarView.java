// Stand-in for the Telerik calendar's RadCalendarView (com.telerik.widget.calendar, not served
// here): a month calendar. It shows the month's title, the weekday names and six weeks of day
// cells made by its CalendarAdapter, gives each cell the events its EventAdapter holds for that
// day (drawn by the adapter's renderer), selects the tapped day and reports it, and moves to the
// next or previous month on a horizontal swipe (to the left or right).
package com.telerik.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telerik.widget.calendar.events.EventAdapter;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RadCalendarView extends View {
    /** Told of the day the user taps, as the time of its local midnight. */
    public interface OnDateSelectedListener {
        void onDateSelected(long date);
    }

    private static final int WEEKS = 6;

    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final float density;
    private final List<CalendarDayCell> cells = new ArrayList<>();
    private CalendarAdapter adapter;
    private EventAdapter eventAdapter;
    private OnDateSelectedListener onDateSelectedListener;
    /** Midnight of the first day of the shown month, and of the selected day (or -1). */
    private long displayDate;
    private long selectedDate = -1;
    /** Where the touch went down, to tell a swipe from a tap. */
    private float downX, downY;

    public RadCalendarView(Context context) {
        this(context, null);
    }

    public RadCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        gridPaint.setStyle(Paint.Style.STROKE);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        displayDate = firstOfMonth(System.currentTimeMillis());
        adapter = new CalendarAdapter(this);
        eventAdapter = new EventAdapter(this);
    }

    public CalendarAdapter getAdapter() {
        return adapter;
    }

    /** The adapter makes and styles the day cells from now on. */
    public void setAdapter(CalendarAdapter adapter) {
        this.adapter = adapter;
        cells.clear();
        notifyDataChanged();
    }

    public EventAdapter getEventAdapter() {
        return eventAdapter;
    }

    public void setEventAdapter(EventAdapter eventAdapter) {
        this.eventAdapter = eventAdapter;
        notifyDataChanged();
    }

    /** Shows the month that holds the given time. */
    public void setDisplayDate(long date) {
        displayDate = firstOfMonth(date);
        notifyDataChanged();
    }

    public long getDisplayDate() {
        return displayDate;
    }

    public long getSelectedDate() {
        return selectedDate;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    /** Lays the shown month out again and asks the event adapter for each day's events. */
    public void notifyDataChanged() {
        boolean newCells = cells.isEmpty();
        fillCells();
        if (newCells) requestLayout();
        invalidate();
    }

    private void fillCells() {
        if (cells.isEmpty()) {
            adapter.dateCells.clear();
            for (int i = 0; i < WEEKS * 7; i++) cells.add(adapter.getDateCell());
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(displayDate);
        int month = day.get(Calendar.MONTH);
        day.add(Calendar.DATE, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
        long today = startOfDay(System.currentTimeMillis());
        for (CalendarDayCell cell : cells) {
            long date = day.getTimeInMillis();
            cell.setDate(date, day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) == month, date == today);
            cell.setSelected(date == selectedDate);
            adapter.updateDateCellStyle(cell);
            cell.setEvents(eventAdapter != null ? eventAdapter.getEventsForDate(date) : null);
            day.add(Calendar.DATE, 1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(Math.round(320 * density), widthMeasureSpec);
        int wanted = Math.round(headerHeight() + width * WEEKS / 7f);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    private float headerHeight() {
        return 56 * density;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (cells.isEmpty()) fillCells();
        int width = right - left;
        float header = headerHeight();
        float cellWidth = width / 7f, cellHeight = (bottom - top - header) / WEEKS;
        for (int i = 0; i < cells.size(); i++) {
            int x = Math.round((i % 7) * cellWidth), y = Math.round(header + (i / 7) * cellHeight);
            cells.get(i).layout(x, y, Math.round(((i % 7) + 1) * cellWidth) - x, Math.round(header + (i / 7 + 1) * cellHeight) - y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CalendarStyle style = adapter.getStyle();
        gridPaint.setColor(style.gridColor);
        titlePaint.setColor(style.titleTextColor);
        titlePaint.setTextSize(style.textSize * 1.2f);
        canvas.drawText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(displayDate),
                getWidth() / 2f, 26 * density, titlePaint);
        titlePaint.setTextSize(style.textSize * 0.8f);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int first = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            canvas.drawText(names[(first - 1 + i) % 7 + 1], (i + 0.5f) * getWidth() / 7f, 50 * density, titlePaint);
        }
        for (CalendarDayCell cell : cells) cell.draw(canvas, gridPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        float dx = event.getX() - downX;
        if (Math.abs(dx) > 48 * density && Math.abs(dx) > Math.abs(event.getY() - downY)) {
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis(displayDate);
            month.add(Calendar.MONTH, dx < 0 ? 1 : -1);
            setDisplayDate(month.getTimeInMillis());
            return true;
        }
        for (CalendarDayCell cell : cells) {
            if (cell.contains(event.getX(), event.getY())) {
                selectedDate = cell.getDate();
                for (CalendarDayCell c : cells) {
                    c.setSelected(c == cell);
                    adapter.updateDateCellStyle(c);
                }
                invalidate();
                performClick();
                if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(selectedDate);
                return true;
            }
        }
        return false;
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long firstOfMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfDay(time));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }
}
