/*
 * Represents one sales-return record whose public fields are bound to database columns by @DBName,
 * with ReturnID as the string primary key. It exposes the record through ITransaction so generic
 * transaction code can read and write it. The interface methods map generic names onto this
 * table's own columns: transaction ID, date and number go to ReturnID, ReturnDate and
 * ReturnNumber, the call visit to FK_CallID, and the void date to DateVoided. Persistence goes
 * through saveTransaction, so callers fill the fields through the setters first and save last.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class SalesReturn extends EntObject implements Serializable, ITransaction {

	private static final long serialVersionUID = -6326732747245053460L;

	/**
	 * Primary key; getTransactionID and setTransactionID read and write this same field, so
	 * setting it through either path changes the row's identity.
	 */
	@DBName(dbname = "ReturnID")
	@PK
	public String ReturnID ;
	
	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID ;

	@DBName(dbname = "FK_EmployeeID")
	public Integer FK_EmployeeID ;

	@DBName(dbname = "FK_CurrencyID")
	public Integer FK_CurrencyID ;
	
	@DBName(dbname = "ReturnDate")
	public Date ReturnDate ;
	
	@DBName(dbname = "ReturnNumber")
	public String ReturnNumber ;
	@DBName(dbname = "ReturnType")
	public Integer ReturnType ;
	
	@DBName(dbname = "FK_CallID")
	public String FK_CallID ;
	
	@DBName(dbname = "Total")
	public Double Total ;
	
	@DBName(dbname = "IsCredit")
	public Boolean IsCredit ;
	
	@DBName(dbname = "IsVoided")
	public Boolean IsVoided ;
	
	@DBName(dbname = "IsApproved")
	public Boolean IsApproved ;
	
	@DBName(dbname = "ReferenceNumber")
	public String ReferenceNumber ;
	@DBName(dbname = "FK_ProfileID")
	public Integer FK_ProfileID ;
	
	@DBName(dbname = "FK_TeamID")
	public Integer FK_TeamID ;
	
	@DBName(dbname = "IntegrationStatus")
	public Integer IntegrationStatus ;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID ;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded ;
	
	@DBName(dbname = "DateVoided")
	public Date DateVoided ;
	
	@DBName(dbname = "FK_VoidedByID")
	public Integer FK_VoidedByID ;
	
	@DBName(dbname = "FK_VoidReasonID")
	public Integer FK_VoidReasonID ;
	
	@DBName(dbname = "FK_WarehouseID")
	public Integer FK_WarehouseID ;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE ;

	@DBName(dbname = "DueDate")
	public Date DueDate ;

	@DBName(dbname = "DueAmount")
	public Double DueAmount ;

	@DBName(dbname = "PaidAmount")
	public Double PaidAmount ;

	@DBName(dbname = "DateClosed")
	public Date DateClosed ;

	@DBName(dbname = "FK_ClosedByID")
	public Integer FK_ClosedByID ;

	@DBName(dbname = "IsClosed")
	public Boolean IsClosed ;



	@Override
	public String getTransactionID() {
		return ReturnID;
	}

	// transaction type code for sales returns
	@Override
	public int getTransactionType() {
		return 2 ;
	}

	@Override
	public Integer getFKOrgID() {
		return FK_OrganizationID;
	}

	@Override
	public Integer getFKEmployeeID() {
		return FK_EmployeeID;
	}

	/**
	 * Unboxes the Boolean field, so IsCredit must be set before this is called; a null field
	 * throws NullPointerException here. The same precondition holds for getIsVoided and
	 * getIsClosed.
	 */
	@Override
	public boolean getIsCredit() {
		return IsCredit;
	}

	@Override
	public void setIsCredit( boolean isCredit ) {
        IsCredit = isCredit ;
	}

    @Override
    public boolean getIsVoided() {
        return IsVoided;
    }

    @Override
    public void setIsVoided(boolean isVoided) {
        IsVoided = isVoided ;
    }

    @Override
    public Double getTotal() {
        return Total;
    }

    @Override
    public void setTotal(Double total) {
        Total = total ;
    }

    /**
     * The generic transaction date is the ReturnDate column; DateAdded is a separate field written
     * through setDateAdded.
     */
    @Override
    public Date getTransactionDate() {
        return ReturnDate;
    }

    @Override
    public void setTransactionDate(Date transactionDate) {
        ReturnDate = transactionDate ;
    }

    @Override
    public void setTransactionID(String transactionID) {
        ReturnID = transactionID ;
    }

    @Override
    public String getTransactionNumberColumn() {
        return "ReturnNumber";
    }

    @Override
    public String getTransactionNumber() {
        return ReturnNumber;
    }

    @Override
    public void setTransactionNumber(String transactionNumber) {
        ReturnNumber = transactionNumber ;
    }

    @Override
    public void setFKOrgID(Integer orgID) {
        FK_OrganizationID = orgID ;
    }

    /**
     * Writes the same FK_EmployeeID field as setEmployeeID, which takes a primitive int instead of
     * an Integer; only this one can store null.
     */
    @Override
    public void setFkEmployeeID(Integer employeeID) {
        FK_EmployeeID = employeeID ;
    }

    @Override
    public boolean getIsClosed() {
        return IsClosed;
    }

    @Override
    public void setIsClosed(boolean isClosed) {
        IsClosed = isClosed ;
    }

	@Override
	public Date getDateClosed() {
		return DateClosed;
	}

	@Override
	public void setDateClosed(Date dateClosed) {
		DateClosed = dateClosed ;
	}

	@Override
	public Double getDueAmount() {
		return DueAmount;
	}

	@Override
	public void setDueAmount(Double dueAmount) {
		DueAmount = dueAmount ;
	}

	@Override
	public Double getPaidAmount() {
		return PaidAmount;
	}

	@Override
	public void setPaidAmount(Double paidAmount) {
		PaidAmount = paidAmount ;
	}



	/**
	 * The int argument is autoboxed into the Integer column, so this setter and setProfileID and
	 * setAddedByID can't clear a value to null.
	 */
	@Override
	public void setTeamID( int teamID ) {
		FK_TeamID = teamID ;
	}

	@Override
	public void setEmployeeID( int employeeID ) {
		FK_EmployeeID = employeeID ;
	}

	@Override
	public void setProfileID( int profileID ) {
		FK_ProfileID = profileID ;
	}

	@Override
	public void setDateAdded( Date dateAdded ) {
		DateAdded = dateAdded ;
	}

	@Override
	public String getCallVisitID() {
		return FK_CallID;
	}

	@Override
	public void setCallVisitID( String callVisitID ) {
		FK_CallID = callVisitID ;
	}

	@Override
	public void setAddedByID( int addedByID ) {
		FK_AddedByID = addedByID ;
	}

	@Override
	public void setCurrencyID( Integer currencyID ) {
		FK_CurrencyID = currencyID ;
	}

	@Override
	public void setIntegrationStatus( Integer integrationStatus ) {
		IntegrationStatus = integrationStatus ;
	}

	@Override
	public Date getDueDate() {
		return DueDate;
	}

	/**
	 * The generic void date is stored in DateVoided; setVoidedByID and setVoidReasonID fill the
	 * other two void columns.
	 */
	@Override
	public void setVoidDate( Date voidDate ) {
		DateVoided = voidDate ;
	}

	@Override
	public void setVoidedByID( Integer voidedByID ) {
		FK_VoidedByID = voidedByID ;
	}

	/**
	 * Delegates to the inherited save, so whatever EntObject does to persist applies unchanged; no
	 * return-specific work happens here.
	 */
	@Override
	public void saveTransaction() {
    	this.save();
	}

	@Override
	public void setVoidReasonID( Integer voidReasonID ) {
		FK_VoidReasonID = voidReasonID ;
	}
}
