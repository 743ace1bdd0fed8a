/*
 * Serializable holder for the state of one invoice being drafted, with public mutable fields and
 * no behaviour. It covers credit checks (bad credit, open-invoice cap, credit limit and its
 * override), due dates, the organisation/team, and the chosen products. Because it is
 * Serializable, its graph can be passed whole between components. Callers read and write the
 * fields directly, so nothing here enforces that the flags agree with the numeric values.
 */
package com.caltabex.pharmatool.SalesVee;

import com.caltabex.pharmatool.DAL.Objects.RepStockSalesObject;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_OrganizationTeam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class NewInvoiceObject implements Serializable {

    /**
     * Fixed version id, so serialized instances stay readable after edits to this class that keep
     * the field layout compatible.
     */
    private static final long serialVersionUID = -6986859149495483785L;
    public boolean haveInvoice = false;
    public boolean isCredit = false;
    public String invoiceNumber = "";
    public boolean isBadCredit = false;
    public boolean isMaxOpenInvoices = false;
    public boolean isCreditLimitStatuesOk = false;
    public boolean isIgnoreCreditLimitFlag = false;
    public boolean isCreditOrg = false;
    public String currency = "";
    public Double outStandingBalance;
    public boolean hasDueDateInvoice;
    public Double creditLimit;
    public Date dueDateDate;
    public Date invoiceDate;
    public Integer profileID;
    public Integer teamID;
    public Integer dueDate;
    public Integer maxOpenInvoices;
    public VW_OrganizationTeam orgTeam;

    /**
     * Starts at 1.0 rather than 0 or null, so code that reads it before a real total is set gets a
     * non-zero value.
     */
    public Double total = 1.0;
    public int transactionType = 1;
    public List<VW_CurrentRepStockSales> products = new ArrayList<>();
    /**
     * Filled separately from the products list; nothing in this class keeps the two collections in
     * step.
     */
    public HashMap<Integer, RepStockSalesObject> uniqueProducts = new HashMap<>();

}
