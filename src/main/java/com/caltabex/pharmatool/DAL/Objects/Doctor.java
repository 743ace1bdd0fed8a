/*
 * Holds one row of the Doctor table, with DoctorID as the @PK key. Its fields cover personal data,
 * classification, social style, speciality and type references, academic degrees, practice
 * license, contact channels, audit fields and status flags, each mapped to a column by @DBName.
 * The class is Serializable and Comparable, and it shows and orders doctors by DoctorName.
 * getTableName gives the table name for the shared EntObject mapping.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class Doctor extends EntObject implements Serializable, Comparable<Doctor> {
	private static final long serialVersionUID = -2117645170575057769L;

	@PK
	@DBName(dbname = "DoctorID")
	public Integer DoctorID;
	@DBName(dbname = "DoctorCode")
	public String DoctorCode;
	@DBName(dbname = "DoctorName")
	public String DoctorName;
	@DBName(dbname = "BirthDate")
	public Date BirthDate;

	@DBName(dbname = "DeceasedDate")
	public Date DeceasedDate;
	
	@DBName(dbname = "FK_ClassificationID")
	public Integer FKClassificationID;

	@DBName(dbname = "FK_SocialStyleID")
	public Integer FKSocialStyleID;

	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;

	@DBName(dbname = "DateAdded")
	public Date DateAdded;

	@DBName(dbname = "DateModified")
	public Date DateModified;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;

	@DBName(dbname = "FK_SpecialityID")
	public Integer FKSpecialityID;

	@DBName(dbname = "FK_DoctorTypeID")
	public Integer FKDoctorTypeID;

	/**
	 * Is held as a nullable Boolean, so besides true and false it can be null when the column is
	 * empty.
	 */
	@DBName(dbname = "Gender")
	public Boolean Gender;

	@DBName(dbname = "Dislikes")
	public String Dislikes;

	@DBName(dbname = "Likes")
	public String Likes;

	@DBName(dbname = "Notes")
	public String Notes;

	@DBName(dbname = "MedicalDegreeFrom")
	public String MedicalDegreeFrom;

	@DBName(dbname = "MedicalDegreeYear")
	public Integer MedicalDegreeYear;
	@DBName(dbname = "MastersDegreeYear")
	public Integer MastersDegreeYear;

	@DBName(dbname = "PhDDegreeFrom")
	public String PhDDegreeFrom;

	@DBName(dbname = "PhDDegreeYear")
	public Integer PhDDegreeYear;

	@DBName(dbname = "PhDDegreeDetails")
	public String PhDDegreeDetails;

	@DBName(dbname = "MastersDegreeFrom")
	public String MastersDegreeFrom;

	@DBName(dbname = "MastersDegreeDetails")
	public String MastersDegreeDetails;

	@DBName(dbname = "OtherDegreeFrom")
	public String OtherDegreeFrom;

	@DBName(dbname = "OtherDegreeYear")
	public Integer OtherDegreeYear;

	@DBName(dbname = "OtherDegreeDetails")
	public String OtherDegreeDetails;

	@DBName(dbname = "PracticeLicenseNumber")
	public String PracticeLicenseNumber;

	@DBName(dbname = "PracticeLicenseIssueDate")
	public Date PracticeLicenseIssueDate;

	@DBName(dbname = "PracticeLicenseExpiryDate")
	public Date PracticeLicenseExpiryDate;

	@DBName(dbname = "Fax")
	public String Fax;

	@DBName(dbname = "Email")
	public String Email;

	@DBName(dbname = "WebAddress")
	public String WebAddress;

	@DBName(dbname = "Facebook")
	public String Facebook;

	@DBName(dbname = "Twitter")
	public String Twitter;

	@DBName(dbname = "LinkedIn")
	public String LinkedIn;

	@DBName(dbname = "Phone")
	public String Phone;

	@DBName(dbname = "Mobile")
	public String Mobile;
	@DBName(dbname = "Status")
	public Boolean Status;
	/**
	 * These three nullable Boolean flags map to their own columns next to ROW_STATE.
	 */
	@DBName(dbname = "isInserted")
	public Boolean isInserted;
	@DBName(dbname = "isUpdated")
	public Boolean isUpdated;
	@DBName(dbname = "isDeleted")
	public Boolean isDeleted;
	
	@Override
	public String toString() {
		// Returns DoctorName as given, which is null when no name is set.
		return DoctorName;
	}

	/**
	 * Orders doctors by plain String.compareTo on DoctorName, which is case-sensitive: "Bob" sorts
	 * before "bob" because 'B' (66) is less than 'b' (98). It throws NullPointerException when
	 * either name or the argument is null. It does not consult DoctorID, so two doctors with the
	 * same name compare as 0.
	 */
	@Override
	public int compareTo(Doctor doctor) {
		return DoctorName.compareTo(doctor.DoctorName);
	}

	
	@Override
	public String getTableName() {
		return "Doctor";
	}
	
}
