/*
 * Read helpers for employee leave and activity rows, most of them returning VW_EmployeeLeave view
 * rows through loadByQuery. Each conflict check turns a start and end shift into a concrete window
 * by pairing a date with the shift's start or end time through DateUtil.getCal. It then returns
 * one employee's rows whose local start and end overlap that window, skipping Status 3 and 4 and
 * split by the IsNonWorkingTime flag. Other methods filter leaves by list criteria, by month or by
 * day, count rows that block a slot, and give new leaves an id before saving. The employee comes
 * from Globals.currentEmployeeId, the coach plan or a parameter, depending on the method.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.CoachPlan;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLeave;
import com.caltabex.pharmatool.DAL.Objects.LeaveType;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeLeave;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class EmployeeLeaveDAL {

    // uses the shift start and end times to find existing leaves overlapping the given leave
    public static List<VW_EmployeeLeave> getConflictingEmployeeLeaves(EmployeeLeave employeeLeave) {

        // The window opens at the start shift's StartTime on StartDate and closes at the end
        // shift's EndTime on EndDate; both shifts must exist, because their times are read without
        // a null check.
        Shift startShift = ShiftDAL.getShiftByID(employeeLeave.FKStartShiftID);
        Shift endshift = ShiftDAL.getShiftByID(employeeLeave.FKEndShiftID);
        Calendar startDateTime = DateUtil.getCal(employeeLeave.StartDate, startShift.StartTime);
        Calendar endDateTime = DateUtil.getCal(employeeLeave.EndDate, endshift.EndTime);

        // The overlap test is strict on both sides: for a window 09:00–13:00, a row 12:00–15:00
        // conflicts (09:00 < 15:00 and 12:00 < 13:00), while a row 13:00–15:00 does not, so
        // back-to-back entries are allowed. The leave's own id is excluded so that a saved leave
        // does not collide with itself. A null id is swapped for an empty string because a SQL
        // comparison with NULL is never true and would drop every row. Rows are checked for
        // Globals.currentEmployeeId.
        return (List<VW_EmployeeLeave>) new VW_EmployeeLeave()
                .loadByQuery(
                        "Status <> ? and datetime(?) < datetime(endtime, 'localTime') " +
                                "and datetime(starttime, 'localTime') < datetime(?) AND EmployeeLeaveID <> ? AND " +
                                "Status <> ? AND FK_EmployeeID = ? And IsNonWorkingTime = 1",
                        new Object[]{
                                "3",
                                DateUtil.formatDBDate(startDateTime.getTime()),
                                DateUtil.formatDBDate(endDateTime.getTime()),
                                employeeLeave.EmployeeLeaveID == null ? "" : employeeLeave.EmployeeLeaveID,
                                4,
                                Globals.currentEmployeeId
                        }, null, "1");
    }

    /**
     * Same window and overlap test as the leave check above, but it returns rows with
     * IsNonWorkingTime = 0, still for Globals.currentEmployeeId and still excluding the activity's
     * own id.
     */
    public static List<VW_EmployeeLeave> getConflictingEmployeeActivities(EmployeeLeave activity) {

        Shift startShift = ShiftDAL.getShiftByID(activity.FKStartShiftID);
        Shift endshift = ShiftDAL.getShiftByID(activity.FKEndShiftID);
        Calendar startDateTime = DateUtil.getCal(activity.StartDate, startShift.StartTime);
        Calendar endDateTime = DateUtil.getCal(activity.EndDate, endshift.EndTime);

        return (List<VW_EmployeeLeave>) new VW_EmployeeLeave()
                .loadByQuery(
                        "Status <> ? and datetime(?) < datetime(endtime, 'localTime') " +
                                "and datetime(starttime, 'localTime') < datetime(?) AND EmployeeLeaveID <> ? AND " +
                                "Status <> ? AND FK_EmployeeID = ? and IsNonWorkingTime = 0 ",
                        new Object[]{
                                "3",
                                DateUtil.formatDBDate(startDateTime.getTime()),
                                DateUtil.formatDBDate(endDateTime.getTime()),
                                activity.EmployeeLeaveID == null ? "" : activity.EmployeeLeaveID,
                                4,
                                Globals.currentEmployeeId
                        }, null, "1");
    }

    public static List<VW_EmployeeLeave> getConflictingEmployeeLeaves(CoachPlan coachPlan) {

        // Start and end both come from the single FKShiftID, so the window runs from that shift's
        // StartTime on the plan's StartTime date to its EndTime on the plan's EndTime date.
        Shift startShift = ShiftDAL.getShiftByID(coachPlan.FKShiftID);
        Shift endshift = ShiftDAL.getShiftByID(coachPlan.FKShiftID);
        Calendar startDateTime = DateUtil.getCal(coachPlan.StartTime, startShift.StartTime);
        Calendar endDateTime = DateUtil.getCal(coachPlan.EndTime, endshift.EndTime);

        // Unlike the EmployeeLeave overload there is no self-exclusion clause, so one fewer
        // argument is bound; the employee checked is the plan's coaching employee.
        return (List<VW_EmployeeLeave>) new VW_EmployeeLeave()
                .loadByQuery(
                        "Status <> ? and datetime(?) < datetime(endtime, 'localTime') " +
                                "and datetime(starttime, 'localTime') < datetime(?)  AND " +
                                "Status <> ? AND FK_EmployeeID = ? And IsNonWorkingTime = 1",
                        new Object[]{
                                "3",
                                DateUtil.formatDBDate(startDateTime.getTime()),
                                DateUtil.formatDBDate(endDateTime.getTime()),
                                4,
                                coachPlan.FK_CoachingEmployeeID
                        }, null, "1");
    }

    /**
     * Coaching-employee counterpart for IsNonWorkingTime = 0 rows, built the same way as the coach
     * plan leave check above.
     */
    public static List<VW_EmployeeLeave> getConflictingEmployeeActivities(CoachPlan coachPlan) {

        Shift startShift = ShiftDAL.getShiftByID(coachPlan.FKShiftID);
        Shift endshift = ShiftDAL.getShiftByID(coachPlan.FKShiftID);
        Calendar startDateTime = DateUtil.getCal(coachPlan.StartTime, startShift.StartTime);
        Calendar endDateTime = DateUtil.getCal(coachPlan.EndTime, endshift.EndTime);

        return (List<VW_EmployeeLeave>) new VW_EmployeeLeave()
                .loadByQuery(
                        "Status <> ? and datetime(?) < datetime(endtime, 'localTime') " +
                                "and datetime(starttime, 'localTime') < datetime(?)  AND " +
                                "Status <> ? AND FK_EmployeeID = ? And IsNonWorkingTime = 0",
                        new Object[]{
                                "3",
                                DateUtil.formatDBDate(startDateTime.getTime()),
                                DateUtil.formatDBDate(endDateTime.getTime()),
                                4,
                                coachPlan.FK_CoachingEmployeeID
                        }, null, "1");
    }


    /**
     * Same coach plan window and overlap test, but it checks the coached employee
     * (FK_CoachedEmployeeID) for rows with IsNonWorkingTime = 1.
     */
    public static List<VW_EmployeeLeave> getConflictingSubEmployeeLeaves(CoachPlan coachPlan) {

        Shift startShift = ShiftDAL.getShiftByID(coachPlan.FKShiftID);
        Shift endshift = ShiftDAL.getShiftByID(coachPlan.FKShiftID);
        Calendar startDateTime = DateUtil.getCal(coachPlan.StartTime, startShift.StartTime);
        Calendar endDateTime = DateUtil.getCal(coachPlan.EndTime, endshift.EndTime);

        return (List<VW_EmployeeLeave>) new VW_EmployeeLeave()
                .loadByQuery(
                        "Status <> ? and datetime(?) < datetime(endtime, 'localTime') " +
                                "and datetime(starttime, 'localTime') < datetime(?)  AND " +
                                "Status <> ? AND FK_EmployeeID = ? And IsNonWorkingTime = 1",
                        new Object[]{
                                "3",
                                DateUtil.formatDBDate(startDateTime.getTime()),
                                DateUtil.formatDBDate(endDateTime.getTime()),
                                4,
                                coachPlan.FK_CoachedEmployeeID
                        }, null, "1");
    }

    /**
     * Coached-employee check for rows with IsNonWorkingTime = 0, otherwise identical to the method
     * above.
     */
    public static List<VW_EmployeeLeave> getConflictingSubEmployeeActivities(CoachPlan coachPlan) {

        Shift startShift = ShiftDAL.getShiftByID(coachPlan.FKShiftID);
        Shift endshift = ShiftDAL.getShiftByID(coachPlan.FKShiftID);
        Calendar startDateTime = DateUtil.getCal(coachPlan.StartTime, startShift.StartTime);
        Calendar endDateTime = DateUtil.getCal(coachPlan.EndTime, endshift.EndTime);

        return (List<VW_EmployeeLeave>) new VW_EmployeeLeave()
                .loadByQuery(
                        "Status <> ? and datetime(?) < datetime(endtime, 'localTime') " +
                                "and datetime(starttime, 'localTime') < datetime(?)  AND " +
                                "Status <> ? AND FK_EmployeeID = ? And IsNonWorkingTime = 0",
                        new Object[]{
                                "3",
                                DateUtil.formatDBDate(startDateTime.getTime()),
                                DateUtil.formatDBDate(endDateTime.getTime()),
                                4,
                                coachPlan.FK_CoachedEmployeeID
                        }, null, "1");
    }

    /**
     * Builds the WHERE clause piece by piece and appends each placeholder's value to args in the
     * same order, so any new filter must add its clause and its argument together. A status of
     * "-1" skips the status filter, and the literal string "null" marks a missing startDate or
     * endDate. None of these three may be Java null, since compareTo is called on them. Results
     * come newest first by DateAdded.
     */
    public static List<VW_EmployeeLeave> getEmployeeLeaveCustomized(
            String employeeID, LeaveType leaveTypeLookupItem, String status,
            String startDate, String endDate, Shift startShiftLookupItem,
            Shift endShiftLookupItem, boolean fromEmployeeActivities
    ) {

        ArrayList<String> args = new ArrayList<>();
        String query = "";
        // The employee id is always the first argument, matching the FK_EmployeeID placeholder
        // that opens both variants of the clause.
        args.add(employeeID);
        if (leaveTypeLookupItem != null) {
            query += "FK_EmployeeID = ? AND FK_LeaveType = ? ";
            args.add(leaveTypeLookupItem.LeaveTypeID.toString());
        } else {
            query += "FK_EmployeeID = ? ";
        }

        // A fromEmployeeActivities value of true selects IsNonWorkingTime = 1 rows, and false
        // selects 0.
        if (fromEmployeeActivities) {
            query += "AND IsNonWorkingTime = 1 ";
        } else {
            query += "AND IsNonWorkingTime = 0 ";
        }

        if (status.compareTo("-1") != 0) {
            query += "AND Status = ? ";
            args.add(status);
        }

        // With only startDate given, the upper bound falls back to today, giving leaves that start
        // on or after startDate and end by today. Dates compare by day only, through
        // strftime('%Y-%m-%d').
        if (startDate.compareTo("null") != 0) {
            query += "AND strftime('%Y-%m-%d',StartDate,'localTime') >= strftime('%Y-%m-%d', ?) ";
            args.add(startDate);

            if (endDate.compareTo("null") == 0) {
                query += "AND strftime('%Y-%m-%d',EndDate,'localTime') <= strftime('%Y-%m-%d', ? ) ";
                args.add(DateUtil.formatDBDate(Calendar.getInstance()));
            }
        }

        // Mirror case: with only endDate given, leaves must end by endDate and start on or after
        // today. When both dates are given, each block adds just its own bound, because each
        // fallback branch first checks that the other date is "null".
        if (endDate.compareTo("null") != 0) {
            query += "AND strftime('%Y-%m-%d',EndDate,'localTime') <= strftime('%Y-%m-%d', ? ) ";
            args.add(endDate);

            if (startDate.compareTo("null") == 0) {
                query += "AND strftime('%Y-%m-%d',StartDate,'localTime') >= strftime('%Y-%m-%d', ?) ";
                args.add(DateUtil.formatDBDate(Calendar.getInstance()));
            }
        }

        if (startShiftLookupItem != null) {
            query += "AND FK_StartShiftID = ? ";
            args.add(startShiftLookupItem.ShiftID.toString());
        }

        if (endShiftLookupItem != null) {
            query += "AND FK_EndShiftID = ? ";
            args.add(endShiftLookupItem.ShiftID.toString());
        }

        // loadByQuery is given a String[] here, so the list is copied element by element in order.
        String[] arguments = new String[args.size()];

        for (int i = 0; i < args.size(); i++) {
            arguments[i] = args.get(i);
        }


        return (List<VW_EmployeeLeave>) new VW_EmployeeLeave()
                .loadByQuery(query, arguments, "DateAdded desc");
    }

    // true if any leave starting or ending in the given shift covers the given date
    public static boolean containsLeaves(Integer shiftId, Date date) {
        // Reads the EmployeeLeave table with no Status filter, so a leave of any status counts.
        // The same formatted date fills both date placeholders, matching leaves with StartDate <=
        // date <= EndDate in local time.
        return new EmployeeLeave().loadByQuery("(FK_StartShiftID = ? OR FK_EndShiftID =? ) AND " +
                "datetime(StartDate, 'localTime') <= datetime(?) AND datetime(EndDate, 'localTime') >= datetime(?)",
                new String[]{
                        String.valueOf(shiftId), DateUtil.formatDBDate(date), DateUtil.formatDBDate(date)
                }).size() > 0;
    }

    /**
     * Returns the employee's leaves with Status = 2 that overlap the calendar month of fromDate at
     * any point.
     */
    public static List<VW_EmployeeLeave> getEmployeesLeaveInMonth(
            String employeeId, Calendar fromDate) {

        // Both values are clones, so setting the day does not change the caller's Calendar.
        Calendar date2 = (Calendar) fromDate.clone();
        Calendar date1 = (Calendar) fromDate.clone();

        // date2 becomes the first day of the month and date1 the last, with getActualMaximum
        // giving 28 to 31 as the month requires. A leave from the 28th of the previous month to
        // the 2nd matches, because it starts before the last day and ends after the first.
        date2.set(Calendar.DATE, 1);
        date1.set(Calendar.DATE, date1.getActualMaximum(Calendar.DATE));
        return (List<VW_EmployeeLeave>) new VW_EmployeeLeave()
                .loadByQuery(
                        "FK_EmployeeID = ? and date(StartDate,'localTime')<= date(?) and date(EndDate,'localTime')>=date(?) and Status = ?",
                        new Object[]{employeeId,
                                DateUtil.formatDBDate(date1),
                                DateUtil.formatDBDate(date2), 2});
    }

    public static List<VW_EmployeeLeave> getEmployeesLeaveInMonth2(
            String employeeId, Date fromDate) {


        // Matches only leaves whose local start day equals the day of fromDate, excluding Status 3
        // and 4; a leave that covers the day but started earlier is not returned.
        return (List<VW_EmployeeLeave>) new VW_EmployeeLeave()
                .loadByQuery(
                        "Status not in (3,4) AND " +
                                "FK_EmployeeID = ? and date(StartDate,'localTime') = date(?) ",
                        new Object[]{employeeId,
                                DateUtil.formatDBDate(fromDate)});
    }

    /**
     * Counts leaves (of either IsNonWorkingTime value, Status not 3 or 4) and coaching plans where
     * the employee coaches, but only those that fully contain the slot: row start <= startDate and
     * endDate <= row end. A 10:00–11:00 slot is counted for a 09:00–12:00 leave but not for a
     * 10:30–12:00 one, which only partly overlaps. A result of zero means no containing row was
     * found.
     */
    public static int isBusySlot(String employeeId, Date startDate, Date endDate) {

        int size = 0;

        List<VW_EmployeeLeave> validEmployeeLeaves = new VW_EmployeeLeave()
                .loadByQuery(
                        "Status not in (3,4) AND " +
                                "FK_EmployeeID = ? and ( datetime(?) >= datetime(StartDate, 'localTime')" +
                                " AND  datetime(?) <= datetime(EndDate, 'localTime') )",
                        new Object[]{
                                employeeId,
                                DateUtil.formatDBDate(startDate),
                                DateUtil.formatDBDate(endDate)});

        List<CoachPlan> validCoachingPlans = new CoachPlan()
                .loadByQuery(
                        "Status not in (3,4) AND " +
                                "FK_CoachingEmployeeID = ? and " +
                                "( datetime(?) >= datetime(StartTime, 'localTime') AND " +
                                " datetime(?) <= datetime(EndTime, 'localTime') )",
                        new Object[]{
                                employeeId,
                                DateUtil.formatDBDate(startDate),
                                DateUtil.formatDBDate(endDate)});

        // Each list is null-checked before its size is added, so a null result counts as zero.
        if (validEmployeeLeaves != null &&
                validEmployeeLeaves.size() > 0)
            size += validEmployeeLeaves.size();

        if (validCoachingPlans != null &&
                validCoachingPlans.size() > 0)
            size += validCoachingPlans.size();

        return size;
    }

    // New leaves get an id, creation date and author before saving
    public static void insertEmployeeLeave(EmployeeLeave employeeLeave) {
        // The id, DateAdded and FKAddedByID are set only when there is no id yet, so saving an
        // object that already has an id leaves those three fields as they are.
        if (employeeLeave.EmployeeLeaveID == null) {
            employeeLeave.EmployeeLeaveID = UUID.randomUUID().toString();
            employeeLeave.DateAdded = new Date();
            employeeLeave.FKAddedByID = SystemUserDAL.getSystemUserID();
        }
        employeeLeave.save();
    }

}
