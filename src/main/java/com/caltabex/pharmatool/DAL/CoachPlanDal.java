/*
 * Queries and updates coaching plans: overlap detection, loading by day, month or date range, bulk
 * status changes and deletion. Overlap checks combine a date with a shift's start or end time
 * through DateUtil.getCal, then compare the result with the stored start and end times converted
 * to local time. Day and month queries take the current coaching employee from
 * SystemUserDAL.getEmployeeID, while the range query receives the coaching ID as a parameter.
 * Deletion checks the Call table first, and leaves unchanged any plan that a call refers to.
 */
package com.caltabex.pharmatool.DAL;

import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CoachPlan;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLeave;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.Query;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CoachPlanDal {


    /**
     * The leave window runs from the start date at the start shift's start time to the end date at
     * the end shift's end time. The check uses strict comparisons (window start < plan end, and
     * plan start < window end), so touching intervals do not conflict. Example: leave from 10:00
     * and a plan ending at 10:00 gives 10:00 < 10:00, which is false, so there is no conflict. The
     * "1" sits in the position that getCoachPlansInMonth fills from limitOne.
     */
    public static List<CoachPlan> getConflictingCoachPlanesWithEmployeeNFA(EmployeeLeave nfa) {
        Shift startShift = ShiftDAL.getShiftByID(nfa.FKStartShiftID);
        Shift endShift = ShiftDAL.getShiftByID(nfa.FKEndShiftID);
        Calendar startCal = DateUtil.getCal(nfa.StartDate, startShift.StartTime);
        Calendar endCal = DateUtil.getCal(nfa.EndDate, endShift.EndTime);

        List<CoachPlan> callPlans = new CoachPlan().loadByQuery("datetime(?) < datetime(endtime, 'localTime') " +
                        "and datetime(starttime, 'localTime') < datetime(?)  AND "
                        + "FK_CoachingEmployeeID = ?"
                , new Object[]{DateUtil.formatDBDate(startCal.getTime()),
                        DateUtil.formatDBDate(endCal.getTime()),
                        nfa.FKEmployeeID}, null, "1");
        return callPlans;
    }

    /**
     * Runs the same strict overlap test on the given plan's window, taking both boundary times
     * from the one shift FKShiftID. The passed ID is compared with FK_CoachingEmployeeID.
     */
    public static List<CoachPlan> getConflictingCoachPlans(CoachPlan coachPlan, Integer fkCoachedEmployeeID) {
        Shift startShift = ShiftDAL.getShiftByID(coachPlan.FKShiftID);
        Shift endShift = ShiftDAL.getShiftByID(coachPlan.FKShiftID);
        Calendar startCal = DateUtil.getCal(coachPlan.StartTime, startShift.StartTime);
        Calendar endCal = DateUtil.getCal(coachPlan.EndTime, endShift.EndTime);

        List<CoachPlan> callPlans = new CoachPlan().loadByQuery("datetime(?) < datetime(endtime, 'localTime') " +
                        "and datetime(starttime, 'localTime') < datetime(?)  AND "
                        + "FK_CoachingEmployeeID = ?"
                , new Object[]{DateUtil.formatDBDate(startCal.getTime()),
                        DateUtil.formatDBDate(endCal.getTime()),
                        fkCoachedEmployeeID}, null, "1");
        return callPlans;
    }

    /**
     * Returns null with no change when any Call row has this FK_CoachPlanID, or when any exception
     * occurs. Otherwise, a loaded plan with ROWSTATE 1 is removed through Delete(). In every other
     * case, including when no plan loads, the row is set to ROW_STATE 3 by raw SQL and the adapter
     * is closed. The loaded plan, or null, is returned.
     */
    public static CoachPlan deleteCoachPlanByID(String id){
        CoachPlan _coachPlan = null;
        try {
            Log.i("AAAAAAAAAAAA", "" + id);

            // This loads all matching calls just to count them; any count above zero blocks the
            // delete.
            int count = new Call().loadByQuery(" FK_CoachPlanID = ?  ",
                    new String[]{id}).size();

            //check if there is call for the coach plan
            if (count > 0) {
                Log.i("AAAAAAAAAAAA", "" + count);
                return null;
            }

            _coachPlan = (CoachPlan) new CoachPlan().loadByPrimaryKey2(id);
            if (_coachPlan == null)
                Log.i("AAAAAAAAAAAA", "IS NULL");
            else  Log.i("AAAAAAAAAAAA", "IS NOT NULL");

            new CoachPlan();
            if (_coachPlan != null && _coachPlan.ROWSTATE == 1) {
                _coachPlan.Delete();
            } else {
                String query = "UPDATE CoachPlan SET ROW_STATE = 3" +
                        " where  CoachPlanID = ?";
                DBAdapter.getDatabaseForWrite().execSQL(query, new Object[]{id});
                DBAdapter.getInstance().close();
            }


        } catch (Exception ex) {
            Log.e("AAAAAAAAAAAA", ex.toString());
            return null;
        }

        if (_coachPlan != null)
            return _coachPlan;
        else
            return null;

    }

    /**
     * Returns the first of the current coaching employee's plans that is dated today in local time
     * and does not have Rejected status. When secId is given, the search is narrowed to that
     * coached employee.
     */
    public static CoachPlan getPlanOfDateNotRejected(Integer secId) {
        CoachPlan plan = new CoachPlan();
        Query query = new Query();
        query.add("FK_CoachingEmployeeID", SystemUserDAL.getEmployeeID());
        if (secId != null)
            query.add("FK_CoachedEmployeeID", secId);
        query.addRaw(" Date('now','localTime') = Date(PlanDate,'localTime') " +
                "AND Status <> " + PharmaConstants.CallPlanStatus.Rejected.code);
        return (CoachPlan) plan.loadByQuery(query.toString()).first();
    }


    private static SmartList<CoachPlan> getCoachPlansInMonth(Calendar cal) {
        return getCoachPlansInMonth(cal, false);
    }

    /**
     * Gives every plan in the calendar's month the new status. The non-short-circuit & means each
     * plan is still saved after an earlier save fails. The result is true only if all saves
     * succeed, and an empty month returns true.
     */
    public static boolean setCoachPlanStatus(Calendar cal, PharmaConstants.CallPlanStatus status) {
        int _status = status.convert();
        boolean result = true;
        SmartList<CoachPlan> monthly = getCoachPlansInMonth(cal);
        for (CoachPlan dp : monthly) {
            dp.Status = _status;
            result = result & dp.save();
        }
        return result;
    }

    /**
     * Same loop over a supplied list. A null status fails with NullPointerException when it is
     * unboxed, before any plan is touched.
     */
    public static boolean setCoachPlanStatus(ArrayList<CoachPlan> plans, Integer status) {
        int _status = status;
        boolean result = true;

        for (CoachPlan dp : plans) {
            dp.Status = _status;
            result = result & dp.save();
        }
        return result;
    }

    public static SmartList<CoachPlan> getCoachPlansInMonth(Calendar cal, boolean limitOne) {
        // Calendar.MONTH is zero-based, so adding 1 matches the 1–12 value from strftime('%m').
        // Example: a March calendar gives 2 + 1 = 3, which equals '03' cast to int.
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        SmartList<CoachPlan> result = new CoachPlan().loadByQuery
                ("cast(strftime('%m',PlanDate,'localTime') as int) = ? " +
                                "and cast(strftime('%Y',PlanDate,'localTime') as int) = ? " +
                                "and FK_CoachingEmployeeID=?",
                        new Object[]{month, year, SystemUserDAL.getEmployeeID()}, null, limitOne ? "1" : null);
        return result;
    }



    /**
     * Builds the WHERE text by string formatting. With both dates the range is inclusive
     * (BETWEEN). With one date the range is open on the other side. With neither date, only the
     * employee and the optional status filter apply. The comparison is date-only, so time parts
     * are ignored. A null coachingID is formatted as the text null, and "= null" matches no rows
     * in SQLite.
     */
    public  static  ArrayList<CoachPlan> getCoachPlansInDateRange(Date startDate,Date endDate,Integer coachingID,Integer approvalStatus){
        String strStartDate=null,strEndDate=null;
        if (startDate != null) {
            strStartDate = DateUtil.formatDBDate(startDate);
        }
        if (endDate != null) {
            strEndDate = DateUtil.formatDBDate(endDate);
        }

        String query = String.format("FK_CoachingEmployeeID = %s",coachingID);

        if (startDate != null && endDate != null) { // start and end
            query += String.format(" and Date(PlanDate,'localTime') between Date('%s') and Date('%s')  ",strStartDate,strEndDate);
        }
        else if (startDate != null && endDate == null){ // start only
            query += String.format(" and Date(PlanDate,'localTime') >= Date('%s')  ",strStartDate);
        }
        else if (endDate != null){ // end only
            query += String.format(" and Date(PlanDate,'localTime') <= Date('%s')  ",strEndDate);
        }


        if (approvalStatus != null)
            query += String.format(" and Status = %s  ", approvalStatus);

        ArrayList<CoachPlan> result = null;
        result = new CoachPlan().loadByQuery(query);

        if (result != null ){
            Log.i("callplanssss", result.size() + "query" + query);
        }

        return result;
    }




}
