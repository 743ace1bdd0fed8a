/*
 * Extends EmployeeCustomers with the month, year, date range and call count of a plan entry.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EmployeeCustomers;

import java.util.Date;

public class VW_EmployeeCustomerPlan extends EmployeeCustomers {
	
	@DBName(dbname = "CallMonth")
	public Integer CallMonth;
	
	@DBName(dbname = "CallYear")
	public Integer CallYear;
	
	@DBName(dbname = "FromDate")
	public Date FromDate;
	
	@DBName(dbname = "ToDate")
	public Date ToDate;
	
	@DBName(dbname = "CallCount")
	public Integer CallCount;
	
	/**
	 * The field is named CustomerId but maps the EmployeeCustomerID column.
	 */
	@DBName(dbname = "EmployeeCustomerID")
	public Integer CustomerId;
}
