/*
 * Extends EmployeeLog with a FromDate and ToDate range read from the view.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLog;

import java.util.Date;

public class VW_EmployeeLog extends EmployeeLog {
	private static final long serialVersionUID = -2962879860284508349L;

	@DBName(dbname = "FromDate")
	public Date FromDate;

	@DBName(dbname = "ToDate")
	public Date ToDate;
}
