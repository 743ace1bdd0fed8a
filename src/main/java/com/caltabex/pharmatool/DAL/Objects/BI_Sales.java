/*
 * Holds one sales record row, each annotated field mapped to the column named in its DBName
 * annotation, with BI_SalesID marked as the key. Rows become objects through convToEnt, which runs
 * the inherited conversion and then adds a seller organization name fetched through
 * OrganizationDAL, a value with no column of its own. toString prints every field, including that
 * name.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.OrganizationDAL;

import java.io.Serializable;
import java.util.Date;

public class BI_Sales extends EntObject implements Serializable{
    private static final long serialVersionUID = 2748242849288341756L;
    //region Properties
    @PK
    @DBName(dbname = "BI_SalesID")
    public Integer BI_SalesID;

    @DBName(dbname = "FK_PeriodID")
    public Integer FK_PeriodID;

    @DBName(dbname = "FK_DoctorID")
    public Integer FK_DoctorID;

    @DBName(dbname = "FK_EmployeeID")
    public Integer FK_EmployeeID;

    @DBName(dbname = "FK_ProfileId")
    public Integer FK_ProfileId;

    @DBName(dbname = "DistributedAmount")
    public Double DistributedAmount;

    @DBName(dbname = "Amount")
    public Double Amount;

    @DBName(dbname = "FK_TeamID")
    public Integer FK_TeamID;

    @DBName(dbname = "FK_DosageFormID")
    public Integer FK_DosageFormID;

    @DBName(dbname = "FK_SellerOrganization")
    public Integer FK_SellerOrganization;

    @DBName(dbname = "FK_DoctorClinic")
    public Integer FK_DoctorClinic;

    @DBName(dbname = "FK_Organization")
    public Integer FK_Organization;

    @DBName(dbname = "SellerGeoArea")
    public Integer SellerGeoArea;

    @DBName(dbname = "DoctorClinicGeoArea")
    public Integer DoctorClinicGeoArea;

    @DBName(dbname = "OrganizationGeoArea")
    public Integer OrganizationGeoArea;

    @DBName(dbname = "DoctorOrOrganizationSharePercentage")
    public Double DoctorOrOrganizationSharePercentage;

    @DBName(dbname = "SalesID")
    public Integer SalesID;

    @DBName(dbname = "SalesDate")
    public java.util.Date SalesDate;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;


    /**
     * Carries no DBName annotation, unlike the column fields around it; convToEnt fills it, and
     * after that call it is never null, holding "unknown" when the lookup fails or finds no name.
     */
    public String SellerOrganizationName;


    //endregionproperties


    @Override
    public BI_Sales convToEnt(ContentValues contentValues) {
        // Relies on the inherited conversion returning a BI_Sales built from the column values;
        // the steps below only add the organization name to it.
        BI_Sales bi=(BI_Sales) super.convToEnt(contentValues);
        try{
            // The lookup is keyed by FK_SellerOrganization; if the DAL call returns null, reading
            // OrganizationName throws and the catch below supplies "unknown".
            bi.SellerOrganizationName= OrganizationDAL.getOrganizationByOrganizationID(FK_SellerOrganization).OrganizationName;
        }catch(Exception e){
            bi.SellerOrganizationName="unknown";
        }
        // Covers an organization that is found but has a null name, giving it the same "unknown"
        // as a failed lookup.
        if(bi.SellerOrganizationName==null)
            bi.SellerOrganizationName="unknown";
        return bi;
    }

    @Override
    public String toString() {
        // Fields are joined by plain string concatenation, so null ones print as "null"; only
        // SellerOrganizationName is wrapped in single quotes.
        return "BI_Sales{" +
                "BI_SalesID=" + BI_SalesID +
                ", FK_PeriodID=" + FK_PeriodID +
                ", FK_DoctorID=" + FK_DoctorID +
                ", FK_EmployeeID=" + FK_EmployeeID +
                ", FK_ProfileId=" + FK_ProfileId +
                ", DistributedAmount=" + DistributedAmount +
                ", Amount=" + Amount +
                ", FK_TeamID=" + FK_TeamID +
                ", FK_DosageFormID=" + FK_DosageFormID +
                ", FK_SellerOrganization=" + FK_SellerOrganization +
                ", FK_DoctorClinic=" + FK_DoctorClinic +
                ", FK_Organization=" + FK_Organization +
                ", SellerGeoArea=" + SellerGeoArea +
                ", DoctorClinicGeoArea=" + DoctorClinicGeoArea +
                ", OrganizationGeoArea=" + OrganizationGeoArea +
                ", DoctorOrOrganizationSharePercentage=" + DoctorOrOrganizationSharePercentage +
                ", SalesID=" + SalesID +
                ", SalesDate=" + SalesDate +
                ", ROW_STATE=" + ROW_STATE +
                ", SellerOrganizationName='" + SellerOrganizationName + '\'' +
                '}';
    }
}
