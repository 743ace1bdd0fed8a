package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

/**
 * Kind of leave or non-field activity with the rules a request of that kind must keep:
 * whether it may lie in the past or future and how many days away (MinPastDate, MinFutureDate,
 * MaxFutureDate), how long it may last (MaxDays, MaxShifts), whether it may cover part of a day
 * (AllowShifts), whether holidays and weekends count, and whether an attachment is required.
 */
public class LeaveType extends EntObject implements Serializable {

    private static final long serialVersionUID = 7412095283326148903L;

    @PK
    @DBName(dbname = "LeaveTypeID")
    public Integer LeaveTypeID;

    @DBName(dbname = "LeaveTypeName")
    public String LeaveTypeName;

    @DBName(dbname = "IsNonWorkingTime")
    public Boolean IsNonWorkingTime;

    @DBName(dbname = "AllowShifts")
    public Boolean AllowShifts;

    @DBName(dbname = "AllowPast")
    public Boolean AllowPast;

    @DBName(dbname = "AllowFuture")
    public Boolean AllowFuture;

    @DBName(dbname = "MinPastDate")
    public Integer MinPastDate;

    @DBName(dbname = "MinFutureDate")
    public Integer MinFutureDate;

    @DBName(dbname = "MaxFutureDate")
    public Integer MaxFutureDate;

    @DBName(dbname = "MaxDays")
    public Integer MaxDays;

    @DBName(dbname = "MaxShifts")
    public Integer MaxShifts;

    @DBName(dbname = "IncludeHolidays")
    public boolean IncludeHolidays;

    @DBName(dbname = "IncludeWeekends")
    public boolean IncludeWeekends;

    @DBName(dbname = "AttachmentMandatory")
    public Boolean AttachmentMandatory;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
