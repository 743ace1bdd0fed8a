/*
 * Reads doctors by ID, by clinic, by organization and by call. Organization lookups combine active
 * status, an optional department match and the current period from PeriodDAL. Call lookups either
 * load one doctor or join doctors to every call sharing the first call's GroupCallID.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Period;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.db.DBAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DoctorDAL {

	/**
	 * Returns "" for no doctor; otherwise returns the name ClassificationDAL gives for the
	 * doctor's classification ID.
	 */
	public static String getCurrentDoctorClassification(Doctor currentDoctor) {

		if (currentDoctor == null)
			return "";
		return ClassificationDAL
				.getClassificationName(currentDoctor.FKClassificationID);
	}

	public static Doctor getDoctorByID(String pk) {
		return (Doctor) new Doctor().loadByPrimaryKey2(pk);
	}

	/**
	 * filterByDepartment must not be null, since equals is called on it. "All Departments" or an
	 * empty value drops the department condition, and null is returned when there is no current
	 * period.
	 */
	public static SmartList<DoctorOrganization> getDoctorsInOrganization(
			Integer organizationID, String filterByDepartment) {

		boolean isAll = filterByDepartment
				.equals("All Departments");

		filterByDepartment = isAll ? "" : filterByDepartment;
		Period currentPeriod = PeriodDAL.getCurrentPeriod();
		if (currentPeriod == null) {
			return null;
		}
		// A doctor counts when the current period lies between FK_FromPeriodID and FK_ToPeriodID.
		// A null end period is replaced by 1 << 31, which SQLite evaluates to 2147483648, so an
		// open link has no upper bound.
		String strQr = "FK_OrganizationID" + " = "
				+ organizationID + " AND " + "Status"
				+ " = 1 " // Choose active doctors only
				+ (filterByDepartment == null || filterByDepartment.isEmpty() ? ""
						: " AND " + "Department" + " Like ? ")
				+ "AND {0} BETWEEN " + "FK_FromPeriodID"
				+ " AND coalesce(" + "FK_ToPeriodID"
				+ ", 1 << 31)";

		// The period ID is substituted through MessageFormat with an English locale. It is passed
		// as a string so the number is written as plain digits without grouping.
		strQr = new MessageFormat(strQr, new Locale("en"))
				.format(new Object[] { String.valueOf(currentPeriod.PeriodID) });

		// Args are null when no department is given, matching a query with no placeholder; "Card"
		// becomes "%Card%" for a contains match.
		Object[] args = filterByDepartment == null
				|| filterByDepartment.isEmpty() ? null
				: new Object[] { "%" + filterByDepartment + "%" };

		return new DoctorOrganization().loadByQuery(strQr, args,
				"DoctorName");

	}

	/**
	 * -1 means no clinic and gives null. Otherwise the clinic is loaded first, and the doctor is
	 * loaded from its FKDoctorID.
	 */
	public static Doctor getDoctorByDoctorClinc(Integer FKDoctorClinicID) {
		if (FKDoctorClinicID == -1) {
			return null;
		}

		Doctor d = new Doctor();
		DoctorClinic dClinic = DoctorClinicDAL
				.getDoctorClinicByID(FKDoctorClinicID);
		d.loadByPrimaryKey(dClinic.FKDoctorID);
		return d;

	}

	public static List<String> getDoctorsNames(ArrayList<Doctor> visitedDoctors) {

		List<String> doctorNames = new ArrayList<String>();
		for (int i = 0; i < visitedDoctors.size(); i++) {
			doctorNames.add(visitedDoctors.get(i).DoctorName);
		}

		return doctorNames;
	}

	public static ArrayList<Doctor> getDoctorOfCall(ArrayList<Call> calls) {

		// calls must hold at least one call, since the first one is always read.
		if (calls.size() == 1 && calls.get(0).FKDoctorID == null) {
			return new ArrayList<Doctor>();
		}

		if (calls.size() == 1) {
			ArrayList<Doctor> doctor = new ArrayList<Doctor>();
			doctor.add(getDoctorByID(String.valueOf(calls.get(0).FKDoctorID)));
			return doctor;
		}

		// Returns every doctor joined to a call in the first call's group; for example, three
		// calls in group 5 give the doctors of all calls with GroupCallID 5.
		String sqlStr = "Select " + "Doctor" + ".* from "
				+ "Doctor" + " join " + "call" + " on "
				+ "FK_DoctorID" + " = " + "DoctorID"
				+ "  AND " + "GroupCallID" + " = ?";
		SQLiteDatabase db = DBAdapter.getDatabase();
		Cursor c = db.rawQuery(sqlStr,
				new String[] { String.valueOf(calls.get(0).GroupCallID) });

		return EntObject.cursorToList(c, Doctor.class);
	}

}
