/*
 * Holds, for one employee's customer within a period, the customer reference (doctor clinic or
 * organization, with TypeID) plus its name, address and visit frequency. It also keeps the last
 * and next call dates, the call and plan counts, and descriptive names for clinic group,
 * classification, speciality and geographical area. There is no logic beyond the column mapping.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;
import java.util.Date;

public class VW_EmployeeCustomerPeriod extends EntObject implements Serializable {
	
	@DBName(dbname = "FK_EmployeeID")
	public Integer FK_EmployeeID;

	@DBName(dbname = "FK_DoctorClinicID")
	public Integer FK_DoctorClinicID;
	
	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID;
	
	@DBName(dbname = "TypeID")
	public Integer TypeID;
	
	@DBName(dbname = "CustomerName")
	public String CustomerName;
	
	@DBName(dbname = "Address")
	public String Address;
	
	@DBName(dbname = "Frequency")
	public Integer Frequency;
	
	/**
	 * NextCallDate and LastCallDate are nullable Dates read straight from the view.
	 */
	@DBName(dbname = "NextCallDate")
	public Date NextCallDate;
	
	@DBName(dbname = "LastCallDate")
	public Date LastCallDate;
	
	/**
	 * CallCount and PlanCount are counts supplied by the view, not computed here.
	 */
	@DBName(dbname = "CallCount")
	public Integer CallCount;
	
	@DBName(dbname = "PlanCount")
	public Integer PlanCount;

	@DBName(dbname = "FK_PeriodID")
	public Integer FK_PeriodID;
	
	@DBName(dbname = "ClinicGroupName")
	public String ClinicGroupName;
	
	@DBName(dbname = "ClassificationName")
	public String ClassificationName;
	
	@DBName(dbname = "ClassificationCode")
	public String ClassificationCode;
	
	@DBName(dbname = "SpecialityName")
	public String SpecialityName;
	
	@DBName(dbname = "GeographicalAreaName")
	public String GeographicalAreaName;
}
