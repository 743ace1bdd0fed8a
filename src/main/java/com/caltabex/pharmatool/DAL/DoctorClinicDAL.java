/*
 * Reads doctor clinics, writes a clinic's GPS position and supplies the clinic group list with an
 * All entry. Clinic availability is tied to a period through the EmployeeCustomers table, using
 * either the current period from PeriodDAL or a given one. Reads go through the entity objects'
 * load helpers. The location update instead runs raw SQL on the writable database and then closes
 * the adapter.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.ClinicGroup;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class DoctorClinicDAL {

	/**
	 * Returns null for a null ID; otherwise returns a DoctorClinic filled by loadByPrimaryKey.
	 */
	public static DoctorClinic getDoctorClinicByID(Integer doctorClinicID) {
		if (doctorClinicID == null) {
			return null;
		}

		DoctorClinic d = new DoctorClinic();
		d.loadByPrimaryKey(doctorClinicID);
		return d;
	}

	/**
	 * String-keyed twin of the Integer overload, with the same null rule.
	 */
	public static DoctorClinic getDoctorClinicByID(String doctorClinicID) {
		if (doctorClinicID == null) {
			return null;
		}

		DoctorClinic d = new DoctorClinic();
		d.loadByPrimaryKey(doctorClinicID);
		return d;
	}

	/**
	 * Returns the doctor's clinics that have an EmployeeCustomers link in the current period,
	 * sorted by Address. The EXISTS subquery pairs each link's FK_DoctorClinicID with the outer
	 * DoctorClinicID.
	 */
	public static ArrayList<DoctorClinic> getDoctorClinicsAvailableByDoctorID(
			String doctorID) {
		return new DoctorClinic()
				.loadByQuery(
						"FK_DoctorID"
								+ " = ? AND EXISTS (Select * from "
								+ "EmployeeCustomers"
								+ " WHERE "
								+ "FK_DoctorClinicID"
								+ " = "+ "DoctorClinicID"+" AND "
								+ "FK_PeriodID" + " = "
								+ PeriodDAL.getCurrentPeriod().PeriodID
								+ ")", new Object[] { doctorID },
						"Address");
	}

	/**
	 * Compares the row's FK_PeriodID with periodID, so the EXISTS clause holds only for clinics
	 * linked in that period.
	 */
	public static ArrayList<DoctorClinic> getDoctorClinicsAvailableByDoctorID(
			String doctorID, Integer periodID) {
		return new DoctorClinic()
				.loadByQuery(
						"FK_DoctorID"
								+ " = ? AND EXISTS (Select * from "
								+ "EmployeeCustomers"
								+ "  WHERE "
								+ "FK_DoctorClinicID"
								+ " = "+ "DoctorClinicID"+" AND "
								+ "FK_PeriodID" + " = "
								+ periodID + " ) ",
						new Object[] { doctorID }, "Address");
	}

	/**
	 * Returns all of the doctor's clinics, primary clinics first and then by address.
	 */
	public static ArrayList<DoctorClinic> getDoctorClinicsByDoctorID(
			String doctorID) {
		return new DoctorClinic().loadByQuery("FK_DoctorID"
				+ " = ?", new Object[] { doctorID }, "PrimaryClinic" + " desc , " + "Address" );
	}

	public static void updateDoctorClinicLocation(String id, double latitude,
			double longitude) {

		// The timestamp is quoted into the SQL text, while only the ID is bound.
		String now = "'" + DateUtil.formatDBDate(Calendar.getInstance()) + "'";

		// IsUpdated is set to 1 together with the coordinates and the modification date.
		String str = "UPDATE DoctorClinic SET " + "IsUpdated" + " = 1, "
				+ "Longitude" + "   = " + longitude + " , " + "Latitude"
				+ "   = " + latitude + " , " + "DateModified" + " = " + now
				+ " WHERE  " + "DoctorClinicID" + " = ?";

		DBAdapter.getDatabaseForWrite().execSQL(str, new Object[] { id });
		DBAdapter.getInstance().close();

	}

	public static SmartList<ClinicGroup> getSpinnerList() {

		 SmartList<ClinicGroup> query =
		 new ClinicGroup().loadAll("ClinicGroupName" +
		 " " + " COLLATE NOCASE");
		 
		 // An entry with ID -1 and code "All" is inserted at index 0, ahead of the name-sorted
		 // groups, to stand for every group. Its name comes from the All string resource.
		 query.add(0, new ClinicGroup(){
			 
			  private static final long serialVersionUID = -547632176662316347L;

	{
		 this.ClinicGroupID = -1; this.ClinicGroupCode = "All" ;
		 this.ClinicGroupName = MyApplication.getStringRes(R.string.All);
	}
			 
		 }
		 );
		 return query;

	}

	/**
	 * Returns null for a null ID or when no group is loaded.
	 */
	public static String getClinicGroupName(Integer clinicGroupID) {

		String clinicGroup = null;
		if (clinicGroupID != null) {
			ClinicGroup group = (ClinicGroup) new ClinicGroup()
					.loadByPrimaryKey2(clinicGroupID);
			if (group != null) {
				clinicGroup = group.ClinicGroupName;
			}

		}

		return clinicGroup;
	}
}
