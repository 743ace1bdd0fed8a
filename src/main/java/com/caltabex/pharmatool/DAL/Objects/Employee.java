/*
 * Holds one employee record as public fields tagged with @DBName, keyed by EmployeeID. Through
 * StringAndIdInterface it offers EmployeeName as its name and EmployeeID as a string id. Both
 * equals and hashCode rest on EmployeeID alone, so two Employee objects with the same id count as
 * equal even if their other fields differ. toString returns just the name.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.interfaces.StringAndIdInterface;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class Employee extends EntObject implements Serializable, StringAndIdInterface {
    private static final long serialVersionUID = -2302336150818143569L;
    @DBName(dbname = "EmployeeID")
    @PK
    public Integer EmployeeID;
    @DBName(dbname = "EmployeeName")
    public String EmployeeName;
    @DBName(dbname = "EmployeeCode")
    public String EmployeeCode;
    @DBName(dbname = "UserId")
    public String UserId;
    @DBName(dbname = "Address")
    public String Address;
    @DBName(dbname = "AddressLine2")
    public String AddressLine2;
    @DBName(dbname = "AddressLine3")
    public String AddressLine3;
    @DBName(dbname = "City")
    public String City;
    @DBName(dbname = "PostalCode")
    public String PostalCode;
    @DBName(dbname = "Email")
    public String Email;
    @DBName(dbname = "Mobile")
    public String Mobile;
    @DBName(dbname = "Phone")
    public String Phone;
    @DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "DateModified")
    public Date DateModified;
    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;
    @DBName(dbname = "FK_ModifiedByID")
    public Integer FKModifiedByID;
    @DBName(dbname = "SSN")
    public String SSN;
    @DBName(dbname = "HiringDate")
    public Date HiringDate;
    @DBName(dbname = "BirthDate")
    public Date BirthDate;
    @DBName(dbname = "DeceasedDate")
    public Date DeceasedDate;
    @DBName(dbname = "ResignationDate")
    public Date ResignationDate;
    @DBName(dbname = "Department")
    public String Department;
    @DBName(dbname = "WebAddress")
    public String WebAddress;
    @DBName(dbname = "Facebook")
    public String Facebook;
    @DBName(dbname = "Twitter")
    public String Twitter;
    @DBName(dbname = "LinkedIn")
    public String LinkedIn;
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
    @DBName(dbname = "Notes")
    public String Notes;
@DBName(dbname = "Gender")
    public Boolean Gender;
    @DBName(dbname = "Fax")
    public String Fax;
@DBName(dbname = "IsActive")
    public Boolean IsActive;
    @DBName(dbname = "OutsourcingOrganization")
    public String OutsourcingOrganization;
@DBName(dbname = "Outsourced")
    public Boolean Outsourced;
    @DBName(dbname = "Branch")
    public String Branch;
@DBName(dbname = "OfficeExt")
    public String OfficeExt;
@DBName(dbname = "OfficePhone")
    public String OfficePhone;
@DBName(dbname = "OfficeFax")
    public String OfficeFax;

    /**
     * Sets only the id and the name; every other field stays null.
     */
    public Employee(Integer EmployeeID, String EmployeeName) {
        this.EmployeeID = EmployeeID;
        this.EmployeeName = EmployeeName;
    }

    public Employee() {

    }


    /**
     * Returns EmployeeName unchanged, so an employee with no name set gives a null string rather
     * than the text "null".
     */
    public String toString() {
        return EmployeeName;
    }

    @Override
    public String getTableName() {

        return "Employee";
    }

    @Override
    public String getName() {
        return EmployeeName;
    }

    @Override
    public String getID() {
        // Appending "" turns a null EmployeeID into the string "null", so this method never
        // returns null itself.
        return EmployeeID + "";
    }

    @Override
    public boolean isEqual(StringAndIdInterface b) {
        // Compares the string ids from getID, so two objects with null ids both give "null" and
        // match. A null argument throws NullPointerException.
        if (getID().equals(b.getID()))

            return true;


        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an Employee never equals an instance of a subclass, even one
        // with the same EmployeeID.
        if (o == null || getClass() != o.getClass()) return false;
        Employee employee = (Employee) o;
        return Objects.equals(EmployeeID, employee.EmployeeID);
    }

    // Consistent with equals, which compares only EmployeeID
    @Override
    public int hashCode() {

        return Objects.hash(EmployeeID);
    }

    /**
     * Returns this same object, typed as Object.
     */
    public Object getStringAndidInterface() {
        return this;
    }
}
