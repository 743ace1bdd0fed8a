/*
 * Looks up employee log and employee log manager rows for an employee in a period, and from them
 * the current manager or the team. A row applies when the period id lies between FK_FromPeriodID
 * and FK_ToPeriodID. A null end is treated as 1 << 31, so rows with no end match every later
 * period. The "current" methods take the period from PeriodDAL.getCurrentPeriod and use the first
 * matching row, while getEmployeeTeam derives the period from a date.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLog;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLogManagers;
import com.caltabex.pharmatool.DAL.Objects.Period;
import com.caltabex.pharmatool.DAL.Objects.RepTeam;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.util.Globals;

import java.util.Date;

public class EmployeeLogDAL {


    /**
     * Uses Globals.currentEmployeeId and reads EmployeeLog rows, unlike the int overload below,
     * which reads EmployeeLogManagers rows.
     */
    public static EmployeeLog getCurrentEmployeeLog() {
        return getEmployeeLogByEmployeeIDAndPeriod(
                Globals.currentEmployeeId,
                PeriodDAL.getCurrentPeriod()
        ).first();
    }

    public static Employee getCurrentManager(int employeeID) {
        EmployeeLog employeeLog = getEmployeeLogByEmployeeIDAndPeriod(
                String.valueOf(employeeID),
                PeriodDAL.getCurrentPeriod()
        ).first();
        // When no log is found for the current period, null is returned instead of looking up a
        // manager by FKManagerID.
        return employeeLog == null ? null : new Employee()
                .loadByPrimaryKey2(employeeLog.FKManagerID);
    }

    public static Employee getCurrentManagerForCoaches(int employeeID) {
        EmployeeLogManagers employeeLog = getEmployeeLogByEmployeeIDAndPeriodForCoaches(
                String.valueOf(employeeID),
                PeriodDAL.getCurrentPeriod()
        ).first();
        // Same as getCurrentManager, but the manager id is read from EmployeeLogManagers rows.
        return employeeLog == null ? null : new Employee()
                .loadByPrimaryKey2(employeeLog.FKManagerID);
    }

    public static EmployeeLogManagers getCurrentEmployeeLog(int employeeID) {
        return getEmployeeLogByEmployeeIDAndPeriodForCoaches(
                String.valueOf(employeeID),
                PeriodDAL.getCurrentPeriod()
        ).first();
    }

    public static SmartList<EmployeeLog> getEmployeeLogByEmployeeIDAndPeriod(
            String strEmployeeID, Period period) {

        // Without a period there is nothing to match, so callers get an empty list and no query is
        // run.
        if (period == null)
            return new SmartList<>();

        // The period id is formatted straight into the SQL, while the employee id is bound as a
        // parameter.
        return new EmployeeLog().loadByQuery(
                String.format("FK_EmployeeID = ? AND %s BETWEEN FK_FromPeriodID AND coalesce(FK_ToPeriodID, 1 << 31) ", period.PeriodID),
                new Object[]{strEmployeeID}
        );
    }

    public static SmartList<EmployeeLogManagers> getEmployeeLogByEmployeeIDAndPeriodForCoaches(
            String strEmployeeID, Period period) {

        if (period == null)
            return new SmartList<>();

        return new EmployeeLogManagers().loadByQuery(
                String.format("FK_EmployeeID = ? AND %s BETWEEN FK_FromPeriodID AND coalesce(FK_ToPeriodID, 1 << 31) ", period.PeriodID),
                new Object[]{strEmployeeID}
        );
    }


    public static RepTeam getEmployeeTeam(String employeeID, Date date) {
        EmployeeLog log = getEmployeeLogByEmployeeIDAndPeriod(
                employeeID,
                PeriodDAL.getPeriodFromDate(date)
        ).first();

        // Null when no log matches the date's period or when the log has no team id.
        if (log != null && log.FKRepTeamID != null)
            return new RepTeam().loadByPrimaryKey2(log.FKRepTeamID);
        else
            return null;

    }

}
