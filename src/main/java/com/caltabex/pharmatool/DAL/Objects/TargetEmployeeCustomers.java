/*
 * Describes a customer assigned to an employee for a period, with a visit frequency, doctor,
 * clinic, clinic group, address and longitude. It also carries joined display names for
 * classification, speciality, area and employee. It has no getTableName override, and toString
 * returns EmployeeName, which is null when that field is unset.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.util.Date;

public class TargetEmployeeCustomers extends EntObject {

	@PK
	@DBName(dbname = "EmployeeCustomerID")
	public Integer EmployeeCustomerID;

	/**
	 * The field name and the column name differ here; the DBName value, FK_OrganizationD, is what
	 * names the column.
	 */
	@DBName(dbname = "FK_OrganizationD")
	public Integer FKOrganizationID;

	@DBName(dbname = "FK_EmployeeID")
	public Integer FK_EmployeeID;

	@DBName(dbname = "FK_PeriodID")
	public Integer FK_PeriodID;

	@DBName(dbname = "Frequency")
	public Integer Frequency;

	@DBName(dbname = "Longitude")
	public Double Longitude;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;

	/**
	 * The field is ROWSTATE, without the underscore used in other classes, while the column stays
	 * ROW_STATE.
	 */
	@DBName(dbname = "ROW_STATE")
	public Integer ROWSTATE;

	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID;

	@DBName(dbname = "DateModified")
	public Date DateModified;

	@DBName(dbname = "DateAdded")
	public Date DateAdded;

	@DBName(dbname = "FK_DoctorClinicID")
	public Integer FKDoctorClinicID;

	@DBName(dbname = "FK_DoctorID")
	public Integer FKDoctorID;

	@DBName(dbname = "FK_ClinicGroupId")
	public Integer FK_ClinicGroupId;

	@DBName(dbname = "Address")
	public String Address;

	@DBName(dbname = "SpecialityID")
	public Integer SpecialityID;

	@DBName(dbname = "TypeID")
	public Integer TypeID;


	@DBName(dbname = "CustomerName")
	public String CustomerName;

	@DBName(dbname = "ClassificationCode")
	public String ClassificationCode;

	@DBName(dbname = "ClassificationID")
	public Integer ClassificationID;

	@DBName(dbname = "ClassificationName")
	public String ClassificationName;

	@DBName(dbname = "ClinicGroupName")
	public String ClinicGroupName;

	@DBName(dbname = "EmployeeName")
	public String EmployeeName;

	@DBName(dbname = "GeographicalAreaName")
	public String GeographicalAreaName;

	@DBName(dbname = "SpecialityName")
	public String SpecialityName;

	@Override
	public String toString() {
		return EmployeeName;
	}

}
