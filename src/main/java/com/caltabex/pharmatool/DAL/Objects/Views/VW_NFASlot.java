/*
 * Carries one row describing an employee's leave or non-working time: leave type, date and time
 * range, status, description and type name, with no methods of its own.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.util.Date;

public class VW_NFASlot extends EntObject {
    private static final long serialVersionUID = -2962879860284508349L;

    @DBName(dbname = "FK_LeaveType")
    public Integer FK_LeaveType;

    @DBName(dbname = "IsNonWorkingTime")
    public Boolean IsNonWorkingTime;

    @DBName(dbname = "FK_EmployeeID")
    public Integer FK_EmployeeID;

    @DBName(dbname = "StartDate")
    public Date StartDate;
    @DBName(dbname = "EndDate")
    public Date EndDate;
    /**
     * StartTime and EndTime are Date fields too, so the time of day is held apart from StartDate
     * and EndDate.
     */
    @DBName(dbname = "StartTime")
    public Date StartTime;
    @DBName(dbname = "EndTime")
    public Date EndTime;
    @DBName(dbname = "Status")
    public Integer Status;
    @DBName(dbname = "LeaveDescription")
    public String LeaveDescription;
    @DBName(dbname = "LeaveTypeName")
    public String LeaveTypeName;
    @DBName(dbname = "EmployeeLeaveID")
    public String EmployeeLeaveID;
    @DBName(dbname = "DayInBetween")
    public Date DayInBetween;
}
