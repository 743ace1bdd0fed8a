/*
 * Finds the employee profile rows whose from/to period range covers a period;
 * getCurrentEmployeeProfile uses the current period from PeriodDAL and returns the first matching
 * row.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.EmployeeProfile;
import com.caltabex.pharmatool.DAL.Objects.Period;
import com.caltabex.pharmatool.DAL.Objects.SmartList;

public class EmployeeProfileDAL {


    public static EmployeeProfile getCurrentEmployeeProfile(int employeeID) {
        return getEmployeeProfileByEmployeeIDAndPeriod(
                String.valueOf(employeeID),
                PeriodDAL.getCurrentPeriod()
        ).first();
    }

    public static SmartList<EmployeeProfile> getEmployeeProfileByEmployeeIDAndPeriod(
            String strEmployeeID, Period period) {

        // A null period returns an empty list. A null FK_ToPeriodId counts as 1 << 31, which
        // leaves the range open-ended.
        if (period == null)
            return new SmartList<>();

        return new EmployeeProfile().loadByQuery(
                String.format("FK_EmployeeId = ? AND %s BETWEEN FK_FromPeriodId AND coalesce(FK_ToPeriodId, 1 << 31) ", period.PeriodID),
                new Object[]{strEmployeeID}
        );
    }


}
