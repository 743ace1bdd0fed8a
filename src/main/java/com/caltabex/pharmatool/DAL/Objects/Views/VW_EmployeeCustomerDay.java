/*
 * Extends the per-period customer row with day-level columns: PlanDate, CallDate and the IsCalled
 * and IsPlanned indicators, stored as Integers.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;

import java.util.Date;

public class VW_EmployeeCustomerDay extends
		VW_EmployeeCustomerPeriod {

	/**
	 * This field and several below redeclare parent fields with the same column names; in Java
	 * they hide the parent's fields, so access through a VW_EmployeeCustomerPeriod reference sees
	 * the parent copies.
	 */
	@DBName(dbname = "FK_DoctorClinicID")
	public Integer  FK_DoctorClinicID;
	
	@DBName(dbname = "FK_OrganizationID")
	public Integer  FK_OrganizationID;
	
	@DBName(dbname = "TypeID")
	public Integer  TypeID;
	
	@DBName(dbname = "CustomerName")
	public String  CustomerName;
	
	@DBName(dbname = "Address")
	public String  Address;
	
	@DBName(dbname = "Frequency")
	public Integer  Frequency;
	
	@DBName(dbname = "PlanDate")
	public Date  PlanDate;
	
	@DBName(dbname = "CallDate")
	public Date  CallDate;

	@DBName(dbname = "IsCalled")
	public Integer  IsCalled;
	
	@DBName(dbname = "IsPlanned")
	public Integer  IsPlanned;
	
	@DBName(dbname = "FK_PeriodID")
	public Integer  FK_PeriodID;
	
	@DBName(dbname = "ClassificationName")
	public String  ClassificationName;
	
	/**
	 * The field is named SPecialityName but maps the SpecialityName column, which the parent also
	 * declares as SpecialityName.
	 */
	@DBName(dbname = "SpecialityName")
	public String  SPecialityName;
	
	@DBName(dbname = "GeographicalAreaName")
	public String  GeographicalAreaName;
}
