/*
 * Supplies a Telerik calendar with the events for a day, creating one shift event per known shift
 * on that date. Each shift is built on a worker thread, which works out its start and end and
 * checks it against the day's events. Overlapping activity, coaching or leave events recolour and
 * retitle the shift. Otherwise the shift collects its call plans and is coloured by whether it has
 * any. Event and holiday entries from the base adapter are passed through unchanged, and the
 * combined list is returned once every worker finishes.
 */
package com.caltabex.pharmatool.calendar.adapters;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.ShiftDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.calendar.CalendarEventType;
import com.caltabex.pharmatool.calendar.PharmaEvent;
import com.caltabex.pharmatool.util.DateUtil;
import com.telerik.widget.calendar.RadCalendarView;
import com.telerik.widget.calendar.events.Event;
import com.telerik.widget.calendar.events.EventAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class PharmaEventsAdapter extends EventAdapter {

    /**
     * Scratch calendars reused by DateUtil.getCal across threads; every use is guarded by
     * synchronized(calDate).
     */
    private final Calendar calDate = Calendar.getInstance();
    private final Calendar calTime = Calendar.getInstance();
    /**
     * Loaded once when the adapter is built; shifts added afterwards are not seen by this
     * instance.
     */
    private final ArrayList<Shift> allShifts = ShiftDAL.getAllShifts();
    private final int red;
    private final int green;
    private final int navy;
    private final int shiftWithPlansColor;
    private final int defaultColor;
    private final int leaveColor;
    private final int coachPlanColor;
    private final int activityColor;


    public PharmaEventsAdapter(RadCalendarView calendarView) {
        super(calendarView);
        Context ctx = calendarView.getContext();
        red = ctx.getResources().getColor(R.color.Red);
        green = ctx.getResources().getColor(R.color.Green);
        navy = ctx.getResources().getColor(R.color.Navy);
        // Several colours share one resource: shifts with plans and coach plans use Green, default
        // shifts use Red.
        shiftWithPlansColor = ctx.getResources().getColor(R.color.Green);
        defaultColor = ctx.getResources().getColor(R.color.Red);
        leaveColor = ctx.getResources().getColor(R.color.Orange);
        coachPlanColor = ctx.getResources().getColor(R.color.Green);
        activityColor = ctx.getResources().getColor(R.color.LightBlue);
    }

    @Override
    public List<Event> getEventsForDate(long l) {
        List<Event> ret = new ArrayList<>();

        for (PharmaEvent pharmaEvent : getPharmaEventsForDate(l)) {
            ret.add(pharmaEvent);
        }
        return ret;
    }

    /**
     * Starts one task per shift on a new cached pool, so the order of the returned list depends on
     * thread timing. Callers needing a fixed order must sort it.
     */
    public List<PharmaEvent> getPharmaEventsForDate(Long l) {
        List<Event> parEvents = super.getEventsForDate(l);
        // Synchronized because the worker tasks and this thread add to the list at the same time.
        List<PharmaEvent> ret = Collections.synchronizedList(new SmartList<>());

        final Calendar cal = DateUtil.getCalendarInstance(l);
        ExecutorService executorService = Executors.newCachedThreadPool();

        for (final Shift shift : allShifts) {

            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    ret.add(processShiftPharmaEvent(parEvents, shift, cal));
                }
            });
        }
        if (parEvents != null) {
            for (Event event : parEvents) {
                // Assumes every event held by the base adapter is a PharmaEvent; any other Event
                // type throws ClassCastException.
                PharmaEvent pharmaEvent = (PharmaEvent) event;
                if (pharmaEvent.type == CalendarEventType.Event || pharmaEvent.type == CalendarEventType.Holiday) {
                    ret.add(pharmaEvent);
                }
            }
        }
        // shutdown stops new tasks, and the following wait blocks the caller until every shift
        // task has added its result.
        executorService.shutdown();

        try {
            executorService.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return ret;
    }


    /**
     * Builds one shift event for the day in cal from the shift's start and end times of day. It
     * then checks the day's events in order, and the first overlapping activity, coach plan or
     * leave stops the scan.
     */
    private PharmaEvent processShiftPharmaEvent(List<Event> parEvents, Shift shift, Calendar cal) {
        long shiftStart;
        long shiftEnd;
        // Locked because calDate and calTime are shared by all worker threads.
        synchronized (calDate) {
            shiftStart = DateUtil.getCal(calDate, calTime, cal.getTime(), shift.StartTime).getTimeInMillis();
            shiftEnd = DateUtil.getCal(calDate, calTime, cal.getTime(), shift.EndTime).getTimeInMillis();
            // Example: a 22:00–06:00 shift first gives an end at 06:00 on the same day, which is
            // before 22:00. The end is therefore rebuilt on the next day's date.
            if (shiftEnd < shiftStart) {
                // shift ends after midnight: move the end to the next day
                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(new Date(shiftEnd));
                cal1.add(Calendar.DATE, 1);
                cal1 = DateUtil.getCal(calDate, calTime, cal1.getTime(), shift.EndTime);
                shiftEnd = cal1.getTimeInMillis();
            }
        }
        PharmaEvent pharmaEvent = new PharmaEvent(shift.ShiftName, shiftStart, shiftEnd, CalendarEventType.Shift, shift.ShiftID);

        if (parEvents != null) {
            for (Event event : parEvents) {
                PharmaEvent pe = (PharmaEvent) event;

                // Overlap is strict on both ends: a 09:00–17:00 shift overlaps a 16:00–18:00
                // activity, but not one from 17:00 to 18:00.
                if (pe.type == CalendarEventType.NFA_Activity && pe.getStartDate() < shiftEnd && shiftStart < pe.getEndDate()) {
                    pharmaEvent.isNFA = true;
                    pharmaEvent.setEventColor(activityColor);
                    pharmaEvent.setTitle(MessageFormat.format("{0}[{1}]", pharmaEvent.getTitle(), pe.getTitle()));
                    break;
                }

                else if (pe.type == CalendarEventType.CoachPlan && pe.getStartDate() < shiftEnd && shiftStart < pe.getEndDate()) {
                    pharmaEvent.isNFA = true;
                    pharmaEvent.setEventColor(coachPlanColor);
                    pharmaEvent.setTitle(MessageFormat.format("{0}[{1}]", pharmaEvent.getTitle(), pe.getTitle()));
                    break;
                }
                else if (pe.type == CalendarEventType.NFA_Leave && pe.getStartDate() < shiftEnd && shiftStart < pe.getEndDate()) {
                    pharmaEvent.isNFA = true;
                    pharmaEvent.setEventColor(leaveColor);
                    pharmaEvent.setTitle(MessageFormat.format("{0}[{1}]", pharmaEvent.getTitle(), pe.getTitle()));
                    break;
                }
                // Call plans are collected only up to the first overlapping activity, coach plan
                // or leave, because those branches break out of the loop.
                if (pe.shiftId != null && pe.shiftId.equals(shift.ShiftID) && pe.type == CalendarEventType.Shift) {
                    pharmaEvent.callPlans.add(pe.callPlan);
                }
            }
        }

        // Non-NFA shifts, and NFA shifts that already gathered plans, are recoloured by plan count
        // and given a count suffix. For example, "Morning" with two plans becomes green
        // "Morning[2]".
        if(!pharmaEvent.isNFA || pharmaEvent.callPlans.size()>0)
        {
            pharmaEvent.setEventColor(pharmaEvent.callPlans.size() > 0 ? shiftWithPlansColor : defaultColor); //setBackGround
            pharmaEvent.setTitle(pharmaEvent.getTitle()+"["+pharmaEvent.callPlans.size()+"]");
        }

        return pharmaEvent;
    }
}
