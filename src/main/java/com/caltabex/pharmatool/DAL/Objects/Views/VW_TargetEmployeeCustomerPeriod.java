/*
 * Holds one row of an employee's customer targets for a period: the customer with its address,
 * speciality, clinic group, geographical area and classification, plus visit frequency, call and
 * plan counts, and the last and next call dates. Each field is bound to its column by a DBName
 * annotation.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;
import java.util.Date;

public class VW_TargetEmployeeCustomerPeriod extends EntObject implements Serializable {


	@DBName(dbname = "FK_DoctorClinicID")
	public Integer FK_DoctorClinicID;
	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID;
	@DBName(dbname = "FK_EmployeeID")
	public Integer FK_EmployeeID;
	@DBName(dbname = "FK_PeriodID")
	public Integer FK_PeriodID;
	@DBName(dbname = "Address")
	public String Address;
	@DBName(dbname = "TypeID")
	public Integer TypeID;
	@DBName(dbname = "Frequency")
	public Integer Frequency;
	@DBName(dbname = "CallCount")
	public Integer CallCount;
	@DBName(dbname = "NextCallDate")
	public Date NextCallDate;
	@DBName(dbname = "LastCallDate")
	public Date LastCallDate;
	@DBName(dbname = "SpecialityName")
	public String SpecialityName;
	@DBName(dbname = "ClinicGroupName")
	public String ClinicGroupName;
	@DBName(dbname = "GeographicalAreaName")
	public String GeographicalAreaName;
	@DBName(dbname = "CustomerName")
	public String CustomerName;
	@DBName(dbname = "ClassificationCode")
	public String ClassificationCode;
	@DBName(dbname = "ClassificationName")
	public String ClassificationName;
	@DBName(dbname = "PlanCount")
	public Integer PlanCount;

	/**
	 * True only when the row carries a doctor clinic ID; no other field is read, so a null
	 * FK_DoctorClinicID alone makes this false.
	 */
	public boolean hasWorkingHours(){
		return FK_DoctorClinicID != null;
	}
}
