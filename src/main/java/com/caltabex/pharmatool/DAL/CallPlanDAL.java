/*
 * Reads and writes call plan rows in the app's local SQLite database through static methods that
 * build SQL selections and map results into CallPlan or view objects via loadByQuery and
 * cursorToList. Every delete path ends in deleteCallPlanWitoutCheckOnCalls, which either calls
 * Delete on a row whose ROWSTATE is 1 or sets ROW_STATE to 3, the value most read queries here
 * exclude. getCallPlanDetails assembles a monthly summary from customer-plan counts, available
 * working days and planned shift slots. Available days come from getDaysOffInMonth,
 * getLeaveShiftsPerDay and getAvailableDays, which share midnight-millisecond day keys. Many
 * queries are scoped to the employee from Globals.currentEmployeeId or
 * SystemUserDAL.getEmployeeID(), and several close the shared DBAdapter instance after use.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.CoachPlan;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Holiday;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.RepTeam;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallPlan;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeCustomerPlan;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeLeave;
import com.caltabex.pharmatool.DAL.Objects.WeekEnd;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.business.PharmaConstants.CallPlanStatus;
import com.caltabex.pharmatool.business.PharmaConstants.MangerCallTypes;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.Query;
import com.caltabex.pharmatool.objects.CallPlanDetails;
import com.caltabex.pharmatool.util.BooleanAndString;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.ReverseEnumMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Stateless holder of static queries; nothing is cached between calls, so every method reads the
 * current database contents.
 */
public class CallPlanDAL {


    /**
     * Deletes surplus plans of the current employee that share a clinic, call date and shift, one
     * row per query round, and re-queries until no such group remains; it then does the same by
     * organization. Example: three live rows for one clinic, date and shift give one deletion per
     * round for two rounds, and the third round finds the group count at 1 and stops. Returns true
     * if anything was deleted and false if nothing was deleted or any exception occurred.
     */
    public static boolean removeDuplicates() {
        boolean isDuplicated = false;
        try {

            // A null employee ID throws here; the catch below turns that into a false result.
            String employee_id = SystemUserDAL.getEmployeeID().toString();
            String isolatede_column = "fk_doctorclinic";
            String group_by = "fk_doctorclinic,calldate,fk_shiftid";
            String operator;
            SmartList<CallPlan> DoctorDuplicates = null;

            do {

                SQLiteDatabase db = DBAdapter.getInstance().getReadableDatabase();
                // Rows with row_state 3 are skipped here, so soft-deleted rows do not count toward
                // clinic duplicates. The organization pass below applies the same filter.
                String Call_Filter_Query = "row_state <> 3" +
                        "  and FK_PlanAssignedToID = ?";
                // This is the HAVING clause, so only groups with more than one row come back. The
                // not-null test keeps plans with no clinic from forming one large group under a
                // null key.
                operator = "count(*) > 1 ";
                operator += " and " + isolatede_column + " is not null";
                String selects[] = new String[]{employee_id};
                // Passing null as the column list selects every column; with GROUP BY, SQLite
                // returns one representative row per duplicate group.
                Cursor c = db.query("CallPlan", null
                        , Call_Filter_Query, selects, group_by, operator, null);
                DoctorDuplicates = EntObject.cursorToList(c, CallPlan.class);
                if (DoctorDuplicates.size() > 0) {
                    // Only one row is removed per round, and the loop ends only once the deleted
                    // row stops matching the row_state and employee filter.
                    DoctorDuplicates.first().Delete();
                    isDuplicated = true;
                }
            } while (DoctorDuplicates.size() > 0);


            SmartList<CallPlan> org_duplicates = null;
            do {
                SQLiteDatabase db = DBAdapter.getInstance().getReadableDatabase();
                // The same grouping pass is reused for organization plans by swapping the isolated
                // column and the GROUP BY list.
                isolatede_column = "fk_organizationid";
                group_by = "fk_organizationid,calldate,fk_shiftid";
                // Soft-deleted rows are skipped in this pass as well, so they do not count toward
                // organization duplicates.
                String Call_Filter_Query = "row_state <> 3 and FK_PlanAssignedToID = ? ";
                operator = "count(*) > 1";
                operator += " and " + isolatede_column + " is not null";
                String selects[] = new String[]{employee_id};
                Cursor c = db.query("CallPlan", null
                        , Call_Filter_Query, selects, group_by, operator, null);
                org_duplicates = EntObject.cursorToList(c, CallPlan.class);
                if (org_duplicates.size() > 0) {
                    org_duplicates.first().Delete();
                    isDuplicated = true;
                }

            } while (org_duplicates.size() > 0);


            // Reached only when both passes finish; any exception skips this and falls through to
            // return false, even if some rows were already deleted.
            return isDuplicated;

        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Adds to leaveShiftsPerDay the number of shifts one leave covers on each day it spans, keyed
     * by the day's midnight milliseconds. Leave dates are moved into the year of currentMonth and
     * then widened across a year boundary if needed. On the first and last day, the count includes
     * the boundary shift and the shifts on the covered side of it. Whole days in between count
     * ShiftsPerDay each.
     */
    private static void addLeaveShiftsPerDay(Calendar currentMonth, SmartList<Shift> shifts, int ShiftsPerDay, LongSparseArray<Integer> leaveShiftsPerDay, VW_EmployeeLeave empLeave) {

        Calendar startLeave = Calendar.getInstance();
        Calendar endLeave = Calendar.getInstance();
        startLeave.setTime(empLeave.StartDate);
        startLeave.set(Calendar.YEAR, currentMonth.get(Calendar.YEAR));
        endLeave.setTime(empLeave.EndDate);
        endLeave.set(Calendar.YEAR, currentMonth.get(Calendar.YEAR));
        DateUtil.clearTime(startLeave);
        DateUtil.clearTime(endLeave);
        // A leave that crosses New Year ends before it starts once both dates take the current
        // year. Example: a leave from late December to early January viewed in January puts the
        // start in the following December, whose month is greater, so the start moves back a year.
        // Viewed in December, the start month is not greater, so the end moves forward a year.
        if (endLeave.before(startLeave)) {
            if (startLeave.get(Calendar.MONTH) > currentMonth.get(Calendar.MONTH)) {
                startLeave.add(Calendar.YEAR, -1);
            } else {
                endLeave.add(Calendar.YEAR, 1);
            }
        }

        Shift startShift = empLeave.getStartShift();
        Shift endShift = empLeave.getEndShift();

        // Both dates were cleared to midnight, so this is true when the leave starts and ends on
        // the same calendar day.
        if (DateUtil.sameDay(startLeave, endLeave)) {

            // Leave within the same day.
            int daysShifts = 1;

            // The start shift counts as 1, and a different end shift adds one more. Example:
            // distinct start and end shifts with one shift for which both after(startShift) and
            // before(endShift) hold give 1 + 1 + 1 = 3.
            if (empLeave.FKStartShiftID != empLeave.FKEndShiftID) {
                daysShifts++;
            }

            for (Shift shift : shifts) {
                if (shift.after(startShift) && shift.before(endShift)) {
                    daysShifts++;
                }
            }

            addLeaveShiftsPerDay(leaveShiftsPerDay, startLeave, daysShifts);

        } else {

            // First day of a multi-day leave: the start shift plus every shift for which
            // after(startShift) holds.
            int daysShifts = 1;

            for (Shift shift : shifts) {
                if (shift.after(startShift)) {
                    daysShifts++;
                }
            }

            // Start Date.
            leaveShiftsPerDay.put(startLeave.getTimeInMillis(), daysShifts);
            // The start day was stored with put rather than the accumulating helper, so it
            // replaces any count another leave already recorded for that day.
            startLeave.add(Calendar.DAY_OF_MONTH, 1);


            // Middle.
            while (startLeave.before(endLeave)) {
                // Days strictly between start and end are fully on leave and count every shift;
                // the helper adds to any count already stored, so overlapping leaves sum up.
                addLeaveShiftsPerDay(leaveShiftsPerDay, startLeave, ShiftsPerDay);
                startLeave.add(Calendar.DAY_OF_MONTH, 1);
            }


            // End Date.
            daysShifts = 1;
            // Last day: the end shift plus every shift for which before(endShift) holds.
            for (Shift shift : shifts) {
                if (shift.before(endShift)) {
                    daysShifts++;
                }
            }

            // The middle loop stopped exactly on the end day, because both calendars sit at
            // midnight and advance by whole days.
            addLeaveShiftsPerDay(leaveShiftsPerDay, startLeave, daysShifts);
        }
    }

    /**
     * Accumulates a shift count under the day's millisecond key, treating a missing key as 0.
     * Example: a day already holding 1 plus 2 more stores 3.
     */
    private static void addLeaveShiftsPerDay(LongSparseArray<Integer> leaveShiftsPerDay, Calendar day, int shiftsCount) {

        Long date = day.getTimeInMillis();
        Integer value = leaveShiftsPerDay.get(date);
        if (value == null) {
            value = 0;
        }
        leaveShiftsPerDay.put(date, value + shiftsCount);
    }

    /**
     * Loads every row of the VW_CallPlan view, with no employee or state filter.
     */
    public static List<VW_CallPlan> getAllCallPlans() {
        return new VW_CallPlan().loadAll();
    }

    /**
     * Same view restricted to plans assigned to the given employee ID, which is bound as a
     * parameter.
     */
    public static List<VW_CallPlan> getAllCallPlans(String employee_id) {
        return new VW_CallPlan().loadByQuery("FK_PlanAssignedToID = ? ", new Object[]{employee_id});
    }

    /**
     * Returns plans whose local-time call date is on or after the given date, across all employees
     * and row states.
     */
    public static List<CallPlan> getPlanOfDate(Date date) {
        return new CallPlan().loadByQuery("date(CallDate , 'localTime') >= date(?)"
                , new String[]{DateUtil.formatDBDate(date)});
    }

    /**
     * Finds today's plan for the doctor with Status 2, asking the loader for at most one row. A
     * null doctorId skips the query and returns null.
     */
    public static CallPlan getApprovedCallPlanByDoctorID(Integer doctorId) {

        if (doctorId != null) {

            String selection = "FK_DoctorID = ? AND Date('now','localTime') = Date(CallDate,'localTime') " +
                    "AND Status = 2";
            String[] args = new String[]{String.valueOf(doctorId)};
            SmartList<CallPlan> callPlans = new CallPlan().loadByQuery(selection, args, null, "1");
            return callPlans.first();
        }

        return null;
    }

    /**
     * Organization counterpart of the doctor lookup: today's plan with Status 2, at most one row,
     * and null for a null ID.
     */
    public static CallPlan getApprovedPlanByOrganizationID(Integer organizationId) {

        if (organizationId != null) {

            String selection = "FK_OrganizationID = ? AND Date('now','localTime') = Date(CallDate,'localTime') " +
                    "AND Status = 2";
            String[] args = new String[]{String.valueOf(organizationId)};
            SmartList<CallPlan> callPlans = new CallPlan().loadByQuery(selection, args, null, "1");
            return callPlans.first();
        }

        return null;

    }

    /**
     * Reports a conflict when some plan ends at or after start and starts at or before end.
     */
    public static boolean conflctingCallPlansWithNFAs(Date start, Date end) {
        // Considers every plan regardless of employee, row state or status. Endpoints that only
        // touch count as a conflict; for example, a plan ending at 11:00 conflicts with a range
        // starting at 11:00.
        java.util.List<CallPlan> callPlans = new CallPlan()
                .loadByQuery("datetime(EndTime, 'localTime') >= datetime(?) " +
                                "AND datetime(StartTime, 'localTime') <= datetime(?)"
                        , new String[]{DateUtil.formatDBDate(start), DateUtil.formatDBDate(end)});

        return callPlans.size() > 0;
    }

    /**
     * Reports whether some plan fully contains the slot built from date plus the start and end
     * times via DateUtil.getCal2. The plan must start at or before the slot start and end at or
     * after the slot end. Example: a 09:00–12:00 plan matches a 10:00–11:00 slot but not an
     * 11:00–13:00 slot, since its end is earlier than 13:00.
     */
    public static boolean hasCallPlanInSameSlot(Date date, Date start, Date end) {

        Date callPlanStart = DateUtil.getCal2(date, start).getTime();
        Date callPlanEnd = DateUtil.getCal2(date, end).getTime();

        java.util.List<CallPlan> callPlans = new CallPlan()
                .loadByQuery("datetime(StartTime, 'localTime') <= datetime(?) " +
                                "AND datetime(EndTime, 'localTime') >= datetime(?)"
                        , new String[]{DateUtil.formatDBDate(callPlanStart), DateUtil.formatDBDate(callPlanEnd)});

        return callPlans.size() > 0;
    }

    /**
     * Same containment test as the three-argument overload, limited to plans assigned to EmpID.
     */
    public static boolean hasCallPlanInSameSlot(Date date, Date start, Date end, String EmpID) {


        Date callPlanStart = DateUtil.getCal2(date, start).getTime();
        Date callPlanEnd = DateUtil.getCal2(date, end).getTime();

        java.util.List<CallPlan> callPlans = new CallPlan()
                .loadByQuery("datetime(StartTime, 'localTime') <= datetime(?) " +
                                "AND datetime(EndTime, 'localTime') >= datetime(?) " +
                                "And FK_PlanAssignedToID = ?"
                        , new String[]{DateUtil.formatDBDate(callPlanStart), DateUtil.formatDBDate(callPlanEnd), EmpID});
        return callPlans.size() > 0;
    }


    /**
     * Refuses to delete, returning null, when any Call row references the plan through
     * FK_CallPlanID; otherwise it delegates the deletion. An exception also returns null, so
     * callers cannot tell a refusal from a failure by the result alone.
     */
    public static CallPlan deleteCallPlanByID(String CallPlanId) {

        try { // Catch any fatal exceptions.
            Log.i("AAAAAAAAAAAA", CallPlanId + "");

            SmartList<Call> call = new Call().loadByQuery(" FK_CallPlanID = ?  ", new String[]{CallPlanId});


            if (call.size() > 0) {
                Log.i("AAAAAAAAAAAA", call.size() + "");
                return null;
            } else {
                return CallPlanDAL.deleteCallPlanWitoutCheckOnCalls(CallPlanId);
            }
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Loads the plan by ID and calls Delete on it when its ROWSTATE is 1; in every other case it
     * runs an UPDATE that sets ROW_STATE to 3 for that ID. Because getCallPlanByID returns an
     * object for any non-null ID, the result is null only for a null ID or after an exception,
     * which is also reported to Crashlytics.
     */
    public static CallPlan deleteCallPlanWitoutCheckOnCalls(String CallPlanId) {

        CallPlan callPlan_ = null;

        try { // Catch any fatal exceptions.

            CallPlan callPlan = null;
            callPlan = getCallPlanByID(CallPlanId);
            if (callPlan == null) {
                Log.i("AAAAAAAAAAAA", "IS NULL");

            } else {
                Log.i("AAAAAAAAAAAA", "IS NOT NULL");

            }
            callPlan_ = callPlan;
            new CallPlan();

            // A ROWSTATE of 1 takes the Delete path and returns before the adapter is closed. Any
            // other state, including a plan object whose key found no row, falls to the
            // soft-delete UPDATE.
            if (callPlan != null && callPlan.ROWSTATE == 1)
            {
                callPlan.Delete();
                return callPlan;

            }
            else {
                // Row state 3 is the value the row_state <> 3 filters elsewhere in this class
                // exclude, so soft-deleted plans disappear from those reads.
                String SQL = "UPDATE CallPlan SET ROW_STATE = 3 where  CallPlanID = ?";
                DBAdapter.getDatabaseForWrite().execSQL(SQL, new Object[]{CallPlanId});

            }
            DBAdapter.getInstance().close();

        }
        catch (Exception e) {

            Log.e("AAAAAAAAAAAA", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
if(callPlan_ != null)
            return callPlan_;
else
return null;

    }


    /**
     * Returns today's plan that is not Rejected, matched by organization when org carries an ID
     * and by doctor otherwise. org must not be null because its field is read directly. Unlike the
     * clinic overload, this one is not limited to the current employee.
     */
    public static CallPlan getPlanOfDateNotRejected(Organization org, Doctor doctor) {
        CallPlan call = new CallPlan();
        Query query = new Query();
        if (org.OrganizationID != null)
            query.add("FK_OrganizationID", org.OrganizationID);
        else
            query.add("FK_DoctorID", doctor.DoctorID);

        query.addRaw(" Date('now','localTime') = Date(CallDate,'localTime') " +
                "AND Status <> " + CallPlanStatus.Rejected.code);
        return (CallPlan) call.loadByQuery(query.toString()).first();
    }

    /**
     * Clinic-based variant that also restricts the result to plans assigned to
     * Globals.currentEmployeeId.
     */
    public static CallPlan getPlanOfDateNotRejected(Organization org, DoctorClinic clinic) {
        CallPlan call = new CallPlan();
        Query query = new Query();

        if (org.OrganizationID != null)
            query.add("FK_OrganizationID", org.OrganizationID);
        else
            query.add("FK_DoctorClinic", clinic.DoctorClinicID);

        query.add("FK_PlanAssignedToID", Globals.currentEmployeeId);
        query.addRaw(" Date('now','localTime') = Date(CallDate,'localTime') " +
                "AND Status <> " + CallPlanStatus.Rejected.code);
        Log.i("callplanquery", query + "");
        return (CallPlan) call.loadByQuery(query.toString()).first();
    }

    /**
     * Spot-call variant: adds the spot employee and the current employee to the same
     * today-and-not-rejected filter.
     */
    public static CallPlan getPlanSpotOfDateNotRejected(Organization org, DoctorClinic clinic, Integer FK_presonID) {
        CallPlan call = new CallPlan();
        Query query = new Query();
        if (org.OrganizationID != null)
            query.add("FK_OrganizationID", org.OrganizationID);
        else
            query.add("FK_DoctorClinic", clinic.DoctorClinicID);
        query.addRaw(" Date('now','localTime') = Date(CallDate,'localTime') " +
                "AND Status <> " + CallPlanStatus.Rejected.code);

        query.add("FK_SpotEmployeeID", FK_presonID);
        query.add("FK_PlanAssignedToID", Globals.currentEmployeeId);
        return (CallPlan) call.loadByQuery(query.toString()).first();
    }


    /**
     * Converts a month into available working days measured in shift units. Each day that is not a
     * weekend or holiday contributes ShiftsPerDay minus its leave shifts, and the total is divided
     * by ShiftsPerDay. Example: 3 shifts, 22 working days, one full leave day and one single-shift
     * leave give (66 − 3 − 1) / 3 ≈ 20.67. With no Shift rows the result is 0.0/0.0, which is NaN.
     */
    private static double getAvailableDays(Calendar currentMonth) {
        Calendar day = Calendar.getInstance();
        HashSet<Long> daysOff = getDaysOffInMonth(currentMonth);
        SmartList<Shift> shifts = new Shift().loadAll();
        int ShiftsPerDay = shifts.size();
        LongSparseArray<Integer> leaveShiftsPerDay = getLeaveShiftsPerDay(currentMonth, shifts, ShiftsPerDay);
        int availableShifts = 0;

        // Starts at the first day of the month at midnight, so lookups match the midnight keys
        // produced by getDaysOffInMonth and the leave helpers.
        day.setTime(currentMonth.getTime());
        day.set(Calendar.DAY_OF_MONTH, 1);
        DateUtil.clearTime(day);

        // The loop ends when adding a day rolls into the next month.
        while (day.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH)) {

            if (daysOff.contains(day.getTimeInMillis())) {
                day.add(Calendar.DAY_OF_MONTH, 1);
                continue;
            }

            Integer leaveShiftsPerDayValue = leaveShiftsPerDay.get(day.getTimeInMillis());
            availableShifts += (ShiftsPerDay - (leaveShiftsPerDayValue == null ? 0 : leaveShiftsPerDayValue));

            day.add(Calendar.DAY_OF_MONTH, 1);
        }

        return (availableShifts * 1.0) / (ShiftsPerDay * 1.0);
    }

    /**
     * Null organization gives null; otherwise the result is today's Status 2 plan for that
     * organization.
     */
    public static CallPlan getCallPlan(Organization organization) {

        if (organization == null)
            return null;

        return getApprovedPlanByOrganizationID(organization.OrganizationID);
    }

    /**
     * Returns a new CallPlan filled by loadByPrimaryKey. The object is returned even when no row
     * matched; only a null ID returns null.
     */
    public static CallPlan getCallPlanByID(String callPlanID) {

        if (callPlanID == null)
            return null;

        CallPlan callPlan = new CallPlan();
        callPlan.loadByPrimaryKey(callPlanID);
        return callPlan;
    }

    /**
     * Sums CallCount over the customer-plan view for the given condition. The where text is
     * concatenated into the SQL, and args are bound to its placeholders. longForQuery reads the
     * first column of the first row, and the adapter is closed afterwards.
     */
    private static long getCallPlanCount(String where, String[] args) {

        String query = "select SUM(CallCount) from " + new VW_EmployeeCustomerPlan().getTableName() +
                " where " + where;
        SQLiteDatabase dbase = DBAdapter.getDatabase();
        long count = DatabaseUtils.longForQuery(dbase, query, args);
        DBAdapter.getInstance().close();
        return (count);

    }

    /**
     * Builds the monthly summary for the month containing dateFull. Customer-plan rows valid on
     * that date with Frequency > 0 are counted as covered, below (planned calls fewer than
     * frequency), above (some calls but more than frequency) or matching. These counts are
     * combined with plan status, team, available days and missing days. Example: 40 covered rows
     * and 50 customers give a Coverage of 0.8.
     */
    public static CallPlanDetails getCallPlanDetails(Date dateFull) {


        final Calendar calendar = Calendar.getInstance();
        SQLiteDatabase dbase = DBAdapter.getDatabase();
        String entityName = new VW_EmployeeCustomerPlan().getTableName();
        // A row counts when its year and month match and dateFull falls within fromdate..todate. A
        // missing todate is treated as open-ended through the 9999-01-01 fallback.
        String where = "CallYear = ? and CallMonth = ? and fromdate<= date(?) and date(?) <= coalesce(todate,'9999-01-01') AND Frequency > 0";
        calendar.setTime(dateFull);
        // Calendar months are zero-based while CallMonth is compared one-based. The formatted date
        // is supplied twice, once for each date(?) placeholder.
        String[] args = new String[]{String.valueOf(calendar.get(Calendar.YEAR))
                , String.valueOf(calendar.get(Calendar.MONTH) + 1)
                , DateUtil.formatDBDate(calendar), DateUtil.formatDBDate(calendar)};

        // Both counts come from identical calls, so CustCount and ValidCustCount hold the same
        // number: distinct customers across the whole view.
        final long custCount = getCustomerCount("", null);
        final long validCustCount = getCustomerCount("", null);

        // queryNumEntries counts matching rows, so these are customer-plan rows rather than call
        // totals; below, above and match extend the same where with one extra condition each.
        final long coveredCount = DatabaseUtils.queryNumEntries(dbase, entityName, where, args);
        final long belowCount = DatabaseUtils.queryNumEntries(dbase, entityName,
                where + " AND Frequency > CallCount", args);
        final long aboveCount = DatabaseUtils.queryNumEntries(dbase, entityName,
                where + " AND  " +
                        " CallCount > 0 AND Frequency < CallCount", args);
        final long matchCount = DatabaseUtils.queryNumEntries(dbase, entityName,
                where + " AND Frequency = CallCount", args);

        // Total planned calls across the matching rows; it later becomes the denominator of
        // MatchingDaysPercentage, floored at 1.
        final long callPlanCount = getCallPlanCount(where, args);

        // Math.max guards against dividing by zero when there are no customers.
        final double coverage = coveredCount * 1.0 / Math.max(1, validCustCount);

        RepTeam team = EmployeeLogDAL.getEmployeeTeam(Globals.currentEmployeeId, dateFull);

        // Only the first plan of the month is fetched, because only its Status is used; with no
        // plan the status falls back to Draft below.
        SmartList<CallPlan> callPlans = getCallPlansInMonth(calendar, true);
        CallPlan callPlan = callPlans.first();


        DBAdapter.getInstance().close();

        final double availableDays = getAvailableDays(calendar);
        // Missing days are available days minus the distinct planned day-and-shift slots, both in
        // day units. Example: 20.67 available minus 18.0 planned leaves 2.67.
        final double missingDays = availableDays - getNonHolidayCallPlans(calendar);


        final CallPlan fCallPlan = callPlan;
        final RepTeam fTeam = team;
        // Double-brace initialization creates an anonymous CallPlanDetails subclass and fills its
        // fields from the captured finals. getCountOfCallPlansMatchingHoursInMonth therefore runs
        // during construction.
        return new CallPlanDetails() {
            {
                this.AvailableDays = availableDays;

                this.AboveCount = aboveCount;
                this.BelowCount = belowCount;
                this.CallPlanCount = callPlanCount;
                this.Coverage = coverage;
                this.CustCount = custCount;
                this.ValidCustCount = validCustCount;
                this.MatchCount = matchCount;
                // Matching and above-frequency rows both count as meeting frequency. Unlike
                // Coverage, this divides by validCustCount directly, so zero customers produces
                // Infinity or NaN.
                this.MatchFrequency = (matchCount + aboveCount) * 1.0 / validCustCount;
                this.MatchingDaysPercentage = getCountOfCallPlansMatchingHoursInMonth(calendar) * 1.0 /
                        Math.max(callPlanCount, 1);
                this.MissingDays = missingDays;
                this.Status = fCallPlan == null ? CallPlanStatus.Draft.convert() : fCallPlan.Status.intValue();
                this.Period = DateUtil.formatUIMonth(dateFull);
                this.Team = fTeam == null ? "" : fTeam.TeamName;

            }
        };
    }

    /**
     * Non-deleted plans whose local call date equals callDate, across all employees, ordered by
     * CallDate. callDate must be a string SQLite's date() can parse.
     */
    public static ArrayList<CallPlan> getCallPlans(String callDate) {


        CallPlan CP = new CallPlan();
        SmartList<CallPlan> callPlans = (SmartList<CallPlan>) CP.loadByQuery("ROW_STATE <> 3"
                        + " AND date(CallDate,'localTime') = date(?)"
                , new String[]{callDate}
                , "CallDate ASC");
        return callPlans;
    }


    /**
     * Same as the single-argument overload, limited to plans assigned to the given employee.
     */
    public static ArrayList<CallPlan> getCallPlans(String callDate, String employee) {

        CallPlan CP = new CallPlan();
        SmartList<CallPlan> callPlans = (SmartList<CallPlan>) CP.loadByQuery("ROW_STATE <> 3"
                        + " AND Date(CallDate,'localTime') = date(?) And FK_PlanAssignedToID = ?"
                , new String[]{callDate, employee}
                , "CallDate ASC");

        return callPlans;
    }

    /**
     * Non-deleted, non-rejected plans on the date for all employees, ordered by StartTime rather
     * than CallDate.
     */
    public static ArrayList<CallPlan> getCallPlansSortedByStartTime(String callDate) {

        String where = "ROW_STATE <> 3"
                + " AND date(CallDate,'localTime') = date(?) "
                + "AND Status <> " + CallPlanStatus.Rejected.convert();

        CallPlan CP = new CallPlan();
        SmartList<CallPlan> callPlans =
                (SmartList<CallPlan>) CP.loadByQuery(where, new String[]{callDate}, "StartTime ASC");

        return callPlans;
    }


    /**
     * Matches a plan tied to either the given clinic or the given organization on that date, for
     * any employee, with no ordering.
     */
    public static ArrayList<CallPlan> getCallPlans(String callDate, int FK_DoctorClinicID, int FK_OrganizationID) {



        CallPlan CP = new CallPlan();
        SmartList<CallPlan> callPlans = (SmartList<CallPlan>) CP.loadByQuery("ROW_STATE <> 3"
                        + " AND date(CallDate,'localTime') = date(?) AND ( FK_DoctorClinic = ? OR  FK_OrganizationID = ?) "
                , new Object[]{callDate, FK_DoctorClinicID, FK_OrganizationID}
                , "");
        return callPlans;
    }

    /**
     * As the clinic-or-organization query, but limited to the employee and to plans whose
     * IsSpotCall equals the Normal call type code.
     */
    public static ArrayList<CallPlan> getCallPlansNormal(String callDate, int FK_DoctorClinicID, int FK_OrganizationID, String employee) {

        CallPlan CP = new CallPlan();
        SmartList<CallPlan> callPlans = (SmartList<CallPlan>) CP.loadByQuery("ROW_STATE <> 3"
                        + " AND date(CallDate,'localTime') = date(?) AND ( FK_DoctorClinic = ? OR  FK_OrganizationID = ?) " +
                        "And FK_PlanAssignedToID = ?  " +
                        "and IsSpotCall = ?    "
                , new Object[]{callDate, FK_DoctorClinicID, FK_OrganizationID, employee, MangerCallTypes.Normal.code}
                , "");
        return callPlans;
    }

    /**
     * Spot-call counterpart: IsSpotCall must equal the SpotCall code, and FK_SpotEmployeeID must
     * match employeeSpot as well as the assigned employee.
     */
    public static ArrayList<CallPlan> getCallPlansSpot(String callDate, int FK_DoctorClinicID, int FK_OrganizationID, String employee, String employeeSpot) {


        CallPlan CP = new CallPlan();
        SmartList<CallPlan> callPlans = (SmartList<CallPlan>) CP.loadByQuery("ROW_STATE <> 3"
                        + " AND date(CallDate,'localTime') = date(?) AND ( FK_DoctorClinic = ? OR  FK_OrganizationID = ?) " +
                        "And FK_PlanAssignedToID = ?  " +
                        "and IsSpotCall = ? and FK_SpotEmployeeID = ? "
                , new Object[]{callDate, FK_DoctorClinicID, FK_OrganizationID, employee, MangerCallTypes.SpotCall.code, employeeSpot}
                , "");
        return callPlans;
    }

    /**
     * Loads every plan of the month with no limit.
     */
    private static SmartList<CallPlan> getCallPlansInMonth(Calendar calendar) {
        return getCallPlansInMonth(calendar, false);
    }

    /**
     * Selects the current user's plans in the month by extracting month and year from the
     * local-time CallDate with strftime and casting them to integers to compare with the bound
     * numbers. No row-state filter is applied. When onlyFirst is true the loader is asked for a
     * single row.
     */
    private static SmartList<CallPlan> getCallPlansInMonth(Calendar calendar, boolean onlyFirst) {

        // Calendar months are zero-based; strftime('%m') is one-based.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);


        SmartList<CallPlan> callPlans = new CallPlan().loadByQuery(
                "cast(strftime('%m',CallDate ,'localTime') as int) = ? " +
                        "and cast(strftime('%Y',CallDate,'localTime') as int) = ?" +
                        " and FK_PlanAssignedToID = ?",
                new Object[]{month, year, SystemUserDAL.getEmployeeID()}, null, onlyFirst ? "1" : null);

        return callPlans;

    }

    /**
     * Builds the filter with String.format instead of bound parameters, so the values are written
     * into the SQL text. Each date bound is optional: both give an inclusive BETWEEN, one gives >=
     * or <=, and none leaves only the employee filter. A null FK_CallerID becomes the text null,
     * and an equality with NULL matches no row.
     */
    public static ArrayList<CallPlan> getCallPlansInDateRange(Date startDate, Date endDate, Integer FK_CallerID, Integer Status) {
        String start = null;
        if (startDate != null) {
            start = DateUtil.formatDBDate(startDate);
        }
        String end = null;
        if (endDate != null) {

            end = DateUtil.formatDBDate(endDate);

        }

        String callPlanQuery = String.format("FK_PlanAssignedToID = %s", FK_CallerID);

        if (startDate != null && endDate != null) {

            // BETWEEN is inclusive, so plans on both boundary dates are returned.
            callPlanQuery += String.format(" and Date(CallDate,'localTime') between Date('%s') and Date('%s')  "

                    , start, end);

        } else if (startDate != null) {

            callPlanQuery += String.format(" and Date(CallDate,'localTime') >= Date('%s')  ", start);

        } else if (endDate != null) {

            callPlanQuery += String.format(" and Date(CallDate,'localTime') <= Date('%s')  ", end);

        }
        // A null Status adds no status filter, so every status is returned.
        if (Status != null) {


            callPlanQuery += String.format(" and Status = %s  ", Status);
        }

        ArrayList<CallPlan> callplans = new CallPlan().loadByQuery(callPlanQuery);
        if (callplans != null) {

            Log.i("callplanssss", callplans.size() + "query" + callPlanQuery);
        }

        return callplans;
    }


    /**
     * Plans of any employee whose CallDate lies within the inclusive range, skipping statuses 3
     * and 4, ordered by CallDate.
     */
    public static ArrayList<CallPlan> getConflictingCallPlansWithEmpLeave(Date startDate, Date endDate) {


        return new CallPlan()
                .loadByQuery("datetime(?) <= datetime(CallDate, 'localTime') " +
                                "and datetime(CallDate, 'localTime') <= datetime(?) " +
                                "AND Status not in (3, 4)"
                        , new String[]{DateUtil.formatDBDate(startDate), DateUtil.formatDBDate(endDate)}
                        , "CallDate ASC");

    }


    /**
     * Same range and status filter as the two-argument overload, limited to PEmployeeID.
     */
    public static ArrayList<CallPlan> getConflictingCallPlansWithEmpLeave(Date startDate, Date endDate, String PEmployeeID) {


        return new CallPlan()
                .loadByQuery("datetime(?) <= datetime(CallDate, 'localTime') " +
                                "and datetime(CallDate, 'localTime') <= datetime(?) " +
                                "and FK_PlanAssignedToID = ?  " +
                                "AND Status not in (3, 4)"
                        , new String[]{DateUtil.formatDBDate(startDate), DateUtil.formatDBDate(endDate), PEmployeeID}
                        , "CallDate ASC");

    }

    /**
     * Counts Call rows linked to the employee's non-rejected plans whose StartTime falls in the
     * range. res_boolean is true only when that count is zero, and res_string carries the count as
     * text for the caller.
     */
    public static BooleanAndString checkIfCallPlansCanBeDeleted(Date startDate, Date endDate, String currnetEmployee) {


        SQLiteDatabase dbase = DBAdapter.getDatabase();
        String query = "select count (*) from Call where FK_CallPlanID in \n" +
                "(" + getQueryOfGetCallPlansIDSBetween2Dates(startDate, endDate, currnetEmployee) + ")"
                ;
        long count = DatabaseUtils.longForQuery(dbase, query, null);
        DBAdapter.getInstance().close();
        BooleanAndString res = new BooleanAndString();
        res.res_boolean = count<=0;
        res.res_string = "" + count;
        Log.i("qassadadasd" , res.res_string);
        return res;
    }

    /**
     * Loads the plans selected by the same subquery used in checkIfCallPlansCanBeDeleted, so this
     * list matches the plans that check counted calls for.
     */
    public static ArrayList<CallPlan> getCallPlansInDateRange(Date startDate, Date endDate, String currnetEmployee) {



        String query = "SELECT * from Callplan where CallPlanID in  \n" +
                "(" + getQueryOfGetCallPlansIDSBetween2Dates(startDate, endDate, currnetEmployee) + ")"
                ;
        SmartList<CallPlan> callPlans = EntObject.cursorToList(DBAdapter.getInstance().getReadableDatabase().rawQuery(query
                , null), CallPlan.class);

        DBAdapter.getInstance().close();
        Log.i("qasdasd",query);
        Log.i("asdasdasd" , callPlans.size() + "");
        return (ArrayList<CallPlan>) callPlans;
    }

    /**
     * Deletes each plan through the path that does not look at linked Call rows; a null or empty
     * list does nothing. Callers that need the call check use checkIfCallPlansCanBeDeleted first.
     */
    public static void deleteBulkOfCallplans(    ArrayList<CallPlan> callPlans){

        if(callPlans == null || callPlans.size()==0)
            return;

        for (CallPlan callPlan : callPlans){
            deleteCallPlanWitoutCheckOnCalls(callPlan.CallPlanID);
        }


    }

    /**
     * Builds the shared subquery text: the employee's plans whose local StartTime lies between the
     * two dates inclusive and whose status is not Rejected. All values are formatted directly into
     * the SQL string.
     */
    private static String getQueryOfGetCallPlansIDSBetween2Dates(Date startDate, Date endDate, String currnetEmployee) {
        String query = String.format("select CallPlanID from CallPlan where  " +
                        "dateTime(StartTime, 'localTime') between datetime('%s') and datetime('%s') " +
                        " and FK_PlanAssignedToID = %s  " +
                        "and status not in (%s) "
                , DateUtil.formatDBDate(startDate), DateUtil.formatDBDate(endDate), currnetEmployee, CallPlanStatus.Rejected.code
        );
        Log.i("there are con", query);
        return query;
    }

    /**
     * Uses the same range, employee and status 3/4 exclusion as the employee-leave check, here
     * applied to coach-plan dates.
     */
    public static ArrayList<CallPlan> getConflictingCallPlansWithCoachPlan(Date startDate, Date endDate, String PEmployeeID) {


        return new CallPlan()
                .loadByQuery("datetime(?) <= datetime(CallDate, 'localTime') " +
                                "and datetime(CallDate, 'localTime') <= datetime(?) " +
                                "and FK_PlanAssignedToID = ?  " +
                                "AND Status not in (3, 4)"
                        , new String[]{DateUtil.formatDBDate(startDate), DateUtil.formatDBDate(endDate), PEmployeeID}
                        , "CallDate ASC");

    }

    /**
     * Counts rows of VW_CallPlansMatchingHours whose local CallDate falls in the calendar's month
     * and year, with no employee filter in this query, then narrows the long count to int.
     */
    private static Integer getCountOfCallPlansMatchingHoursInMonth(Calendar calendar) {

        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);

        int callPlans = (int) DatabaseUtils.queryNumEntries(DBAdapter.getDatabase()
                , "VW_CallPlansMatchingHours"
                , "cast(strftime('%m',CallDate,'localTime') as int) = ? and cast(strftime('%Y',CallDate,'localTime') as int) = ?"
                , new String[]{String.valueOf(month), String.valueOf(year)});


        DBAdapter.getInstance().close();

        return callPlans;
    }

    /**
     * Counts distinct EmployeeCustomerID values across the whole customer-plan view, reading the
     * single result through longForQuery before closing the adapter.
     */
    private static long getCustomerCount(String where, String[] args) {

        String query = "select count(distinct EmployeeCustomerID) from " + new VW_EmployeeCustomerPlan().getTableName();

        SQLiteDatabase dbase = DBAdapter.getDatabase();
        long count = DatabaseUtils.longForQuery(dbase, query, args);
        DBAdapter.getInstance().close();

        return count;
    }

    /**
     * View rows for one shift on one local call date, across all employees.
     */
    public static List<VW_CallPlan> getDayCallPlanByShiftID(String shiftID, String date) {
        return new VW_CallPlan()
                .loadByQuery("FK_ShiftID = ? AND date(CallDate,'localTime') = date(?)"
                        , new String[]{shiftID, date});
    }

    /**
     * Returns the midnight-millisecond keys of weekend days in the month plus every day of every
     * holiday. Holiday days outside the month are added too, but callers only look up days of the
     * month.
     */
    private static HashSet<Long> getDaysOffInMonth(Calendar currentMonth) {

        SmartList<Holiday> holidays = new Holiday().loadAll();
        HashSet<Long> list = new HashSet<>();
        SmartList<WeekEnd> weekend = new WeekEnd().loadAll();

        // Clones keep the caller's calendar unchanged. The iteration covers the first of this
        // month up to, but not including, the first of the next.
        Calendar current = (Calendar) currentMonth.clone();
        Calendar last = (Calendar) currentMonth.clone();
        DateUtil.clearTime(current);
        DateUtil.clearTime(last);
        current.set(Calendar.DAY_OF_MONTH, 1);
        last.set(Calendar.DAY_OF_MONTH, 1);
        last.add(Calendar.MONTH, 1);

        // Weekends - Start.
        boolean[] isWeekend = new boolean[10];

        for (int i = 0; i < isWeekend.length; i++) {
            isWeekend[i] = false;
        }

        // The array is indexed by Calendar.DAY_OF_WEEK values 1–7, so WeekEndDay must use that
        // numbering; any value of 10 or more throws ArrayIndexOutOfBoundsException.
        for (WeekEnd we : weekend) {
            isWeekend[we.WeekEndDay] = true;
        }

        while (current.before(last)) {

            if (isWeekend[current.get(Calendar.DAY_OF_WEEK)]) {
                list.add(current.getTimeInMillis());
            }

            current.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Weekends - End.


        // Holidays - Start.
        for (Holiday h : holidays) {
            current.setTime(h.StartDate);
            DateUtil.clearTime(current);

            last.setTime(h.EndDate);
            DateUtil.clearTime(last);

            // The condition means current is on or before last, so both holiday ends are included.
            // A holiday whose EndDate precedes its StartDate adds nothing.
            while (current.before(last) || (!current.before(last) && !last.before(current))) {
                list.add(current.getTimeInMillis());
                current.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        // Holidays - End.

        return list;
    }

    /**
     * Builds the per-day leave shift counts for Globals.currentEmployeeId's leaves in the month.
     * Overlapping leaves add their counts on shared middle and end days.
     */
    private static LongSparseArray<Integer> getLeaveShiftsPerDay(Calendar currentMonth, SmartList<Shift> shifts, int ShiftsPerDay) {

        LongSparseArray<Integer> leaveShiftsPerDay = new LongSparseArray<>();
        List<VW_EmployeeLeave> empLeaves = EmployeeLeaveDAL.getEmployeesLeaveInMonth(Globals.currentEmployeeId, currentMonth);

        for (VW_EmployeeLeave empLeave : empLeaves) {
            addLeaveShiftsPerDay(currentMonth, shifts, ShiftsPerDay, leaveShiftsPerDay, empLeave);
        }

        return leaveShiftsPerDay;
    }

    /**
     * Takes the status of the first call plan in the month. If there is none, or its status is
     * null or not below the number of CallPlanStatus constants, it falls back to the first coach
     * plan under the same test, and then to Draft.
     */
    public static CallPlanStatus getMonthStatus(Calendar month) {


        CallPlan plan = (CallPlan) getCallPlansInMonth(month, true).first();
        if (plan == null || plan.Status == null || plan.Status >= CallPlanStatus.values().length) {

            CoachPlan plan1 = (CoachPlan) CoachPlanDal.getCoachPlansInMonth(month, true).first();
            if (plan1 == null || plan1.Status == null || plan1.Status >= CallPlanStatus.values().length) {

                return CallPlanStatus.Draft;
            }
            // ReverseEnumMap converts the stored integer status back into its CallPlanStatus
            // constant.
            return new ReverseEnumMap<CallPlanStatus>(CallPlanStatus.class).get(plan1.Status);

        }

        return new ReverseEnumMap<CallPlanStatus>(CallPlanStatus.class).get(plan.Status);
    }

    /**
     * Convenience overload that wraps epoch milliseconds in a Calendar for the month lookup.
     */
    public static CallPlanStatus getMonthStatus(long millis) {

        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(millis);

        return getMonthStatus(month);
    }

    /**
     * Counts distinct day-and-shift pairs among the month's plans that are not on days off, then
     * divides by the number of shifts to get day units. android.util.Pair compares by value, so
     * two plans in the same slot count once. Example: 3 shifts and 18 distinct slots give 6.0.
     */
    private static double getNonHolidayCallPlans(Calendar currentMonth) {
        HashSet<Long> daysOff = getDaysOffInMonth(currentMonth);
        SmartList<CallPlan> callPlans = CallPlanDAL.getCallPlansInMonth(currentMonth);
        HashSet<Pair<Long, Integer>> validCallPlans = new HashSet<>();

        for (CallPlan cp : callPlans) {

            // Each call date is cleared to midnight so it can match the day-off keys.
            Calendar callDay = Calendar.getInstance();
            callDay.setTime(cp.CallDate);
            DateUtil.clearTime(callDay);

            if (!daysOff.contains(callDay.getTimeInMillis())) {
                Pair<Long, Integer> pair = new Pair<>(callDay.getTimeInMillis(), cp.FKShiftID);
                validCallPlans.add(pair);
            }
        }

        return validCallPlans.size() * 1.0 / (new Shift().loadAll().size() * 1.0);
    }

    /**
     * Returns true when the month has any non-deleted call plan; otherwise the result depends on
     * non-deleted coach plans dated in that month. The coach query runs only when no call plan is
     * found.
     */
    public static boolean monthHasPlans(Calendar month) {

        int month_ = month.get(Calendar.MONTH) + 1;
        int year = month.get(Calendar.YEAR);
        SQLiteDatabase dbase = DBAdapter.getDatabase();
        String callPlanWhere = "cast(strftime('%m',CallDate,'localTime') as int) = ? and " +
                "cast(strftime('%Y',CallDate,'localTime') as int) = ?" +
                "AND ROW_STATE != " + MyApplication.ROW_STATE.DELETED.convert();
        long callPlanCount = DatabaseUtils.queryNumEntries(dbase, new CallPlan().getTableName(), callPlanWhere, new String[]{String.valueOf(month_), String.valueOf(year)});

        if (callPlanCount > 0)
            return true;

        String coachPlanWhere = "cast(strftime('%m',PlanDate,'localTime') as int) = ? and " +
                "cast(strftime('%Y',PlanDate,'localTime') as int) = ?" +
                "AND ROW_STATE != " + MyApplication.ROW_STATE.DELETED.convert();

        long coachCount = DatabaseUtils.queryNumEntries(dbase, new CoachPlan().getTableName(), coachPlanWhere, new String[]{String.valueOf(month_), String.valueOf(year)});
        return coachCount > 0;

    }

    /**
     * Writes the status onto every plan the month query returns and saves each one. &= does not
     * short-circuit, so every plan is saved even after a failure. The result is true only if all
     * saves succeed, and true when there are no plans.
     */
    public static boolean setCallPlanStatus(Calendar currentMonth, CallPlanStatus callPlanStatus) {

        int status = callPlanStatus.convert();
        boolean res = true;
        SmartList<CallPlan> plans = getCallPlansInMonth(currentMonth);
        for (CallPlan cp : plans) {
            cp.Status = status;
            res &= cp.save();
        }
        return res;
    }

    /**
     * Same save-all logic for a given list; a null list throws when iterated.
     */
    public static boolean setCallPlanStatus(ArrayList<CallPlan> callPlans, Integer callPlanStatus) {

        boolean res = true;

        for (CallPlan cp : callPlans) {
            cp.Status = callPlanStatus;
            res &= cp.save();
        }
        return res;
    }

    /**
     * Detaches each call first: calls not tied to a coach plan are marked unplanned, saved and
     * unlinked through CallDAL. Only then is the plan deleted without the call check, since the
     * calls no longer block it. The save result is only logged.
     */
    public static CallPlan deleteCallPlanLinkedWithCalls(String callPlanIDToBeDeleted, ArrayList<Call> calls) {

        for (Call call : calls) {

            if(call.FK_CoachPlanID==null)
                call.IsPlanned = false;

            boolean x = call.save();
            CallDAL.unlinkCallToCallPlan(call);

            Log.i("callsplan" , x + "");


        }
       return   CallPlanDAL.deleteCallPlanWitoutCheckOnCalls(callPlanIDToBeDeleted);

    }

}
