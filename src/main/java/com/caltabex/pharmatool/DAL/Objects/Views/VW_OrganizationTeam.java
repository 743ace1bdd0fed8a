/*
 * Holds one row linking a rep team to an organization. Besides the team's name and code, it
 * carries credit terms: whether credit is allowed, payment due days, open-invoice and credit
 * limits, and flags to ignore some of them, plus audit dates and a row state.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;
import java.util.Date;

public class VW_OrganizationTeam extends EntObject implements Serializable {
    private static final long serialVersionUID = 1670291458765843393L;

    @DBName(dbname = "RepTeamID")
    public Integer RepTeamID ;
    @DBName(dbname = "TeamName")
    public String TeamName;
    @DBName( dbname = "TeamCode")
    public String TeamCode;
    @DBName( dbname = "FK_OrganizationID")
    public Integer FK_OrganizationID;
    /**
     * These Java names drop the underscore after FK, while DBName keeps the column spelling
     * FK_ModifiedByID.
     */
    @DBName(dbname = "FK_ModifiedByID")
    public Integer FKModifiedByID;
    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;
    @DBName(dbname = "DateModified")
    public Date DateModified;
    @DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "IsCredit")
    public Boolean IsCredit;
    @DBName(dbname = "PaymentDueDays")
    public Integer PaymentDueDays;
    @DBName(dbname = "IsPaymentDueDaysAfterEndOfMonth")
    public Boolean IsPaymentDueDaysAfterEndOfMonth;
    @DBName(dbname = "MaxOpenInvoices")
    public Integer MaxOpenInvoices;
    @DBName(dbname = "CreditLimit")
    public Double CreditLimit;
    @DBName(dbname = "IgnoreCreditLimit")
    public Boolean IgnoreCreditLimit;
    @DBName(dbname = "IgnorePaymentDueDays")
    public Boolean IgnorePaymentDueDays;
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
