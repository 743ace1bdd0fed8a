package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * Persisted sales invoice that also acts as an ITransaction; its lines are InvoiceItem rows
 * linked by FK_InvoiceID. Unlike a sales order it keeps the amount paid and the amount still due.
 */
public class Invoice extends EntObject implements Serializable, ITransaction {

    private static final long serialVersionUID = 4135274530957366281L;

    @PK
    @DBName(dbname = "InvoiceID")
    public String InvoiceID;

    @DBName(dbname = "InvoiceNumber")
    public String InvoiceNumber;

    @DBName(dbname = "InvoiceDate")
    public Date InvoiceDate;

    @DBName(dbname = "InvoiceType")
    public Integer InvoiceType;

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

    @DBName(dbname = "FK_VoidedByID")
    public Integer FK_VoidedByID;

    @DBName(dbname = "FK_VoidReasonID")
    public Integer FK_VoidReasonID;

    @DBName(dbname = "DateVoided")
    public Date DateVoided;

    @DBName(dbname = "DateClosed")
    public Date DateClosed;

    @DBName(dbname = "FK_ClosedByID")
    public Integer FK_ClosedByID;

    @DBName(dbname = "IsClosed")
    public Boolean IsClosed;

    @DBName(dbname = "IsVoided")
    public Boolean IsVoided;

    @DBName(dbname = "DueDate")
    public Date DueDate;

    @DBName(dbname = "DueAmount")
    public Double DueAmount;

    @DBName(dbname = "PaidAmount")
    public Double PaidAmount;

    @DBName(dbname = "FK_AutomaticReceiptID")
    public String FK_AutomaticReceiptID;

    @DBName(dbname = "ReferenceNumber")
    public String ReferenceNumber;

    @DBName(dbname = "FK_CurrencyID")
    public Integer FK_CurrencyID;

    @DBName(dbname = "Total")
    public Double Total;

    @DBName(dbname = "IsCredit")
    public Boolean IsCredit;

    @DBName(dbname = "IntegrationStatus")
    public Integer IntegrationStatus;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    @Override
    public Integer getFKOrgID() {
        return this.FK_OrganizationID;
    }

    @Override
    public Integer getFKEmployeeID() {
        return this.FK_EmployeeID;
    }

    /**
     * Must match the DBName of InvoiceNumber, since generic transaction code uses this column name.
     */
    @Override
    public String getTransactionNumberColumn() {
        return "InvoiceNumber";
    }

    /**
     * Invoices report transaction type 1; returns 2, orders 3 and receipts 4.
     */
    @Override
    public int getTransactionType() {
        return 1;
    }

    /**
     * Unboxes IsVoided, so a null field throws a NullPointerException.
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
        return this.InvoiceDate;
    }

    @Override
    public void setTransactionDate(Date transactionDate) {
        this.InvoiceDate = transactionDate;
    }

    @Override
    public String getTransactionID() {
        return this.InvoiceID;
    }

    @Override
    public void setTransactionID(String transactionID) {
        this.InvoiceID = transactionID;
    }

    @Override
    public String getTransactionNumber() {
        return this.InvoiceNumber;
    }

    @Override
    public void setTransactionNumber(String transactionNumber) {
        this.InvoiceNumber = transactionNumber;
    }

    @Override
    public void setIsCredit(boolean isCredit) {
        this.IsCredit = isCredit;
    }

    /**
     * Unboxes IsCredit, which is a nullable Boolean field, so a row with no credit value throws
     * here.
     */
    @Override
    public boolean getIsCredit() {
        return this.IsCredit;
    }

    @Override
    public void setFKOrgID(Integer fkOrgID) {
        this.FK_OrganizationID = fkOrgID;
    }

    @Override
    public void setFkEmployeeID(Integer fkEmployeeID) {
        this.FK_EmployeeID = fkEmployeeID;
    }

    /**
     * Unboxes IsClosed, so a null field throws a NullPointerException.
     */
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

    @Override
    public void setDueAmount(Double dueAmount) {
        this.DueAmount = dueAmount;
    }

    @Override
    public Double getDueAmount() {
        return this.DueAmount;
    }

    @Override
    public void setPaidAmount(Double paidAmount) {
        this.PaidAmount = paidAmount;
    }

    @Override
    public Double getPaidAmount() {
        return this.PaidAmount;
    }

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
     * Returns the stored DueDate, which may be null, whereas Receipt returns the current date.
     */
    @Override
    public Date getDueDate() {
        return this.DueDate;
    }

    @Override
    public void setVoidDate(Date voidDate) {
        this.DateVoided = voidDate;
    }

    @Override
    public void setVoidedByID(Integer voidedByID) {
        this.FK_VoidedByID = voidedByID;
    }

    @Override
    public void saveTransaction() {
        this.save();
    }

    @Override
    public void setVoidReasonID(Integer voidReasonID) {
        this.FK_VoidReasonID = voidReasonID;
    }
}
