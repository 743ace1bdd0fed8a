/*
 * Extends a call-plan row with the view's doctor, organization, shift and clinic columns. getName
 * and getAddress choose the doctor side whenever FKDoctorID is set, and the organization side
 * otherwise.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.util.StringUtil;

import java.io.Serializable;

public class VW_CallPlan extends CallPlan implements Serializable {
	private static final long serialVersionUID = 2032302639099465527L;

	@DBName(dbname = "OrganizationName")
	public String OrganizationName;

	@DBName(dbname = "ShiftName")
	public String ShiftName;

	@DBName(dbname = "Address")
	public String OrganizationAddress;

	@DBName(dbname = "DoctorName")
	public String DoctorName;

	@DBName(dbname = "FK_DoctorClinic")
	public Integer FKDoctorClinic;

	/**
	 * Bound to the view's second Address column, as the bracketed name shows. The first one maps
	 * to OrganizationAddress.
	 */
	@DBName(dbname = "[Address:1]")
	public String ClinicAddress;

	public String getAddress() {
		// A doctor plan uses the clinic address, for example, and an organization plan uses the
		// organization's address. The chosen value is passed through coalesce.
		return StringUtil.coalesce(FKDoctorID != null ? ClinicAddress : OrganizationAddress);
	}

	public String getName() {
		return StringUtil.coalesce(FKDoctorID != null ? DoctorName : OrganizationName);
	}

	@Override
	public String getTableName() {
		return "VW_CallPlan";
	}
}
