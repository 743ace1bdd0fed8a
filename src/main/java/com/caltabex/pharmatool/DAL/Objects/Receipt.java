/*
 * Holds one receipt row as public fields, each tagged with a @DBName column name, with ReceiptID
 * marked @PK. It exposes the row through the ITransaction methods so that code working on
 * transactions can treat it the same way as a SalesOrder. Most interface methods read or write a
 * single field. Transaction ID, number and date map to ReceiptID, ReceiptNumber and ReceiptDate,
 * and the call visit maps to FK_CallID. The credit flag, due amount and paid amount have no
 * backing field here, so their setters do nothing and their getters return false or null.
 * Persisting is done through saveTransaction.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

public class Receipt extends EntObject implements Serializable, ITransaction {

    /**
     * A fixed value, so serialized receipts still read back after a recompile as long as this
     * number is unchanged.
     */
    private static final long serialVersionUID = 1270751767483662527L;

    /**
     * The key is a String, not an Integer, and getTransactionID and setTransactionID read and
     * write it directly.
     */
    @PK
    @DBName(dbname = "ReceiptID")
    public String ReceiptID;

    @DBName(dbname = "ReceiptNumber")
    public String ReceiptNumber;

    /**
     * Two setters write this field: setFkEmployeeID takes an Integer that may be null, and
     * setEmployeeID takes an int that can't be null. Whichever is called last wins.
     */
    @DBName(dbname = "FK_EmployeeID")
    public Integer FK_EmployeeID;

    @DBName(dbname = "FK_AddedByID")
    public Integer FK_AddedByID;

    @DBName(dbname = "FK_ProfileID")
    public Integer FK_ProfileID;

    @DBName(dbname = "FK_TeamID")
    public Integer FK_TeamID;

    @DBName(dbname = "FK_CallID")
    public String FK_CallID;

    @DBName(dbname = "FK_OrganizationID")
    public Integer FK_OrganizationID;

    @DBName(dbname = "FK_WarehouseID")
    public Integer FK_WarehouseID;

    @DBName(dbname = "DateAdded")
    public Date DateAdded;

    @DBName(dbname = "FK_ClosedByID")
    public Integer FK_ClosedByID;

    @DBName(dbname = "DateClosed")
    public Date DateClosed;

    @DBName(dbname = "FK_VoidedByID")
    public Integer FK_VoidedByID;

    @DBName(dbname = "FK_VoidReasonID")
    public Integer FK_VoidReasonID;

    @DBName(dbname = "DateVoided")
    public Date DateVoided;

    /**
     * IsClosed and IsVoided are Boolean wrappers and start null. getIsClosed and getIsVoided unbox
     * them, so these fields must be set, by a setter or by loading, before those getters are
     * called, or a NullPointerException is thrown.
     */
    @DBName(dbname = "IsClosed")
    public Boolean IsClosed;

    @DBName(dbname = "IsVoided")
    public Boolean IsVoided;

    /**
     * ReceiptDate serves as the transaction date for getTransactionDate and setTransactionDate.
     */
    @DBName(dbname = "ReceiptDate")
    public Date ReceiptDate;

    @DBName(dbname = "ReferenceNumber")
    public String ReferenceNumber;

    @DBName(dbname = "FK_CurrencyID")
    public Integer FK_CurrencyID;

    @DBName(dbname = "Total")
    public Double Total;

    @DBName(dbname = "PaymentType")
    public Integer PaymentType;

    @DBName(dbname = "CheckDate")
    public Date CheckDate;

    @DBName(dbname = "CheckNumber")
    public String CheckNumber;

    @DBName(dbname = "BankName")
    public String BankName;

    @DBName(dbname = "FK_CreditCardTypeID")
    public Integer FK_CreditCardTypeID;

    @DBName(dbname = "CreditCardOwner")
    public String CreditCardOwner;

    @DBName(dbname = "CreditCardNumber")
    public String CreditCardNumber;

    @DBName(dbname = "CreditCardTransactionNumber")
    public String CreditCardTransactionNumber;

    /**
     * ActualCheckDate and ActualCheckValue are kept apart from CheckDate and Total, and no method
     * in this class reads or writes them.
     */
    @DBName(dbname = "ActualCheckDate")
    public Date ActualCheckDate;

    @DBName(dbname = "ActualCheckValue")
    public Double ActualCheckValue;

    /**
     * No method in this class reads or writes ROW_STATE.
     */
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    /**
     * Written only through setIntegrationStatus; this class has no getter for it.
     */
    @DBName(dbname = "IntegrationStatus")
    public Integer IntegrationStatus;

    @Override
    public Integer getFKOrgID() {
        return this.FK_OrganizationID;
    }

    @Override
    public Integer getFKEmployeeID() {
        return this.FK_EmployeeID;
    }

    @Override
    public String getTransactionNumberColumn() {
        return "ReceiptNumber";
    }

    /**
     * A fixed type code. SalesOrder returns 3, so this value is what tells a receipt apart from a
     * sales order behind the ITransaction interface.
     */
    @Override
    public int getTransactionType() {
        return 4;
    }

    /**
     * Unboxes IsVoided, which must not be null at this point.
     */
    @Override
    public boolean getIsVoided() {
        return this.IsVoided;
    }

    @Override
    public void setIsVoided(boolean isVoided) {
        this.IsVoided = isVoided;
    }

    @Override
    public Double getTotal() {
        return this.Total;
    }

    @Override
    public void setTotal(Double total) {
        this.Total = total;
    }

    @Override
    public Date getTransactionDate() {
        return this.ReceiptDate;
    }

    @Override
    public void setTransactionDate(Date transactionDate) {
        this.ReceiptDate = transactionDate;
    }

    @Override
    public String getTransactionID() {
        return this.ReceiptID;
    }

    @Override
    public void setTransactionID(String transactionID) {
        this.ReceiptID = transactionID;
    }

    @Override
    public String getTransactionNumber() {
        return this.ReceiptNumber;
    }

    @Override
    public void setTransactionNumber(String transactionNumber) {
        this.ReceiptNumber = transactionNumber;
    }

    /**
     * Receipts have no IsCredit field, so the argument is discarded.
     */
    @Override
    public void setIsCredit(boolean isCredit) {
        // not used in this class
    }

    /**
     * Always false, whatever was passed to setIsCredit.
     */
    @Override
    public boolean getIsCredit() {
        // not used in this class
        return false;
    }

    @Override
    public void setFKOrgID(Integer fkOrgID) {
        this.FK_OrganizationID = fkOrgID;
    }

    @Override
    public void setFkEmployeeID(Integer fkEmployeeID) {
        this.FK_EmployeeID = fkEmployeeID;
    }

    @Override
    public boolean getIsClosed() {
        return this.IsClosed;
    }

    @Override
    public void setIsClosed(boolean isClosed) {
        this.IsClosed = isClosed;
    }

    @Override
    public Date getDateClosed() {
        return this.DateClosed;
    }

    @Override
    public void setDateClosed(Date dateClosed) {
        this.DateClosed = dateClosed;
    }

    /**
     * No due-amount field exists, so the value is dropped.
     */
    @Override
    public void setDueAmount(Double dueAmount) {
        // not used in this class
    }

    /**
     * Returns null, whereas SalesOrder returns 0.0, so callers that do arithmetic on this value
     * must handle null.
     */
    @Override
    public Double getDueAmount() {
        // not used in this class
        return null;
    }

    @Override
    public void setPaidAmount(Double paidAmount) {
        // not used in this class
    }

    @Override
    public Double getPaidAmount() {
        // not used in this class
        return null;
    }

    /**
     * The int parameters here and in setEmployeeID, setProfileID and setAddedByID are autoboxed,
     * so these setters never store null.
     */
    @Override
    public void setTeamID(int teamID) {
        this.FK_TeamID = teamID;
    }

    @Override
    public void setEmployeeID(int employeeID) {
        this.FK_EmployeeID = employeeID;
    }

    @Override
    public void setProfileID(int profileID) {
        this.FK_ProfileID = profileID;
    }

    @Override
    public void setDateAdded(Date dateAdded) {
        this.DateAdded = dateAdded;
    }

    @Override
    public String getCallVisitID() {
        return this.FK_CallID;
    }

    @Override
    public void setCallVisitID(String callVisitID) {
        this.FK_CallID = callVisitID;
    }

    @Override
    public void setAddedByID(int addedByID) {
        this.FK_AddedByID = addedByID;
    }

    @Override
    public void setCurrencyID(Integer currencyID) {
        this.FK_CurrencyID = currencyID;
    }

    @Override
    public void setIntegrationStatus(Integer integrationStatus) {
        this.IntegrationStatus = integrationStatus;
    }

    /**
     * No due-date column exists. Each call returns a fresh DateUtil.getCurrentDate() value, so two
     * calls can give different dates.
     */
    @Override
    public Date getDueDate() {
        return DateUtil.getCurrentDate();
    }

    /**
     * setVoidDate, setVoidedByID and setVoidReasonID fill the three void columns. IsVoided only
     * changes through setIsVoided, which has to be called separately.
     */
    @Override
    public void setVoidDate(Date voidDate) {
        this.DateVoided = voidDate;
    }

    @Override
    public void setVoidedByID(Integer voidedByID) {
        this.FK_VoidedByID = voidedByID;
    }

    /**
     * Delegates to the save inherited from EntObject, with no steps of its own.
     */
    @Override
    public void saveTransaction() {
        this.save();
    }

    @Override
    public void setVoidReasonID(Integer voidReasonID) {
        this.FK_VoidReasonID = voidReasonID;
    }
}
