/*
 * Extends a call with a customer-name column and a clinic key. getCustName builds a display name
 * by loading the organization, or else the doctor, by key. It then appends the clinic group name
 * when a clinic is set.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

/**
 * {@link Call}
 */
public class VW_Call extends Call {

	private static final long	serialVersionUID	= -2805584235559198040L;

	@DBName(dbname = "CustomerName")
	public String				CustomerName;

	@DBName(dbname = "FK_DoctorClinic")
	public Integer				FK_DoctorClinic;

	@Override
	public String getCustName() {
		try {
			String cusName = null;
			// The organization takes priority. The doctor is loaded only when no organization key
			// is present.
			if (FKOrganizationID != null)
				cusName = ((Organization) new Organization().loadByPrimaryKey2(FKOrganizationID)).OrganizationName;
			else {
				Doctor dr = (Doctor) new Doctor().loadByPrimaryKey2(FKDoctorID);
				cusName = dr.DoctorName;
			}
			// Adds the group, for example "Dr A" becoming "Dr A @ North". This happens only when
			// the group name lookup returns a non-null value.
			if (FK_DoctorClinic != null) {
				String cgName = DoctorClinicDAL.getClinicGroupName(DoctorClinicDAL.getDoctorClinicByID(FK_DoctorClinic).FK_ClinicGroupID);
				if (cgName != null)
					cusName += " @ " + cgName;
			}
			// A null name becomes the localized "unspecified" text.
			return cusName == null ? MyApplication.getInstance().getString(R.string.unspecified) : cusName;
		} catch (Exception e) {
			return "";
		}

	}

	

	@Override
	public String toString() {
		return "VW_Call{" +
				"CustomerName='" + CustomerName + '\'' +
				", FK_DoctorClinic=" + FK_DoctorClinic +
				'}';
	}

	@Override
	public String getTableName() {
		// A join expression stands in for the table name, so that doctor and organization columns
		// are readable alongside the call columns.
		return "call left join doctor on fk_doctorid = doctorid left join organization on  fk_organizationid = organizationid";
	}


}
