/*
 * Holds one assignment of an organization to a team, keyed by OrganizationTeamID, together with
 * its own credit and payment settings. These fields repeat the credit block of Organization by
 * name, so each team row carries its own values for them.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class OrganizationTeam extends EntObject implements Serializable{
	
	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID;
	
	@DBName(dbname = "FK_TeamID")
	public Integer FK_TeamID;

    /**
     * Boolean wrappers here can be null, a third state apart from true and false.
     */
    @DBName(dbname = "IsCredit")
	public Boolean IsCredit;
    
    @DBName(dbname = "CreditLimit")
    public Double CreditLimit;

	@DBName(dbname = "PaymentDueDays")
	public Integer PaymentDueDays;
    
	@DBName(dbname = "IsPaymentDueDaysAfterEndOfMonth")
	public Boolean IsPaymentDueDaysAfterEndOfMonth;
    
	@DBName(dbname = "MaxOpenInvoices")
	public Integer MaxOpenInvoices;

    @DBName(dbname = "IgnoreCreditLimit")
	public Boolean IgnoreCreditLimit;

    @DBName(dbname = "IgnorePaymentDueDays")
	public Boolean IgnorePaymentDueDays;
	
	@PK
    @DBName(dbname = "OrganizationTeamID")
    public Integer OrganizationTeamID;
	
	@DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    @DBName(dbname = "DateAdded")
    public java.util.Date DateAdded;
    
    @DBName(dbname = "DateModified")
    public java.util.Date DateModified;

    @DBName(dbname = "FK_AddedByID")
    public Integer      FK_AddedByID;

    @DBName(dbname = "FK_ModifiedByID")
    public Integer      FK_ModifiedByID;

}
