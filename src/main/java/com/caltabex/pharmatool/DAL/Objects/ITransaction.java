package com.caltabex.pharmatool.DAL.Objects;

import java.util.Date;

/**
 * What shared sales code needs of a transaction (invoice, return, sales order or receipt): its
 * key, number, dates, amounts, links and state, and a way to save it.
 */
public interface ITransaction {

    Integer getFKOrgID();

    Integer getFKEmployeeID();

    String getTransactionNumberColumn();

    int getTransactionType();

    boolean getIsVoided();

    void setIsVoided(boolean isVoided);

    Double getTotal();

    void setTotal(Double total);

    Date getTransactionDate();

    void setTransactionDate(Date transactionDate);

    String getTransactionID();

    void setTransactionID(String transactionID);

    String getTransactionNumber();

    void setTransactionNumber(String transactionNumber);

    void setIsCredit(boolean isCredit);

    boolean getIsCredit();

    void setFKOrgID(Integer fkOrgID);

    void setFkEmployeeID(Integer fkEmployeeID);

    boolean getIsClosed();

    void setIsClosed(boolean isClosed);

    Date getDateClosed();

    void setDateClosed(Date dateClosed);

    void setDueAmount(Double dueAmount);

    Double getDueAmount();

    void setPaidAmount(Double paidAmount);

    Double getPaidAmount();

    void setTeamID(int teamID);

    void setEmployeeID(int employeeID);

    void setProfileID(int profileID);

    void setDateAdded(Date dateAdded);

    String getCallVisitID();

    void setCallVisitID(String callVisitID);

    void setAddedByID(int addedByID);

    void setCurrencyID(Integer currencyID);

    void setIntegrationStatus(Integer integrationStatus);

    Date getDueDate();

    void setVoidDate(Date voidDate);

    void setVoidedByID(Integer voidedByID);

    void saveTransaction();

    void setVoidReasonID(Integer voidReasonID);
}
