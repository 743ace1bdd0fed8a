/*
 * Describes a doctor's link to an organisation, stored in the DoctorOrganization table:
 * department, period keys, weekly working flags and times, and audit columns. It extends Doctor,
 * so it also carries Doctor's members, such as the DoctorName that getDoctorName reads. Equality
 * and hashing use only FK_OrganizationID, so hash-based collections treat links to the same
 * organisation as one. toString yields the department alone, while print gives a short form with
 * the key fields.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class DoctorOrganization extends Doctor implements Serializable
{

    @PK
    @DBName(dbname = "DoctorOrganizationID")
    public Integer DoctorOrganizationID;

    @DBName(dbname = "FK_DoctorID")
    public Integer FKDoctorID;

    @DBName(dbname = "Department")
    public String Department;

    @DBName(dbname = "FK_FromPeriodID")
    public Integer FKFromPeriodID;

    @DBName(dbname = "FK_ToPeriodID")
    public Integer FKToPeriodID;

    @DBName(dbname = "FK_OrganizationID")
    public Integer FK_OrganizationID;

    @DBName(dbname = "FK_ModifiedByID")
    public Integer FKModifiedByID;

    @DBName(dbname = "DateModified")
    public Date DateModified;

    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;

    @DBName(dbname = "DateAdded")
    public Date DateAdded;

    @DBName(dbname = "Status")
    public Boolean Status;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    /**
     * Unlike DoctorClinic's Integer flags, the working flags here are Boolean.
     */
    @DBName(dbname = "WorkingSun")
    public Boolean WorkingSun;
    @DBName(dbname = "WorkingFromTimeSun")
    public Date WorkingFromTimeSun;
    @DBName(dbname = "WorkingToTimeSun")
    public Date WorkingToTimeSun;

    @DBName(dbname = "WorkingMon")
    public Boolean WorkingMon;
    @DBName(dbname = "WorkingFromTimeMon")
    public Date WorkingFromTimeMon;
    @DBName(dbname = "WorkingToTimeMon")
    public Date WorkingToTimeMon;

    @DBName(dbname = "WorkingTues")
    public Boolean WorkingTues;
    @DBName(dbname = "WorkingFromTimeTues")
    public Date WorkingFromTimeTues;
    @DBName(dbname = "WorkingToTimeTues")
    public Date WorkingToTimeTues;

    @DBName(dbname = "WorkingWed")
    public Boolean WorkingWed;
    @DBName(dbname = "WorkingFromTimeWed")
    public Date WorkingFromTimeWed;
    @DBName(dbname = "WorkingToTimeWed")
    public Date WorkingToTimeWed;

    @DBName(dbname = "WorkingThurs")
    public Boolean WorkingThurs;
    @DBName(dbname = "WorkingFromTimeThurs")
    public Date WorkingFromTimeThurs;
    @DBName(dbname = "WorkingToTimeThurs")
    public Date WorkingToTimeThurs;

    @DBName(dbname = "WorkingFri")
    public Boolean WorkingFri;
    @DBName(dbname = "WorkingFromTimeFri")
    public Date WorkingFromTimeFri;
    @DBName(dbname = "WorkingToTimeFri")
    public Date WorkingToTimeFri;

    @DBName(dbname = "WorkingSat")
    public Boolean WorkingSat;
    @DBName(dbname = "WorkingFromTimeSat")
    public Date WorkingFromTimeSat;
    @DBName(dbname = "WorkingToTimeSat")
    public Date WorkingToTimeSat;

    @DBName(dbname = "Notes")
    public String Notes;

    @DBName(dbname = "DoctorTitle")
    public String DoctorTitle;

    @DBName(dbname = "AppointmentOnly")
    public Boolean AppointmentOnly;


    public String getDoctorName()
    {
        return DoctorName;
    }

    @Override
    public String toString()
    {
        // Returns only Department, which may be null, so any text built from toString shows just
        // the department name.
        return Department;
    }

    /**
     * Two links are equal when they share FK_OrganizationID, regardless of doctor or key, so two
     * null organisation IDs also compare equal. hashCode is derived from FK_OrganizationID to match.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a DoctorOrganization.
        if (o == null || getClass() != o.getClass()) return false;

        DoctorOrganization that = (DoctorOrganization) o;

        // For example, links with DoctorOrganizationID 1 and 2 that share FK_OrganizationID 5 are
        // equal, so a HashSet keeps just one of them.
        return that.FK_OrganizationID == null
                ? this.FK_OrganizationID == null
                : that.FK_OrganizationID.equals(this.FK_OrganizationID);
    }

    @Override
    public int hashCode()
    {
        // Null maps to 0, which agrees with equals treating two null IDs as equal.
        return FK_OrganizationID != null ? FK_OrganizationID.hashCode() : 0;
    }

    public String print()
    {
        // Lists four identifying fields, since toString returns only the department.
        return "DoctorOrganization{" +
                "DoctorOrganizationID=" + DoctorOrganizationID +
                ", FKDoctorID=" + FKDoctorID +
                ", Department='" + Department + '\'' +
                ", FK_OrganizationID=" + FK_OrganizationID +

                '}';
    }

    @Override
    public String getTableName()
    {
        return "DoctorOrganization";
    }
}
