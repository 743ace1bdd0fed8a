/*
 * Reads an organization's doctor links and reduces them to one row per department.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.Organization;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class DoctorOrganizationDAL {

	/**
	 * Keeps the first row for each Department value in list order. Later rows with the same
	 * department, including a second null, are dropped.
	 */
	public static ArrayList<DoctorOrganization> unique(
			ArrayList<DoctorOrganization> list) {
		ArrayList<DoctorOrganization> uniqueList = new ArrayList<DoctorOrganization>();
		Set<String> stringsSet = new HashSet<String>();

		for (DoctorOrganization doctorOrganization : list) {
			if (stringsSet.add(doctorOrganization.Department)) {
				uniqueList.add(doctorOrganization);
			}
		}

		return uniqueList;
	}
	/**
	 * A null ID gives an empty list; otherwise rows are loaded sorted by department and then
	 * reduced by unique.
	 */
	public static ArrayList<DoctorOrganization> getByOrganizationID(Integer _organizationID) {

		ArrayList<DoctorOrganization> doctors = _organizationID == null ? new ArrayList<DoctorOrganization>()

		: new DoctorOrganization().loadByQuery(

		"FK_OrganizationID" + " = ?",

		new String[] { String.valueOf(_organizationID) },

		"Department");
		doctors = unique(doctors);
		return doctors;
	}
	 /**
	  * True when the organization has at least one such row.
	  */
	 public static boolean hasBranches(Organization org){
        return getByOrganizationID(org.OrganizationID).size() > 0;
    }
}
