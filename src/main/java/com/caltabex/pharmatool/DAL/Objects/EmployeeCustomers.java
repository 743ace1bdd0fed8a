/*
 * Holds one row tying an employee to a customer, built from several id fields plus descriptive
 * columns such as CustomerName, SpecialityName, ClassificationName and GeographicalAreaName. Each
 * field is tagged with @DBName, and toString returns EmployeeName.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.util.Date;

public class EmployeeCustomers extends EntObject {
    @DBName(dbname = "EmployeeCustomerID")
    @PK
    public Integer EmployeeCustomerID;

    @DBName(dbname = "FK_EmployeeID")
    public Integer FK_EmployeeID;

    @DBName(dbname = "FK_DoctorID")
    public Integer FKDoctorID;

    @DBName(dbname = "FK_DoctorClinicID")
    public Integer FKDoctorClinicID;

    /**
     * The field FKOrganizationID is stored under the name "FK_OrganizationD", so the Java name and
     * the stored name differ here.
     */
    @DBName(dbname = "FK_OrganizationD")
    public Integer FKOrganizationID;

    @DBName(dbname = "FK_ClinicGroupId")
    public Integer FK_ClinicGroupId;

    @DBName(dbname = "FK_PeriodID")
    public Integer FK_PeriodID;

    @DBName(dbname = "Frequency")
    public Integer Frequency;

    @DBName(dbname = "DateAdded")
    public Date DateAdded;

    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;

    @DBName(dbname = "DateModified")
    public Date DateModified;

    @DBName(dbname = "FK_ModifiedByID")
    public Integer FKModifiedByID;

    /**
     * The Java name ROWSTATE drops the underscore of its stored name ROW_STATE.
     */
    @DBName(dbname = "ROW_STATE")
    public Integer ROWSTATE;
@DBName(dbname = "CustomerName")
    public String CustomerName;


@DBName(dbname = "Address")
public String Address;

/**
 * SpecialityID and ClassificationID are kept here alongside their names and codes, so the row
 * carries both the ids and their text labels.
 */
@DBName(dbname = "SpecialityID")
public Integer SpecialityID;

@DBName(dbname = "SpecialityName")
public String  SpecialityName;
@DBName(dbname = "ClassificationName")
public String ClassificationName;
@DBName(dbname = "ClassificationID")
public Integer ClassificationID;

@DBName(dbname = "ClassificationCode")
public String ClassificationCode;

@DBName(dbname = "TypeID")
public Integer TypeID;

@DBName(dbname = "ClinicGroupName")
public String  ClinicGroupName;

@DBName(dbname = "Longitude")
public Double Longitude;

@DBName(dbname = "GeographicalAreaName")
public String  GeographicalAreaName;

@DBName(dbname = "EmployeeName")
public String  EmployeeName;





@Override
public String toString() {
    // Returns EmployeeName rather than CustomerName, and gives null when EmployeeName is unset.
    return EmployeeName;
}

}
