/*
 * Holds one sales order row as @DBName-tagged public fields, with OrderID marked @PK, and exposes
 * it through the same ITransaction methods as Receipt. Transaction ID, number and date map to
 * OrderID, OrderNumber and OrderDate. Unlike Receipt, it stores IsCredit and DueDate in real
 * columns, and getDueAmount and getPaidAmount return 0.0 rather than null. The void fields,
 * closing fields and owner IDs are set one by one through their setters, and saveTransaction
 * persists the row.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class SalesOrder extends EntObject implements Serializable, ITransaction {

    /**
     * A fixed value, so serialized orders still read back after a recompile as long as this number
     * is unchanged.
     */
    private static final long serialVersionUID = -8466607448269551017L;

    /**
     * The key is a String, and getTransactionID and setTransactionID read and write it directly.
     */
    @PK
    @DBName(dbname = "OrderID")
    public String OrderID;

    @DBName(dbname = "OrderNumber")
    public String OrderNumber;

    /**
     * Written by setFkEmployeeID, which accepts null, and by setEmployeeID, which takes an int and
     * never stores null. The last call wins.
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

    @DBName(dbname = "FK_VoidedByID")
    public Integer FK_VoidedByID;

    @DBName(dbname = "FK_VoidReasonID")
    public Integer FK_VoidReasonID;

    @DBName(dbname = "DateVoided")
    public Date DateVoided;

    @DBName(dbname = "DateClosed")
    public Date DateClosed;

    /**
     * IsClosed, IsVoided and IsCredit are Boolean wrappers that start null. Their getters unbox
     * them, so each must be set before it is read, or a NullPointerException is thrown.
     */
    @DBName(dbname = "IsClosed")
    public Boolean IsClosed;

    @DBName(dbname = "IsVoided")
    public Boolean IsVoided;

    /**
     * OrderDate is the transaction date for getTransactionDate and setTransactionDate.
     */
    @DBName(dbname = "OrderDate")
    public Date OrderDate;

    /**
     * A stored due date that getDueDate returns as is. This class has no setter for it, so it is
     * filled by direct assignment or by loading.
     */
    @DBName(dbname = "DueDate")
    public Date DueDate;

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

    /**
     * No method in this class reads or writes ROW_STATE.
     */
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

    @Override
    public String getTransactionNumberColumn() {
        return "OrderNumber";
    }

    /**
     * A fixed type code. Receipt returns 4, so this value tells a sales order apart from a receipt
     * behind ITransaction.
     */
    @Override
    public int getTransactionType() {
        return 3;
    }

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
        return this.OrderDate;
    }

    @Override
    public void setTransactionDate(Date transactionDate) {
        this.OrderDate = transactionDate;
    }

    @Override
    public String getTransactionID() {
        return this.OrderID;
    }

    @Override
    public void setTransactionID(String transactionID) {
        this.OrderID = transactionID;
    }

    @Override
    public String getTransactionNumber() {
        return this.OrderNumber;
    }

    @Override
    public void setTransactionNumber(String transactionNumber) {
        this.OrderNumber = transactionNumber;
    }

    /**
     * The boolean is autoboxed into IsCredit, so after this call getIsCredit can no longer meet a
     * null.
     */
    @Override
    public void setIsCredit(boolean isCredit) {
        this.IsCredit = isCredit;
    }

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
     * No due-amount field exists, so the value is dropped, and getDueAmount still returns 0.0.
     */
    @Override
    public void setDueAmount(Double dueAmount) {
        // not used in this class
    }

    /**
     * Always 0.0, never null, which differs from Receipt's null.
     */
    @Override
    public Double getDueAmount() {
        return 0.0d;
    }

    @Override
    public void setPaidAmount(Double paidAmount) {
        // not used in this class
    }

    /**
     * Always 0.0, whatever was passed to setPaidAmount.
     */
    @Override
    public Double getPaidAmount() {
        return 0.0d;
    }

    /**
     * The int parameters here and in setEmployeeID, setProfileID and setAddedByID are autoboxed,
     * so these fields never become null through these setters.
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

    @Override
    public Date getDueDate() {
        return this.DueDate;
    }

    /**
     * setVoidDate, setVoidedByID and setVoidReasonID fill the void columns only. IsVoided changes
     * only through setIsVoided.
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
