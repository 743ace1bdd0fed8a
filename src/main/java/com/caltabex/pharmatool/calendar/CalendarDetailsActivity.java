package com.caltabex.pharmatool.calendar;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.CalendarSlotsAdapter;
import com.caltabex.pharmatool.DAL.CallPlanDAL;
import com.caltabex.pharmatool.DAL.EmptySlotDAL;
import com.caltabex.pharmatool.DAL.ShiftDAL;
import com.caltabex.pharmatool.DAL.Objects.AvailableSlot;
import com.caltabex.pharmatool.DAL.Objects.EmptySlot;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallPlan;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SimpleSyncingActivity;
import com.caltabex.pharmatool.dialogActivities.AddEditNFADialog;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One day in detail: its holiday, event and weekend markers with its out-of-shift times, and the
 * plans of each shift as timed entries (the first shift in the upper list, the others in the
 * lower one). The day comes as the DATE extra, in milliseconds.
 */
public class CalendarDetailsActivity extends SimpleSyncingActivity implements AddEditNFADialog.AddDone {

    public static final String DATE = "date";

    /** The slot after the last one ShiftDAL handed out, where its next search resumes. */
    public static AvailableSlot availableSlot;

    private Date date;
    private ListView slots;
    private ListView firstShift;
    private ListView otherShifts;

    /** A timed entry of the day view. */
    public static class Event {
        public final String title;
        public final String description;
        public final int hour;
        public final int minute;
        public final int durationMinutes;
        public final int color;
        public final Object tag;
        public final Date date;
        public final int shiftId;
        public final int allDay;
        public final Object extra;
        public final int kind;

        public Event(String title, String description, int hour, int minute, int durationMinutes, int color,
                     Object tag, Date date, int shiftId, int allDay, Object extra, int kind) {
            this.title = title;
            this.description = description;
            this.hour = hour;
            this.minute = minute;
            this.durationMinutes = durationMinutes;
            this.color = color;
            this.tag = tag;
            this.date = date;
            this.shiftId = shiftId;
            this.allDay = allDay;
            this.extra = extra;
            this.kind = kind;
        }

        @Override
        public String toString() {
            Calendar end = Calendar.getInstance();
            end.set(Calendar.HOUR_OF_DAY, hour);
            end.set(Calendar.MINUTE, minute);
            String start = DateUtil.formatUITime(end);
            end.add(Calendar.MINUTE, durationMinutes);
            return String.format("%s - %s  %s %s", start, DateUtil.formatUITime(end), title, description).trim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity_main);
        date = DateUtil.atStartOfDay(new Date(getIntent().getLongExtra(DATE, System.currentTimeMillis())));
        availableSlot = null;
        TextView title = new TextView(this);
        title.setText(DateUtil.formatUIDateFullWithNoTime(date));
        slots = new ListView(this);
        ViewGroup header = findViewById(R.id.linearlayout);
        header.addView(title);
        header.addView(slots);
        firstShift = new ListView(this);
        otherShifts = new ListView(this);
        ((ViewGroup) findViewById(R.id.am_Fragment)).addView(firstShift);
        ((ViewGroup) findViewById(R.id.pm_Fragment)).addView(otherShifts);
        findViewById(R.id.buttonSave).setOnClickListener(v -> finish());
        addEventsAsync();
    }

    /** Loads the day's markers and entries off the main thread, then shows them. */
    public void addEventsAsync() {
        AsyncTask.execute(() -> {
            List<EmptySlot> markers = EmptySlotDAL.getEmptySlotDAL(DateUtil.toCal(date));
            ArrayList<Event> outOfShift = ShiftDAL.getOutOfShiftSlots(date);
            ArrayList<Event> first = new ArrayList<>(), others = new ArrayList<>();
            List<Shift> shifts = ShiftDAL.getAllShiftsOrderedByTime();
            for (int i = 0; i < shifts.size(); i++) {
                Shift shift = shifts.get(i);
                for (VW_CallPlan plan : CallPlanDAL.getDayCallPlanByShiftID(String.valueOf(shift.ShiftID), DateUtil.formatDBDate(date))) {
                    Calendar start = DateUtil.toCal(plan.StartTime);
                    int minutes = (int) ((plan.EndTime.getTime() - plan.StartTime.getTime()) / 60000);
                    (i == 0 ? first : others).add(new Event(plan.getName(), "[" + shift.ShiftName + "]",
                            start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), minutes, R.color.Green,
                            plan, date, shift.ShiftID, 0, null, plan.Status == null ? 0 : plan.Status));
                }
            }
            runOnUiThread(() -> {
                slots.setAdapter(new CalendarSlotsAdapter(this, markers));
                ArrayList<Event> firstAll = new ArrayList<>(outOfShift);
                firstAll.addAll(first);
                firstShift.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, firstAll));
                otherShifts.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, others));
            });
        });
    }

    @Override
    public void refresh() {
        addEventsAsync();
    }

    @Override
    public void AddPhoto() {
    }
}
