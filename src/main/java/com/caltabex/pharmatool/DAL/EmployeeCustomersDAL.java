/*
 * Builds SQL filter fragments, with no WHERE keyword, for choosing which customers to show when
 * planning calls for a shift and date. getBaseCustomerQuery always comes first. It leaves out
 * doctors already planned on that date and organizations already on the shift's day plan, and
 * keeps only assignments valid in the date's period. constCustomerQuery then appends one AND
 * clause for each optional filter that is set, so null or NOT_CHOSEN arguments add nothing. The
 * area filter expands to the area plus all of its sub-areas.
 */
package com.caltabex.pharmatool.DAL;

import android.text.TextUtils;

import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.GeographicalArea;
import com.caltabex.pharmatool.DAL.Objects.Period;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.StringUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class EmployeeCustomersDAL {

    /**
     * This is a format template: %1$s is the DB-formatted date and %2$s is a comparison appended
     * to each count, while %% becomes a literal % for strftime. A row passes if it is a doctor
     * with a matching doctor-and-clinic call count, or an organization with a matching
     * organization call count, counted only over call plans in the same calendar month as the
     * date. AND binds tighter than OR inside the parentheses.
     */
    private static final String COVERAGE_CONDITION = " AND (FK_DoctorID is not null and (select count(*) from callplan " +
            "where FK_DoctorID = VW_ActiveEmployeeCustomers .FK_DoctorID " +
            "AND FK_DoctorClinic = VW_ActiveEmployeeCustomers .FK_DoctorClinicID " +
            "AND strftime('%%Y-%%m', CallDate,'localTime') = strftime('%%Y-%%m',date('%1$s'))) %2$s " +
            "OR FK_OrganizationID is not null and  (select count(*) from callplan " +
            "where FK_OrganizationID = VW_ActiveEmployeeCustomers .FK_OrganizationID " +
            "AND strftime('%%Y-%%m', CallDate,'localTime') = strftime('%%Y-%%m',date('%1$s'))) %2$s)";
    /**
     * These are the workingDay argument values: NOT_CHOSEN skips the filter, YES requires 1, and
     * any other value requires 0.
     */
    public static final int NOT_CHOSEN = 0, YES = 1;

    public static String constCustomerQuery(Shift selectedShift,
                                            Date date,
                                            String suffix,
                                            int workingDay,
                                            GeographicalArea area,
                                            int type,
                                            String custName,
                                            Integer specID,
                                            Boolean hasCall, Boolean passedFrequency, Integer classID, Integer frequency,
                                            Integer socialClass
    ) {
        String query = getBaseCustomerQuery(selectedShift, date);
        if (workingDay != NOT_CHOSEN) {
            // The suffix picks the column name, and coalesce treats NULL as not working; for
            // example, suffix "X" with YES adds coalesce(WorkingX, 0) = 1.
            query += String.format(" AND coalesce(Working%s, 0) = %s", suffix, workingDay == YES ? 1 : 0);
        }
        if (area != null) {
            query += constructAreaClause(area.GeographicalAreaID);
        }

        // A positive type limits results to that organization type, 0 limits them to doctors, and
        // a negative type adds no filter.
        if (type > 0) {
            query += " AND OrganizationTypeID = " + type;
        }
        if (type == 0) {
            query += " AND FK_DoctorID is not null";
        }
        if (!StringUtil.IsNullOrEmpty(custName)) {
            // escape single quotes so the name stays inside the literal
            query += " AND CustomerName like '%" + custName.replace("'", "''") + "%'";
        }
        if (specID != null) {
            query += " AND SpecialityID = " + specID;
        }
        if (classID != null)
            query += " AND ClassificationID = " + classID;


        if (frequency != null)
            query += " AND Frequency = " + frequency;
        if (socialClass != null)
            query += " AND  SocialStyleId = " + socialClass;
        // For hasCall, true becomes "count > 0" (visited this month) and false becomes "count =
        // 0".
        if (hasCall != null)
            query += String.format(COVERAGE_CONDITION
                    , DateUtil.formatDBDate(date)
                    , hasCall ? "> 0 " : " = 0 ");

        // For passedFrequency, true becomes "count >= Frequency" and false becomes "count <
        // Frequency". If hasCall is also set, both coverage clauses are ANDed together.
        if (passedFrequency != null)
            query += String.format(COVERAGE_CONDITION,
                    DateUtil.formatDBDate(date),
                    passedFrequency ? ">= Frequency " : " < Frequency ");
        return query;

    }

    private static String constructAreaClause(Integer areaID) {
        return String.format(" AND fk_geographicalareaid in (%s)", TextUtils.join(",", getAllSubAreaIDs(areaID)));
    }

    /**
     * The requested area always comes first in the list; for example, area 5 with sub-areas 7 and
     * 9 yields "in (5,7,9)".
     */
    private static ArrayList<Integer> getAllSubAreaIDs(Integer areaID) {
        SmartList<GeographicalArea> areas = GeographicalAreaDAL.getAllSubAreas(areaID);
        ArrayList<Integer> areaIDs = new ArrayList<>();
        areaIDs.add(areaID);
        for (GeographicalArea area : areas) {
            areaIDs.add(area.GeographicalAreaID);
        }
        return areaIDs;
    }

    public static String getBaseCustomerQuery(Shift shift, Date date) {
        HashSet<Integer> customerIDs = new HashSet<>();
        HashSet<Integer> organizationIDs = new HashSet<>();
        // Only the organization IDs from the shift's day plan are collected here, while doctor IDs
        // come from all call plans on the date.
        List<? extends CallPlan> effectiveButDoneCalls = CallPlanDAL.getDayCallPlanByShiftID(shift.ShiftID.toString(), DateUtil.formatDBDate(date));
        for (CallPlan callPlan : effectiveButDoneCalls) {
            if (callPlan.FKOrganizationID != null)
                organizationIDs.add(callPlan.FKOrganizationID);
        }
        List<CallPlan> callPlans = CallPlanDAL.getCallPlans(DateUtil.formatDBDate(date));
        for (CallPlan cp : callPlans) {
            if (cp.FKDoctorID != null)
                customerIDs.add(cp.FKDoctorID);
        }


        // coalesce maps NULL IDs to -1 so that the NOT IN test still gives a result for rows of
        // the other customer kind.
        String query = " coalesce(FK_DoctorId,-1) not in ({0}) AND coalesce(FK_OrganizationId,-1) not in ({1})";
        // The IDs are joined into strings before MessageFormat runs, so they appear as plain
        // digits with no number formatting.
        query = MessageFormat.format(query, TextUtils.join(",", customerIDs), TextUtils.join(",", organizationIDs));
        Period currentPeriod = PeriodDAL.getPeriodFromDate(date);
        // In SQLite, 1<<31 is 2147483648, so a NULL FK_PeriodTo means the assignment has no upper
        // period limit.
        query += " AND " + currentPeriod.PeriodID + " between FK_PeriodFrom and coalesce(FK_PeriodTo,1<<31)";
        return query;
    }
}
