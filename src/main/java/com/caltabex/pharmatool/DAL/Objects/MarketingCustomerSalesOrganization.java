/*
 * Holds one link row that ties a marketing target organization and a doctor clinic to a sales
 * target organization with a Percentage, bounded by a from period id and a to period id. Each
 * stored field carries its column name through @DBName, and MarketingCustomerSalesOrganizationId
 * is the @PK key.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class MarketingCustomerSalesOrganization extends EntObject implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to load.
     */
    private static final long serialVersionUID = 4902655433007502296L;

    @DBName(dbname = "MarketingCustomerSalesOrganizationId")
    @PK
    public Integer MarketingCustomerSalesOrganizationId;

    @DBName(dbname = "FK_MarketingTargetOrganizationId")
    public Integer FK_MarketingTargetOrganizationId;

    @DBName(dbname = "FK_MarketingTargetDoctorClinicId")
    public Integer FK_MarketingTargetDoctorClinicId;

    @DBName(dbname = "FK_SalesTargetOrganizationId")
    public Integer FK_SalesTargetOrganizationId;

    @DBName(dbname = "Percentage")
    public Double Percentage;
    public String PercentageUI;

    @DBName(dbname = "FK_FromPeriodId")
    public Integer FK_FromPeriodId;

    @DBName(dbname = "FK_ToPeriodId")
    public Integer FK_ToPeriodId;

    @DBName(dbname = "SalesTargetOrganizationName")
    public String SalesTargetOrganizationName;

    @DBName(dbname = "DateAdded")
    public java.util.Date DateAdded;

    @DBName(dbname = "DateModified")
    public java.util.Date DateModified;

    @DBName(dbname = "FK_AddedByID")
    public Integer FK_AddedByID;

    @DBName(dbname = "FK_ModifiedByID")
    public Integer FK_ModifiedByID;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
