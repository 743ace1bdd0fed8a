package com.caltabex.pharmatool.reports;

import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;

import java.util.Date;

/**
 * Filter of the daily report: the current employee's calls from today, no other filter (-1).
 */
public class DailyReportFilterOptions {
    public String EmployeeId = Globals.currentEmployeeId;
    public Date fromDate = DateUtil.getCurrentDateWithoutTime();
    /** Null for today. */
    public Date toDate = null;
    /** -1 any type; null calls with no organization type. */
    public Integer customerType = -1;
    public int planningStatus = -1;
    public int visitStatus = -1;
    public int visitType = -1;
}
