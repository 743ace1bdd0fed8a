/*
 * Extends an employee-customer row with columns from the active-customers view: classification,
 * contact details, organization type, speciality and working times. After the mapping, convToEnt
 * attaches a DoctorClinic built from WorkingTimes, but only when the row names a clinic.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.EmployeeCustomers;
import com.caltabex.pharmatool.DAL.Objects.Organization;

import java.io.Serializable;

public class VW_ActiveEmployeeCustomers extends EmployeeCustomers implements Serializable {

	private static final long serialVersionUID = 4770361860403190359L;
	@DBName(dbname = "ClassificationCode")
	public String				ClassificationCode	= "";
	@DBName(dbname = "ClassificationName")
	public String				ClassificationName	= "";
	@DBName(dbname = "CustomerName")
	public String				CustomerName;
	@DBName(dbname = "CustomerPhone")
	public String				CustomerPhone;
	@DBName(dbname = "CustomerAddress")
	public String				CustomerAddress;
	@DBName(dbname = "OrganizationTypeID")
	public Integer				OrganizationTypeID;
	@DBName(dbname = "OrganizationTypeCode")
	public String				OrganizationTypeCode;
	public Integer				FKGeographicalAreaID;
	@DBName(dbname = "SpecialityID")
	public String				SpecialityID		= "";
	/**
	 * The field is spelled SpecialtyName, but it binds to the SpecialityName column.
	 */
	@DBName(dbname = "SpecialityName")
	public String				SpecialtyName		= "";
	public Organization			organization;
	public Doctor				doctor;
	/**
	 * Defaults to an empty string, so a new object holds "" rather than null until a row is
	 * mapped.
	 */
	@DBName(dbname = "WorkingTimes")
	public String				WorkingTimes		= "";
	public DoctorClinic			doctorClinic;

	@Override
	public VW_ActiveEmployeeCustomers convToEnt(ContentValues cv) {
		// The cast assumes the base mapping returns an instance of this class.
		VW_ActiveEmployeeCustomers result = (VW_ActiveEmployeeCustomers) super.convToEnt(cv);

		// Only a clinic customer gets a DoctorClinic built from WorkingTimes. This sets the field
		// on result.
		if (result.FKDoctorClinicID != null)
			result.doctorClinic = new DoctorClinic(result.WorkingTimes);
		return result;
	}
	@Override
	public String getTableName() {
		// Rows are read from the VW_ActiveEmployeeCustomers view.
		return "VW_ActiveEmployeeCustomers";
	}
}
