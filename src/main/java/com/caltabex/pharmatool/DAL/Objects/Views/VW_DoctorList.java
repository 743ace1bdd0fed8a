/*
 * A plain row holder for a combined doctor list that can hold doctors, doctor-organization pairs
 * or organizations. It carries the Doctor table columns followed by OrganizationID and
 * OrganizationName. It has no conversion logic of its own, so every annotated field is filled by
 * the shared EntObject mapping. entryType records which of the three kinds a row is.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.PK;

import java.util.Date;

public class VW_DoctorList extends EntObject {

    /**
     * The three kinds of list entry, with fixed numeric codes Doctor 0, DoctorOrganization 1 and
     * Organization 2; getCode exposes the number.
     */
    public enum EntryType {
        Doctor(0), DoctorOrganization(1), Organization(2);

        /**
         * Set once by the constructor, so each constant's code never changes.
         */
        private final int code;

        private EntryType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * It has no DBName annotation, unlike the column fields, so it has to be assigned outside the
     * row mapping.
     */
    public EntryType entryType;                  //EntryType of current doctor (Doctor, Doctor Organization, Organization)
    // Doctor table columns
    @PK
    @DBName(dbname = "DoctorID")
    public Integer DoctorID;
    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;
    @DBName(dbname = "FK_SpecialityID")
    public Integer FKSpecialityID;
    @DBName(dbname = "FK_ClassificationID")
    public Integer FKClassificationID;
    @DBName(dbname = "FK_ModifiedByID")
    public Integer FKModifiedByID;
    @DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "DateModified")
    public Date DateModified;
    /**
     * The isInserted, isUpdated and isDeleted columns are mapped as nullable Booleans, like Gender
     * and Status below.
     */
    @DBName(dbname = "isInserted")
    public Boolean isInserted;
    @DBName(dbname = "isUpdated")
    public Boolean isUpdated;
    @DBName(dbname = "isDeleted")
    public Boolean isDeleted;
    @DBName(dbname = "BirthDate")
    public Date BirthDate;
    @DBName(dbname = "Notes")
    public String Notes;
    @DBName(dbname = "FK_DoctorTypeID")
    public Integer FKDoctorTypeID;
    @DBName(dbname = "DoctorCode")
    public String DoctorCode;
    @DBName(dbname = "DoctorName")
    public String DoctorName;
    @DBName(dbname = "Email")
    public String Email;
    @DBName(dbname = "Gender")
    public Boolean Gender;
    @DBName(dbname = "FK_SocialStyleID")
    public Integer FKSocialStyleID;
    @DBName(dbname = "Likes")
    public String Likes;
    @DBName(dbname = "Dislikes")
    public String Dislikes;
    @DBName(dbname = "Status")
    public Boolean Status;
    @DBName(dbname = "WebAddress")
    public String WebAddress;
    @DBName(dbname = "LinkedIn")
    public String LinkedIn;
    @DBName(dbname = "Facebook")
    public String Facebook;
    @DBName(dbname = "Twitter")
    public String Twitter;
    @DBName(dbname = "Phone")
    public String Phone;
    @DBName(dbname = "Mobile")
    public String Mobile;
    @DBName(dbname = "Fax")
    public String Fax;
    @DBName(dbname = "DeceasedDate")
    public Date DeceasedDate;
    @DBName(dbname = "Address")
    public String Address;
    @DBName(dbname = "PracticeLicenseNumber")
    public String PracticeLicenseNumber;
    @DBName(dbname = "PracticeLicenseExpiryDate")
    public Date PracticeLicenseExpiryDate;
    @DBName(dbname = "PracticeLicenseIssueDate")
    public Date PracticeLicenseIssueDate;
    @DBName(dbname = "MedicalDegreeFrom")
    public String MedicalDegreeFrom;
    /**
     * MedicalDegreeYear and the other degree-year fields are nullable Integers, so null is
     * possible wherever a year is missing.
     */
    @DBName(dbname = "MedicalDegreeYear")
    public Integer MedicalDegreeYear;
    @DBName(dbname = "PhDDegreeFrom")
    public String PhDDegreeFrom;
    @DBName(dbname = "PhDDegreeDetails")
    public String PhDDegreeDetails;
    @DBName(dbname = "PhDDegreeYear")
    public Integer PhDDegreeYear;
    @DBName(dbname = "MastersDegreeFrom")
    public String MastersDegreeFrom;
    @DBName(dbname = "MastersDegreeDetails")
    public String MastersDegreeDetails;
    @DBName(dbname = "MastersDegreeYear")
    public Integer MastersDegreeYear;
    @DBName(dbname = "OtherDegreeFrom")
    public String OtherDegreeFrom;
    @DBName(dbname = "OtherDegreeDetails")
    public String OtherDegreeDetails;
    @DBName(dbname = "OtherDegreeYear")
    public Integer OtherDegreeYear;
    // Organization Table Columns
    @PK
    @DBName(dbname = "OrganizationID")
    public Integer OrganizationID;
    @DBName(dbname = "OrganizationName")
    public String OrganizationName;
}
