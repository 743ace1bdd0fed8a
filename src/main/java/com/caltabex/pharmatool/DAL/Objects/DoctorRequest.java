/*
 * Holds one doctor request as public fields that are read and set directly. Each field is tagged
 * with @DBName, which gives the name it is stored under, and DoctorRequestID is marked @PK.
 * getTableName hands the EntObject base the fixed name "DoctorRequest", and toString flattens most
 * fields into one string. None of the wrapper-typed fields has a default, so each one starts as
 * null until it is assigned.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class DoctorRequest extends EntObject implements Serializable {
    /**
     * The contact and social-profile fields are free-form strings, and nothing in this class
     * checks their format or length.
     */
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
    @DBName(dbname = "Notes")
    public String Notes;
    /**
     * The key is a String here, while DoctorType, DosageForm and Employee use Integer keys, so any
     * code that loads a request by key has to pass text.
     */
    @DBName(dbname = "DoctorRequestID")
    @PK
    public String DoctorRequestID;
    @DBName(dbname = "DoctorName")
    public String DoctorName;
    @DBName(dbname = "DoctorCode")
    public String DoctorCode;
    /**
     * The FK_-prefixed fields are Integer wrappers rather than int, so each one can be null when
     * no value is stored under that name.
     */
    @DBName(dbname = "FK_DoctorTypeID")
    public Integer FK_DoctorTypeID;
    @DBName(dbname = "FK_SpecialityID")
    public Integer FK_SpecialityID;
    @DBName(dbname = "FK_ClassificationID")
    public Integer FK_ClassificationID;
    @DBName(dbname = "Phone")
    public String Phone;
    @DBName(dbname = "Mobile")
    public String Mobile;
    @DBName(dbname = "Fax")
    public String Fax;
    /**
     * Gender is a Boolean wrapper, so it can hold true, false or null, and code that unboxes it
     * must handle null.
     */
    @DBName(dbname = "Gender")
    public Boolean Gender;
    @DBName(dbname = "Likes")
    public String Likes;
    @DBName(dbname = "Dislikes")
    public String Dislikes;
    @DBName(dbname = "FK_SocialStyleID")
    public Integer FK_SocialStyleID;
    /**
     * These java.util.Date values sit in public fields by reference, so mutating a Date read from
     * one of them also changes this request.
     */
    @DBName(dbname = "BirthDate")
    public Date BirthDate;
    @DBName(dbname = "DeceasedDate")
    public Date DeceasedDate;
    @DBName(dbname = "MedicalDegreeFrom")
    public String MedicalDegreeFrom;
    /**
     * Each degree year is a bare Integer; nothing here checks its range or compares it with
     * BirthDate.
     */
    @DBName(dbname = "MedicalDegreeYear")
    public Integer MedicalDegreeYear;
    @DBName(dbname = "MastersDegreeFrom")
    public String MastersDegreeFrom;
    @DBName(dbname = "MastersDegreeDetails")
    public String MastersDegreeDetails;
    @DBName(dbname = "MastersDegreeYear")
    public Integer MastersDegreeYear;
    @DBName(dbname = "PhDDegreeFrom")
    public String PhDDegreeFrom;
    @DBName(dbname = "PhDDegreeDetails")
    public String PhDDegreeDetails;
    @DBName(dbname = "PhDDegreeYear")
    public Integer PhDDegreeYear;
    @DBName(dbname = "OtherDegreeFrom")
    public String OtherDegreeFrom;
    @DBName(dbname = "OtherDegreeDetails")
    public String OtherDegreeDetails;
    @DBName(dbname = "OtherDegreeYear")
    public Integer OtherDegreeYear;
    @DBName(dbname = "PracticeLicenseNumber")
    public String PracticeLicenseNumber;
    @DBName(dbname = "PracticeLicenseIssueDate")
    public Date PracticeLicenseIssueDate;
    @DBName(dbname = "PracticeLicenseExpiryDate")
    public Date PracticeLicenseExpiryDate;
    /**
     * Status is a Boolean here, while EmployeeLeave keeps its Status as an Integer code from 0 to
     * 4.
     */
    @DBName(dbname = "Status")
    public Boolean Status;
    @DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "FK_AddedByID")
    public Integer FK_AddedByID;
    @DBName(dbname = "DateModified")
    public Date DateModified;
    @DBName(dbname = "FK_ModifiedByID")
    public Integer FK_ModifiedByID;
    @DBName(dbname = "FK_InactiveReason")
    public Integer FK_InactiveReason;
    @DBName(dbname = "IsPublished")
    public Boolean IsPublished;
    /**
     * ROW_STATE is held like the other fields but is the one field that toString leaves out.
     */
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
    @DBName(dbname = "FK_DoctorId")
    public Integer FK_DoctorId;
    @DBName(dbname = "FK_StatusUpdatedBy")
    public Integer FK_StatusUpdatedBy;

    /**
     * Overrides the EntObject method with the fixed name "DoctorRequest".
     */
    @Override
    public String getTableName() {
        return "DoctorRequest";
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and other fields are not, so a null
        // DoctorName prints as DoctorName='null' while a null FK_DoctorTypeID prints as
        // FK_DoctorTypeID=null.
        return "DoctorRequest{" +
                "DoctorRequestID=" + DoctorRequestID +
                ", DoctorName='" + DoctorName + '\'' +
                ", DoctorCode='" + DoctorCode + '\'' +
                ", FK_DoctorTypeID=" + FK_DoctorTypeID +
                ", FK_SpecialityID=" + FK_SpecialityID +
                ", FK_ClassificationID=" + FK_ClassificationID +
                ", Phone='" + Phone + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Fax='" + Fax + '\'' +
                ", Email='" + Email + '\'' +
                ", WebAddress='" + WebAddress + '\'' +
                ", Facebook='" + Facebook + '\'' +
                ", Twitter='" + Twitter + '\'' +
                ", LinkedIn='" + LinkedIn + '\'' +
                ", Gender=" + Gender +
                ", Likes='" + Likes + '\'' +
                ", Dislikes='" + Dislikes + '\'' +
                ", FK_SocialStyleID=" + FK_SocialStyleID +
                ", BirthDate=" + BirthDate +
                ", DeceasedDate=" + DeceasedDate +
                ", MedicalDegreeFrom='" + MedicalDegreeFrom + '\'' +
                ", MedicalDegreeYear=" + MedicalDegreeYear +
                ", MastersDegreeFrom='" + MastersDegreeFrom + '\'' +
                ", MastersDegreeDetails='" + MastersDegreeDetails + '\'' +
                ", MastersDegreeYear=" + MastersDegreeYear +
                ", PhDDegreeFrom='" + PhDDegreeFrom + '\'' +
                ", PhDDegreeDetails='" + PhDDegreeDetails + '\'' +
                ", PhDDegreeYear=" + PhDDegreeYear +
                ", OtherDegreeFrom='" + OtherDegreeFrom + '\'' +
                ", OtherDegreeDetails='" + OtherDegreeDetails + '\'' +
                ", OtherDegreeYear=" + OtherDegreeYear +
                ", PracticeLicenseNumber='" + PracticeLicenseNumber + '\'' +
                ", PracticeLicenseIssueDate=" + PracticeLicenseIssueDate +
                ", PracticeLicenseExpiryDate=" + PracticeLicenseExpiryDate +
                ", Status=" + Status +
                ", Notes='" + Notes + '\'' +
                ", DateAdded=" + DateAdded +
                ", FK_AddedByID=" + FK_AddedByID +
                ", DateModified=" + DateModified +
                ", FK_ModifiedByID=" + FK_ModifiedByID +
                ", FK_InactiveReason=" + FK_InactiveReason +
                ", IsPublished=" + IsPublished +
                ", FK_DoctorId=" + FK_DoctorId +
                ", FK_StatusUpdatedBy=" + FK_StatusUpdatedBy +
                '}';
    }
}
