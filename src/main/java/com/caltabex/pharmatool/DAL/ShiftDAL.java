/*
 * Answers scheduling questions about a representative's shifts on a given day: shift counts, day
 * counts, free 30-minute appointment slots and grey out-of-shift blocks for the calendar. Several
 * lookups first rewrite every Shift row's StartTime onto today's date, then sort the shifts by
 * time of day, then move each shift onto the requested date with DateUtil.getCal2 before comparing
 * it. Free slots are found by stepping through a shift in slotDuration steps until a slot is
 * neither leave nor an existing call plan. getNextAvailableHour keeps its position between calls
 * in the shared static CalendarDetailsActivity.availableSlot.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.AvailableSlot;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.OutOfShift;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_NFASlot;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.calendar.CalendarDetailsActivity;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShiftDAL {

    /**
     * Length in minutes of one appointment slot, used by getEndTime and as the step of the
     * slot-search loops; getDatesDifference, getOutOfShiftSlots and selectCustomShift use a fixed
     * 30 regardless of this value.
     */
    public static int slotDuration = 30;

    /**
     * Returns false only when some shift, placed on callDate, strictly encloses start to end; a
     * range that begins exactly at a shift's start or ends exactly at its end therefore counts as
     * out of shift, and so does every range when there are no shifts.
     */
    public static boolean isOutOfShift(Date callDate, Date start, Date end) {

        List<Shift> shifts =  getAllShiftsOrderedByTime();

        for (Shift shift : shifts) {
            // The times are moved onto callDate in place on the loaded objects, so they compare
            // against start and end on the same day.
            shift.StartTime = DateUtil.getCal2(callDate, shift.StartTime).getTime();
            shift.EndTime = DateUtil.getCal2(callDate, shift.EndTime).getTime();
            if (shift.StartTime.before(start) && shift.EndTime.after(end)) {
                return false;
            }
        }

        return true;
    }

    public static int getShiftsCountAfter(Integer shiftID) {

        // Counts the shift itself plus every shift starting at or after it; for an unknown ID the
        // subquery yields NULL, the comparison is never true and the count is 0.
        String sql = " select count(*) from Shift where StartTime >=  (SELECT StartTime from Shift where ShiftID = $ShiftID) ";
        sql = sql.replace("$ShiftID",String.valueOf(shiftID));

        long cnt = DatabaseUtils.longForQuery(DBAdapter.getDatabase(), sql, null);
        DBAdapter.getInstance().close();
        return (int)cnt;
    }

    public static int getShiftsCountBefore(Integer shiftID) {
        // Counts the shift itself plus every shift starting at or before it.
        String sql = " select count(*) from Shift where StartTime <= (SELECT StartTime from Shift where ShiftID = $ShiftID) ";
        sql = sql.replace("$ShiftID",String.valueOf(shiftID));

        long cnt = DatabaseUtils.longForQuery(DBAdapter.getDatabase(), sql, null);
        DBAdapter.getInstance().close();
        return (int)cnt;
    }

    public static int getshiftsCount(Integer fromShiftID, Integer toShiftID) {

        // BETWEEN is inclusive, so both end shifts are counted; if fromShiftID starts after
        // toShiftID the range is empty and the count is 0.
        String sql = " select count(*) from Shift where StartTime BETWEEN (SELECT StartTime from Shift where ShiftID = $fromShiftID) and (SELECT StartTime from Shift where ShiftID = $toShiftID)";
        sql = sql.replace("$fromShiftID", String.valueOf(fromShiftID));
        sql = sql.replace("$toShiftID", String.valueOf(toShiftID));

        long cnt = DatabaseUtils.longForQuery(DBAdapter.getDatabase(),sql,null);
        DBAdapter.getInstance().close();
        return (int)cnt;
    }

    /**
     * Whole days from date1 to date2, minus weekend days and/or holidays when the matching include
     * flag is false; e.g. 10 days with 2 weekend days and 1 holiday gives 7 when both flags are
     * false, 8 when only holidays are included.
     */
    public static Long getNoOfDaysCustomizedForPharmaBetweenTwoDates(Date date1, Date date2, boolean includeHolidays, boolean includeWeekends) {

        // TimeUnit.convert truncates, so 2 days 23 hours counts as 2 days; if date2 is before
        // date1 the result is negative.
        Long diffInDays = TimeUnit.DAYS.convert(date2.getTime() - date1.getTime(), TimeUnit.MILLISECONDS);
        Long weekends = Long.valueOf(0);
        Long holidays = Long.valueOf(0);

        if (includeHolidays && includeWeekends)
            return  diffInDays;

        if (includeWeekends == false && includeHolidays == false)
        {
            weekends =  WeekEndDAL.getNoOfWeekendsBetweenTwoDates(date1, date2);
            holidays = HolidayDAL.getNoOfHolidaysBetweenTwoDates(date1, date2);
            return (diffInDays - holidays - weekends);
        }
        else if (includeWeekends == false)
        {
            weekends = WeekEndDAL.getNoOfWeekendsBetweenTwoDates(date1, date2);
            return (diffInDays - weekends);
        }
        else
        {
            holidays = HolidayDAL.getNoOfHolidaysBetweenTwoDates(date1, date2);
            return (diffInDays - holidays);
        }
    }



    /**
     * Counts 30-minute steps from date1 until it is within 2 seconds of date2, e.g. 09:00 to 10:30
     * gives 3; the loop stops at 48 steps, so a target that is never reached, such as one earlier
     * than date1 or off the half-hour grid, returns 48.
     */
    public static int getDatesDifference(Date date1, Date date2) {
        int i  = 0;

        while (Math.abs(date2.getTime()- date1.getTime()) > 2000 && i<48) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date1);
            date1 = DateUtil.incrementMinutes(date1, 30);
            i++;
        }
        return i;
    }

    /**
     * True when a slot of the current employee on that calendar date, with Status other than 3 or
     * 4, strictly encloses startTime to endTime; an overlap that only touches or partly covers the
     * range returns false.
     */
    public static boolean checkConflictsNfaandEmptySlots(Date date, Date startTime, Date endTime)
    {
        // The date is compared as a local calendar day, so any time on that date matches.
        String sqlQuery = "Status not in (3,4) AND date(DayInBetween,'localTime') = date('" + DateUtil.formatDBDate(date) + "') AND FK_EmployeeID = " + Globals.currentEmployeeId;


        VW_NFASlot vw_NfaSlots = new VW_NFASlot();

        List<VW_NFASlot> nfaSlots = vw_NfaSlots.loadByQuery(sqlQuery);

        for (VW_NFASlot s : nfaSlots) {

            if (s.StartTime.getTime() < startTime.getTime() && endTime.getTime() < s.EndTime.getTime()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one grey calendar event per out-of-shift period on the given date, skipping periods
     * already enclosed by an NFA slot.
     */
    public static ArrayList<CalendarDetailsActivity.Event> getOutOfShiftSlots(Date date)
    {
        ArrayList<CalendarDetailsActivity.Event> outOfShiftEvents = new ArrayList<>();


        SmartList<OutOfShift> outOfShifts = new OutOfShift().loadAll();

        List<OutOfShift> tempOutOfShifts = new ArrayList<>();

        for (OutOfShift outOfShift : outOfShifts) {
            Date from = DateUtil.getCal2(date, outOfShift.From).getTime();
            Date to = DateUtil.getCal2(date, outOfShift.To).getTime();

            // A period whose end falls before its start wraps past midnight.
            if (to.getTime() < from.getTime()) {

                // Only wrap-arounds ending more than 900 ms after the start of their day are
                // split; one ending at midnight is left whole.
                boolean midNightSpread = (Math.abs(DateUtil.atStartOfDay(to).getTime()- to.getTime())>900);

                if (midNightSpread) {
                    // Split the slot at midnight: the part after midnight starts at the beginning of the day
                    OutOfShift shift = new OutOfShift();
                    // The after-midnight part runs from the start of the date to the original end,
                    // while the original period is cut to end of day, so the date shows both the
                    // morning and the evening piece.
                    shift.From = DateUtil.getCal2(date, DateUtil.removeTime(date)).getTime();
                    shift.To = outOfShift.To;
                    outOfShift.To = DateUtil.atEndOfDay(date);

                    tempOutOfShifts.add(shift);
                }
            }
        }

        // The new pieces are collected separately and added only after the first loop, so the list
        // is not changed while it is being iterated.
        outOfShifts.addAll(tempOutOfShifts);

        for (OutOfShift shift : outOfShifts) {

            Date startTime = DateUtil.getCal2(date, shift.From).getTime();
            Date endTime = DateUtil.getCal2(date, shift.To).getTime();
            Calendar cal = Calendar.getInstance();
            cal.setTime(startTime);

            // Event length is this count times 30 minutes, e.g. 18:00 to 20:00 gives 4 steps and
            // 120 minutes.
            int count = getDatesDifference(startTime,endTime);


            if (!ShiftDAL.checkConflictsNfaandEmptySlots(date, startTime, endTime)) {
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, giving the
                // event's start hour and minute.
                CalendarDetailsActivity.Event event = new CalendarDetailsActivity.Event("","",cal.get(11),cal.get(12), count * 30, R.color.LightGrey,null,cal.getTime(),-1,0,null,5);
                outOfShiftEvents.add(event);
            }
        }

        return outOfShiftEvents;
    }


    public static ArrayList<Shift> getAllShiftNames() {
        return new Shift().loadAllNamesOnly();
    }

    public static ArrayList<Shift> getAllShifts() {
         return new Shift().loadAll(" Time(StartTime) asc");
    }

    /**
     * Loads the shifts sorted by SQL time, then re-sorts them by their start time placed on
     * today's date; null shifts or null start times compare as equal, and any exception is
     * recorded to Crashlytics and also treated as equal.
     */
    public static ArrayList<Shift> getAllShiftsByTime(){
        ArrayList<Shift> shifts =  new Shift().loadAll(" Time(StartTime) asc");

        if(shifts != null && shifts.size() > 0)
        {
            Collections.sort(shifts, new Comparator<Shift>() {
                @Override
                public int compare(Shift s1, Shift s2) {
                    try{
                        if(s1 == null || s2 == null || s1.StartTime == null || s2.StartTime == null  )
                        {
                            return 0;
                        }
                        long cmp1 = DateUtil.getCal2(new Date(), s1.StartTime).getTime().getTime();
                        long cmp2 = DateUtil.getCal2(new Date(), s2.StartTime).getTime().getTime();
                        Log.i("timeonly" + s1.ShiftName, cmp1 + new Date(cmp1).toString());
                        Log.i("timeonly" + s2.ShiftName, cmp2 + new Date(cmp2).toString());
                        return (int)(cmp1 - cmp2);
                    }
                    catch (Exception e)
                    {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        return 0;
                    }
                }
            });
        }

        return shifts;
    }



    /**
     * Before reading, every Shift row's StartTime is rewritten in the database to today's local
     * date with its time of day kept, so each call writes to the table; EndTime is not touched.
     */
    public static ArrayList<Shift> getAllShiftsOrderedByTime(){

        // Move every shift's start time onto today's date, keeping its time of day
        String lngSql = "update Shift set StartTime = datetime(strftime('%Y-%m-%d','now','localTime')  || ' '||strftime('%H:%M:%S',Shift.StartTime)) ";
        DBAdapter.getDatabaseForWrite().execSQL(lngSql);
        DBAdapter.getInstance().close();

        return getAllShiftsByTime();
    }

    /**
     * Returns the first shift whose local start-to-end time window contains both the given time of
     * day and the time 30 minutes later, or null; BETWEEN is inclusive and a window whose end time
     * is earlier than its start time matches nothing.
     */
    public static Shift selectCustomShift(Date startDateBeforeAddingMints)
    {
        Date endDate = DateUtil.incrementMinutes(startDateBeforeAddingMints,30);

        String startDate = DateUtil.formatDBDate(startDateBeforeAddingMints);

        String endDateStr = DateUtil.formatDBDate(endDate);


        // The time strings are built into the SQL text directly from formatted dates.
        Shift shift = (Shift) new Shift().loadByQuery("( strftime('%H:%M:%S','" + startDate + "') between  strftime('%H:%M:%S',Shift.StartTime,'localTime') and strftime('%H:%M:%S',Shift.EndTime,'localTime') ) " +
                " AND ( strftime('%H:%M:%S','" + endDateStr + "') between  strftime('%H:%M:%S',Shift.StartTime,'localTime') and strftime('%H:%M:%S',Shift.EndTime,'localTime')) " ).first();

        if (shift != null)
        {
            Log.i("Time Query",shift.toString());

        }
        else
        {
            Log.i("Time Query",DateUtil.formatDBDate(startDateBeforeAddingMints) + " No shift found");
        }

        return shift;
    }

    /**
     * Matches only the start time of day against each shift's local window and returns the first
     * row found, or a new empty Shift when none matches.
     */
    public static Shift selectCustomShift2(Date startDateBeforeAddingMints)
    {
        Date endDate = DateUtil.incrementMinutes(startDateBeforeAddingMints,30);

        String query = "select * from shift where time('%s') between time(StartTime , 'localTime') and time(EndTime,'localTime')";
        query = String.format(query, DateUtil.formatDBDateHours(startDateBeforeAddingMints));

        SQLiteDatabase database = DBAdapter.getDatabase();
        Cursor cursor = database.rawQuery(query, null);
        SmartList<Shift> emps =  EntObject.cursorToList(cursor, Shift.class);

        Shift shift =  new Shift();

        if (emps != null && emps.size() > 0)
        {
            shift =  emps.get(0);
        }

        DBAdapter.getInstance().close();

        if (shift != null)
        {
            Log.i("Time Query",shift.toString());
        }
        else
        {
            Log.i("Time Query",DateUtil.formatDBDate(startDateBeforeAddingMints) + " No shift found");
        }

        return shift;
    }


    /**
     * Returns the first shift, in time order, whose start hour is at or after the hour of date;
     * only hours are compared, so 09:45 still matches a shift starting at 09:00. Returns null when
     * all shifts start at earlier hours.
     */
    public static Shift getNeareatShift(Date date) {

        List<Shift> shifts = getAllShiftsOrderedByTime();

        for (Shift shift : shifts) {

            Calendar now = Calendar.getInstance();
            Calendar shiftCal = Calendar.getInstance();
            now.setTime(date);
            shiftCal.setTime(shift.StartTime);

            // Field 11 is Calendar.HOUR_OF_DAY.
            if (now.get(11) <= shiftCal.get(11))
                return shift;
        }

        return null;
    }


    /**
     * Whole hours between the dates, truncated and then reduced modulo 24, e.g. 26 hours 30
     * minutes gives 2; a negative difference stays negative.
     */
    public static long getDiffinHours(Date date1, Date date2) {

        long difference = date2.getTime() - date1.getTime();
        long hours = (difference / (1000 * 60 * 60));
        hours = hours % 24;

        return hours;
    }


    /**
     * Walks the shift from startTime in slotDuration steps and returns the first slot that is
     * neither on leave for the current employee nor already holding a call plan, or null once
     * startTime reaches the shift's end on that date.
     */
    public static AvailableSlot getCUSTOMNextAvailableHour2(Date date, Date startTime, Shift shift ){

        Date endTime = null;

        Date shiftEndTime = DateUtil.getCal2(date, shift.EndTime).getTime();

        while (startTime.before(shiftEndTime) ) {
            endTime = getEndTime(startTime);

            Date start = DateUtil.getCal2(date, startTime).getTime();
            Date end = DateUtil.getCal2(date, endTime).getTime();

            Log.i("startTime_","----------------" + shift.ShiftID + "--------------------------------");
            Log.i("shiftEndTime",DateUtil.formatDBDate(start));
            Log.i("startTime_",DateUtil.formatDBDate(start));
            Log.i("endTime_",DateUtil.formatDBDate(end));
            Log.i("startTime_","------------------------------------------------");

            // isBusySlot returning 0 means no leave overlaps; the call-plan check receives the raw
            // endTime, not the end moved onto date.
            if (EmployeeLeaveDAL.isBusySlot(Globals.currentEmployeeId, start, end) == 0 && !CallPlanDAL.hasCallPlanInSameSlot(date, start, endTime)) {
               return new AvailableSlot(shift, DateUtil.getCal2(date,startTime).getTime(),DateUtil.getCal2(date,endTime).getTime());

            }

            startTime = DateUtil.incrementMinutes(startTime, slotDuration);
        }


        return null;


    }


    /**
     * Same search as the overload above, but passes requestID to the call-plan check.
     */
    public static AvailableSlot getCUSTOMNextAvailableHour2(Date date, Date startTime, Shift shift, String requestID){

        Date endTime = null;

        Date shiftEndTime = DateUtil.getCal2(date, shift.EndTime).getTime();

        while (startTime.before(shiftEndTime) ) {
            endTime = getEndTime(startTime);

            Date start = DateUtil.getCal2(date, startTime).getTime();
            Date end = DateUtil.getCal2(date, endTime).getTime();

            Log.i("startTime_","----------------" + shift.ShiftID + "--------------------------------");
            Log.i("shiftEndTime",DateUtil.formatDBDate(start));
            Log.i("startTime_",DateUtil.formatDBDate(start));
            Log.i("endTime_",DateUtil.formatDBDate(end));
            Log.i("startTime_","------------------------------------------------");

            if (EmployeeLeaveDAL.isBusySlot(Globals.currentEmployeeId, start, end) == 0 && !CallPlanDAL.hasCallPlanInSameSlot(date, start, endTime, requestID)) {
                return new AvailableSlot(shift, DateUtil.getCal2(date,startTime).getTime(),DateUtil.getCal2(date,endTime).getTime());

            }

            startTime = DateUtil.incrementMinutes(startTime, slotDuration);
        }


        return null;


    }

    /**
     * Tries the shifts in time-of-day order, each placed on currentDate, and returns the first
     * free slot found in any of them, or null.
     */
    public static AvailableSlot getNextAvailableHour2(Date currentDate)
    {
        List<Shift> shifts = getAllShiftsOrderedByTime();

        for (Shift s : shifts)
        {
            s.StartTime = DateUtil.getCal2(currentDate,s.StartTime).getTime();
            s.EndTime = DateUtil.getCal2(currentDate,s.EndTime).getTime();

            AvailableSlot availableSlot = getCUSTOMNextAvailableHour2(currentDate, s.StartTime,s);
            if (availableSlot != null)
                return availableSlot;

        }

        return null;
    }


    /**
     * Same as getNextAvailableHour2(Date) but forwards requestID to the per-shift search.
     */
    public static AvailableSlot getNextAvailableHour2(Date currentDate, String requestID)
    {
        List<Shift> shifts = getAllShiftsOrderedByTime();

        for (Shift s : shifts)
        {
            s.StartTime = DateUtil.getCal2(currentDate,s.StartTime).getTime();
            s.EndTime = DateUtil.getCal2(currentDate,s.EndTime).getTime();

            AvailableSlot availableSlot = getCUSTOMNextAvailableHour2(currentDate, s.StartTime,s, requestID);
            if (availableSlot != null)
                return availableSlot;

        }

        return null;
    }

    /**
     * Runs the same loop as getNextAvailableHour2(Date).
     */
    public static AvailableSlot getNextAvailableHour3(Date currentDate)
    {
        List<Shift> shifts = getAllShiftsOrderedByTime();

        for (Shift s : shifts)
        {
            s.StartTime = DateUtil.getCal2(currentDate,s.StartTime).getTime();
            s.EndTime = DateUtil.getCal2(currentDate,s.EndTime).getTime();

            AvailableSlot availableSlot = getCUSTOMNextAvailableHour2(currentDate, s.StartTime,s);
            if (availableSlot != null)
                return availableSlot;
        }

        return null;
    }


    /**
     * Returns successive free slots across calls: the shared
     * CalendarDetailsActivity.availableSlot, when set, fixes the shift and the start time to
     * resume from; otherwise the search starts in the nearest shift from the beginning of that
     * shift.
     */
    public static AvailableSlot getNextAvailableHour(Date currentDate)
    {
        Shift currentShift = null;


        if(CalendarDetailsActivity.availableSlot != null)
            currentShift = CalendarDetailsActivity.availableSlot.shift;
        else
            currentShift = getNeareatShift(currentDate);

        List<Shift> shifts = getAllShiftsOrderedByTime();



        for (Shift s : shifts)
        {
            // With no current shift, every shift is searched in time order; otherwise only the
            // matching one is.
            if (currentShift == null || currentShift.ShiftID.equals(s.ShiftID))
            {
                if(CalendarDetailsActivity.availableSlot != null) {
                    s.StartTime = CalendarDetailsActivity.availableSlot.startDate;
                    s.EndTime = DateUtil.getCal2(currentDate, s.EndTime).getTime();
                }
                else
                {
                    s.StartTime = DateUtil.getCal2(currentDate, s.StartTime).getTime();
                    s.EndTime = DateUtil.getCal2(currentDate, s.EndTime).getTime();
                }

                Date startTime = s.StartTime;

                while (startTime.before(s.EndTime)) {

                    Date endTime = getEndTime(startTime);

                    Date start = DateUtil.getCal2(currentDate, startTime).getTime();
                    Date end = DateUtil.getCal2(currentDate, endTime).getTime();

                    Log.i("startTime_","----------------" + s.ShiftID + "--------------------------------");
                    Log.i("shiftEndTime",DateUtil.formatDBDate(start));
                    Log.i("startTime_",DateUtil.formatDBDate(start));
                    Log.i("endTime_",DateUtil.formatDBDate(end));
                    Log.i("startTime_","------------------------------------------------");

                    if (EmployeeLeaveDAL.isBusySlot(Globals.currentEmployeeId, start, end) == 0 && !CallPlanDAL.hasCallPlanInSameSlot(currentDate, start, endTime)) {

                        // Stores the slot right after the one returned, from end to end plus 30
                        // minutes, so the next call resumes there.
                        CalendarDetailsActivity.availableSlot = new AvailableSlot(s, end,   DateUtil.incrementMinutes(end, 30));
                        return new AvailableSlot(s, start, end);
                    }

                    startTime = DateUtil.incrementMinutes(startTime, slotDuration);
                }
            }

        }

        // When nothing is free, the stored slot is left as it was.
        return null;
    }

    /**
     * Adds slotDuration to the minute field; the lenient Calendar rolls overflow into the hour,
     * e.g. 10:45 plus 30 gives minute 75, read back as 11:15.
     */
    public static Date getEndTime(Date startTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(startTime);
        int newHour = cal.get(Calendar.MINUTE) + slotDuration;
        cal.set(Calendar.MINUTE, newHour);

        return cal.getTime();
    }

    /**
     * Splits each shift into one-hour Shift entries that keep the original ID and name; e.g. 22:00
     * to 02:00 gives four entries, 22:00, 23:00, 00:00 and 01:00.
     */
    public static ArrayList<Shift> getAllShiftsCustom() {

        ArrayList<Shift> shifts = new ArrayList<>();

        List<Shift> stream2 = getAllShifts();



        for (Shift shift : stream2) {

            // The end time is placed on the start's date, and an end that falls earlier is pushed
            // 24 hours forward so shifts over midnight get a positive length.
            Date shiftEnd = DateUtil.getCal2(shift.StartTime, shift.EndTime).getTime();
            if (shiftEnd.before(shift.StartTime))
                shiftEnd = DateUtil.incrementMinutes(shiftEnd, 24 * 60);
            // Part hours are dropped, so 09:00 to 12:30 yields three entries.
            int slotcount = (int) getDiffinHours(shift.StartTime, shiftEnd);

            for (int i = 0; i < slotcount; i++) {
                Calendar start = Calendar.getInstance();
                start.setTime(shift.StartTime);
                start.add(Calendar.HOUR_OF_DAY, i);

                Date startTime = start.getTime();

                Calendar end = Calendar.getInstance();
                end.setTime(shift.StartTime);
                end.add(Calendar.HOUR_OF_DAY, i + 1);
                Date endTime = end.getTime();

                Shift tempShift = new Shift();
                tempShift.ShiftID = shift.ShiftID;
                tempShift.StartTime = start.getTime();
                tempShift.EndTime = end.getTime();
                tempShift.ShiftName = shift.ShiftName;

                shifts.add(tempShift);
            }


        }

        return shifts;

    }


    /**
     * Returns null for a null ID, otherwise the row loaded by primary key.
     */
    public static Shift getShiftByID(Integer shiftID) {
        if(shiftID == null || shiftID == null || shiftID== null)
            return null;
        return (Shift) new Shift().loadByPrimaryKey2(shiftID);
    }

    public static Shift getShiftByID(String shiftID) {
        // A null or non-numeric string makes Integer.parseInt throw NumberFormatException.
        return ShiftDAL.getShiftByID(Integer.valueOf(Integer.parseInt(shiftID)));
    }

    /**
     * Returns the shift whose local start time comes first after prevShift's start time of day, or
     * null when prevShift starts last; there is no wrap to the first shift of the next day.
     */
    public static Shift getNextShift(Shift prevShift)
    {

        Date shiftTime = prevShift.StartTime;
        String dateStr = DateUtil.formatDBDateHours(shiftTime);

        String query = "select * from shift where time(StartTime,'localTime') > time('%s') order by time(StartTime,'localTime') ASC ";
        query = String.format(query, dateStr);

        SQLiteDatabase database = DBAdapter.getDatabase();
        Cursor cursor = database.rawQuery(query, null);

        SmartList<Shift> shifts =  EntObject.cursorToList(cursor, Shift.class);

        // Same time-of-day ordering and error handling as in getAllShiftsByTime.
        Collections.sort(shifts, new Comparator<Shift>() {
            @Override
            public int compare(Shift s1, Shift s2) {
                try{
                    if(s1 == null || s2 == null || s1.StartTime == null || s2.StartTime == null  )
                    {
                        return 0;
                    }
                    long cmp1 = DateUtil.getCal2(new Date(), s1.StartTime).getTime().getTime();
                    long cmp2 = DateUtil.getCal2(new Date(), s2.StartTime).getTime().getTime();
                    Log.i("timeonly" + s1.ShiftName, cmp1 + new Date(cmp1).toString());
                    Log.i("timeonly" + s2.ShiftName, cmp2 + new Date(cmp2).toString());
                    return (int)(cmp1 - cmp2);
                }
                catch (Exception e)
                {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return 0;
                }
            }
        });


        Shift shift = new Shift();

        if (shifts != null && shifts.size() > 0) {
            shift = shifts.get(0);
            return shift;
        }

        return null;
    }
}
