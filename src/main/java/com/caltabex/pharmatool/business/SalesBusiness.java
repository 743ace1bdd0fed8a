/*
 * Gathers the sales rules for a call on an organization and saves sales transactions. haveInvoice
 * and then initNewInvoiceObject fill one NewInvoiceObject step by step: profile and team, an
 * optional organization-team row, then credit flag, outstanding balance, open-invoice count, due
 * date and credit-limit checks, which the save methods later read. The integer transaction types 1
 * to 4 select invoice, return, order or receipt behaviour throughout, and most credit getters read
 * either the organization or its team row depending on the global CreditSettingsAtTeamLevel
 * setting. Numbering is split in two: getTransactionNumber builds a code from the stored counter,
 * and updateTransactionNumber advances that counter when a transaction is saved. Stock recording
 * helpers store, edit and delete per-call quantities.
 */
package com.caltabex.pharmatool.business;

import android.database.Cursor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.ApplicationControl.ApplicationFeaturesControlUnit;
import com.caltabex.pharmatool.DAL.DosageFormDAL;
import com.caltabex.pharmatool.DAL.DosageFormUOMDAL;
import com.caltabex.pharmatool.DAL.EmployeeLogDAL;
import com.caltabex.pharmatool.DAL.EmployeeProfileDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.DosageForm;
import com.caltabex.pharmatool.DAL.Objects.DosageFormUOM;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Entity;
import com.caltabex.pharmatool.DAL.Objects.ITransaction;
import com.caltabex.pharmatool.DAL.Objects.ITransactionItem;
import com.caltabex.pharmatool.DAL.Objects.Invoice;
import com.caltabex.pharmatool.DAL.Objects.InvoiceItem;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.Receipt;
import com.caltabex.pharmatool.DAL.Objects.ReceiptItem;
import com.caltabex.pharmatool.DAL.Objects.SalesOrder;
import com.caltabex.pharmatool.DAL.Objects.SalesOrderItem;
import com.caltabex.pharmatool.DAL.Objects.SalesReturn;
import com.caltabex.pharmatool.DAL.Objects.SampleTransaction;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.StockRecording;
import com.caltabex.pharmatool.DAL.Objects.SystemUserSalesSettings;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CurrentRepStockSales;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_OrganizationTeam;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_StockRecordingReport;
import com.caltabex.pharmatool.DAL.Objects.VoidReason;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.OrganizationTypeOperationDAL;
import com.caltabex.pharmatool.DAL.SampleTransactionItemDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.SalesVee.NewInvoiceObject;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.Query;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Holds no state of its own; all members are static and work on the objects passed in or on the
 * database.
 */
public class SalesBusiness {

    /**
     * Fills the profile, team, optional org-team row, currency and transaction type into a new
     * NewInvoiceObject and decides haveInvoice. It returns early, without setting haveInvoice,
     * when the employee has no current profile, no team for today, or, with team-level credit, no
     * organization-team row. Any exception is recorded to Crashlytics and the partly filled object
     * is still returned, so callers must check haveInvoice rather than rely on the other fields.
     */
    public static NewInvoiceObject haveInvoice(Call currentCall,ITransaction transaction){
        NewInvoiceObject invoiceObject =new NewInvoiceObject();
        try {

            invoiceObject.profileID = EmployeeProfileDAL.getCurrentEmployeeProfile(currentCall.FKEmployeeID).EmployeeProfileID;
            if (invoiceObject.profileID == null){
                return invoiceObject;
            }

            // The team is looked up for today's date, so it is the team logged for the employee on
            // the current day.
            invoiceObject.teamID = EmployeeLogDAL.getEmployeeTeam(String.valueOf(currentCall.FKEmployeeID), DateUtil.getCurrentDate()).RepTeamID;

            if (invoiceObject.teamID == null){
                return invoiceObject;
            }
            // With team-level credit a matching VW_OrganizationTeam row is required; getOrgTeam
            // hands back an empty object when none exists, which is detected here by its null
            // FK_OrganizationID.
            if (MyApplication.setting.CreditSettingsAtTeamLevel == true) {
                invoiceObject.orgTeam = getOrgTeam(currentCall.FKOrganizationID, invoiceObject.teamID);
                if (invoiceObject.orgTeam.FK_OrganizationID == null){
                    return invoiceObject;
                }
            }
            invoiceObject.currency=getCurrency();
            invoiceObject.transactionType=transaction.getTransactionType();

            Organization org = OrganizationDAL.getOrganizationByOrganizationID(currentCall.FKOrganizationID);
            Integer typeID = org.FKOrganizationTypeID;
            // The transaction type doubles as the left-menu operation: 1 invoice, 2 return, 3
            // order, 4 receipt. Any other value leaves isOperationEnabled false, so haveInvoice
            // ends false.
            int currentCallLeftMenuTypeID = transaction.getTransactionType();
            boolean isOperationEnabled = false;
            switch (currentCallLeftMenuTypeID) {
                case 1:
                    isOperationEnabled = OrganizationTypeOperationDAL.isOperationEnable(typeID, CallLeftMenuEnum.Invoice);
                    break;
                case 2:
                    isOperationEnabled = OrganizationTypeOperationDAL.isOperationEnable(typeID, CallLeftMenuEnum.Return);
                    break;
                case 3:
                    isOperationEnabled = OrganizationTypeOperationDAL.isOperationEnable(typeID, CallLeftMenuEnum.Order);
                    break;
                case 4:
                    isOperationEnabled = OrganizationTypeOperationDAL.isOperationEnable(typeID, CallLeftMenuEnum.Receipt);
                    break;
            }

            // All three must hold: the BasicSales feature is enabled, the call belongs to an
            // organization, and the operation is allowed for that organization type.
            invoiceObject.haveInvoice=ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales)
                && currentCall.FKOrganizationID != null
                && isOperationEnabled;

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return invoiceObject;
    }

    /**
     * Builds the code for the transaction's type from the last counter stored in the first
     * SystemUserSalesSettings row, using 0 when there is no row or no counter for that type. The
     * counter is not advanced here; updateTransactionNumber does that when the transaction is
     * saved.
     */
    public static String getTransactionNumber(ITransaction transaction)
    {
        SystemUserSalesSettings systemUserSetting=new SystemUserSalesSettings();
        SmartList<SystemUserSalesSettings> systemUserSalesSettings= systemUserSetting.loadAll();
        Integer InvoiceCounter = 0;
        CodeGenerator generator = new CodeGenerator();
        // Invoice schema and counter 0 are the defaults, and an unknown transaction type keeps
        // them.
        CodeGenerator.TransactionSchema transactionSchema = CodeGenerator.TransactionSchema.InvoiceSchema;
        switch (transaction.getTransactionType())
        {
            case 1:
                {
                    if (systemUserSalesSettings.size() != 0 && systemUserSalesSettings.first().LastInvoiceNumber != null)
                        InvoiceCounter = systemUserSalesSettings.first().LastInvoiceNumber;
                    transactionSchema = CodeGenerator.TransactionSchema.InvoiceSchema;
                    break;
                }

            case 2:
                {
                    if (systemUserSalesSettings.size() != 0 && systemUserSalesSettings.first().LastReturnNumber != null)
                        InvoiceCounter = systemUserSalesSettings.first().LastReturnNumber;
                    transactionSchema = CodeGenerator.TransactionSchema.ReturnSchema;
                    break;
                }
            case 3:
                {
                    if (systemUserSalesSettings.size() != 0 && systemUserSalesSettings.first().LastOrderNumber != null)
                        InvoiceCounter = systemUserSalesSettings.first().LastOrderNumber;
                    transactionSchema = CodeGenerator.TransactionSchema.OrderSchema;
                    break;
                }
            case 4:
                {
                    if (systemUserSalesSettings.size() != 0 && systemUserSalesSettings.first().LastReceiptNumber != null)
                        InvoiceCounter = systemUserSalesSettings.first().LastReceiptNumber;
                    transactionSchema = CodeGenerator.TransactionSchema.ReceiptSchema;
                    break;
                }
        }

        String generatedCode = generator.generateCode(CodeGenerator.TransactionSchema.getValue(transactionSchema), InvoiceCounter, true);

        //an empty number is returned when the generated one is already in use
        EntObject entity = (EntObject) transaction;
        SmartList<EntObject> transactionSmartList = null;
        // Searches the same table as the transaction for a row whose number column, named by the
        // transaction, equals the generated code as a quoted string.
        transactionSmartList = entity.loadByQuery((transaction.getTransactionNumberColumn() + " = '" + generatedCode + "'"));

        if (transactionSmartList.size() > 0 ) return "";
        return generatedCode;
    }

    /**
     * Advances the stored counter for the transaction's type by one, treating a null counter as 0
     * so it becomes 1, then saves the settings row and returns save()'s result. The other three
     * counters are left as they are, and an unknown type saves the row unchanged.
     */
    public static boolean updateTransactionNumber(ITransaction transaction)
    {
        SystemUserSalesSettings systemUserSetting=new SystemUserSalesSettings();
        SmartList<SystemUserSalesSettings> systemUserSalesSettings= systemUserSetting.loadAll();
        // An empty table gets a new settings object so first() below has a row to increment and
        // save; the first invoice then stores LastInvoiceNumber = 1.
        if (systemUserSalesSettings.size() == 0)
        {
            systemUserSalesSettings.add(new SystemUserSalesSettings());
        }
        switch (transaction.getTransactionType())
        {
            case 1:
            {
                if (systemUserSalesSettings.first().LastInvoiceNumber == null)
                    systemUserSalesSettings.first().LastInvoiceNumber =1;
                else
                    systemUserSalesSettings.first().LastInvoiceNumber =systemUserSalesSettings.first().LastInvoiceNumber + 1;

                break;
            }

            case 2:
            {
                if (systemUserSalesSettings.first().LastReturnNumber == null)
                    systemUserSalesSettings.first().LastReturnNumber = 1;
                else
                    systemUserSalesSettings.first().LastReturnNumber=systemUserSalesSettings.first().LastReturnNumber + 1;

                break;
            }
            case 3:
            {
                if (systemUserSalesSettings.first().LastOrderNumber == null)
                    systemUserSalesSettings.first().LastOrderNumber = 1;
                else
                    systemUserSalesSettings.first().LastOrderNumber=systemUserSalesSettings.first().LastOrderNumber + 1;
                break;
            }
            case 4:
            {
                if (systemUserSalesSettings.first().LastReceiptNumber == null)
                    systemUserSalesSettings.first().LastReceiptNumber = 1;
                else
                    systemUserSalesSettings.first().LastReceiptNumber=systemUserSalesSettings.first().LastReceiptNumber + 1;


                break;
            }
        }

       return systemUserSalesSettings.first().save();
    }

    /**
     * At team level a null IsCredit on the team row counts as cash; at organization level the
     * organization's flag is used as it is.
     */
    public static boolean isCreditInvoice(Organization organization, VW_OrganizationTeam orgTeam){
        if(MyApplication.setting.CreditSettingsAtTeamLevel)  {
            return orgTeam.IsCredit == null ? false : orgTeam.IsCredit;
        }else {
            return organization.IsCredit;
        }
    }

    /**
     * Returns the first view row for that team and organization, or the new empty
     * VW_OrganizationTeam when none matches; callers detect the empty case by its null
     * FK_OrganizationID.
     */
    public static VW_OrganizationTeam getOrgTeam(Integer organizationID, Integer teamID) {
        VW_OrganizationTeam orgTeam = new VW_OrganizationTeam();
        Query query = new Query();
        query.add("RepTeamID", teamID);
        query.add("FK_OrganizationID", organizationID);

        SmartList<VW_OrganizationTeam> orgTeams = orgTeam.loadByQuery(query.toString());
        if (orgTeams.size() > 0) orgTeam = orgTeams.first();
        return orgTeam;
    }

    /**
     * Unlike the other credit getters this always reads the organization, even with team-level
     * credit.
     */
    public static boolean isBadCredit(Organization organization) {
        return organization.IsBadCredit;
    }

    /**
     * Reads the limit from the team row or the organization per the team-level setting; the result
     * may be null.
     */
    public static Double getCreditLimit(Organization organization,VW_OrganizationTeam orgTeam){
        if(MyApplication.setting.CreditSettingsAtTeamLevel)  {
            return orgTeam.CreditLimit;
        }else {
            return organization.CreditLimit;
        }
    }

    /**
     * Returns the number of payment due days, from the team row or the organization per the
     * team-level setting; the result may be null.
     */
    public static Integer getDueDate(Organization organization,VW_OrganizationTeam orgTeam){
        if(MyApplication.setting.CreditSettingsAtTeamLevel)  {
            return orgTeam.PaymentDueDays;
        }else {
            return organization.PaymentDueDays;
        }
    }

    public static Integer getMaxOpenInvoices(Organization organization,VW_OrganizationTeam orgTeam){
        if(MyApplication.setting.CreditSettingsAtTeamLevel)  {
            return orgTeam.MaxOpenInvoices;
        }else {
            return organization.MaxOpenInvoices;
        }
    }

    /**
     * No configured maximum means no limit. Otherwise the stored open invoices plus
     * numberOfNewInvoice are compared with >=, so with a maximum of 3 and 2 open invoices, passing
     * 0 gives 2 >= 3, false, while passing 1 gives 3 >= 3, true.
     */
    public static boolean isOpenInvoicesExceeded(Integer maxOpenInvoices, Organization organization, Integer orgTeamRepTeamID,int numberOfNewInvoice) {
        if (maxOpenInvoices == null) return false;
        int openInvoicesNumber = getOpenInvoicesNumber(organization, orgTeamRepTeamID) + numberOfNewInvoice;
        return openInvoicesNumber >= maxOpenInvoices;
    }

    public static boolean getIsIgnoreCreditLimitFlag(Organization organization,VW_OrganizationTeam orgTeam) {
        if(MyApplication.setting.CreditSettingsAtTeamLevel)  {
            return orgTeam.IgnoreCreditLimit;
        }else {
            return organization.IgnoreCreditLimit;
        }
    }

    /**
     * Only hasDueDateInvoice uses this, and a true result there skips the overdue-invoice check
     * entirely.
     */
    private static boolean isIgnoreDueDaysCount(Organization organization ,VW_OrganizationTeam orgTeam){
        if(MyApplication.setting.CreditSettingsAtTeamLevel)  {
            return orgTeam.IgnorePaymentDueDays;
        }else {
            return organization.IgnorePaymentDueDays;
        }
    }

    /**
     * Only credit invoices that do not ignore the limit are checked; cash invoices and ignored
     * limits pass. A remaining limit of exactly zero fails even for a net price of 0. Example:
     * limit 1000 and outstanding 700 leave 300, so a net price of 250 passes and 350 fails.
     */
    public static boolean canProceedWithCreditLimit(boolean isIgnoreCreditLimit, Double netPrice,NewInvoiceObject invoiceObject){
        if (invoiceObject.isCredit && !isIgnoreCreditLimit) {
            if (calculateRemainingCreditLimit(invoiceObject.outStandingBalance,invoiceObject.creditLimit).doubleValue() == 0.0){
                return false;

            }
            if (calculateRemainingCreditLimit(invoiceObject.outStandingBalance,invoiceObject.creditLimit) < netPrice){
                return false;

            }
        }
        return true;
    }

    /**
     * Limit minus outstanding balance; a balance above the limit gives a negative value, e.g. 1000
     * - 1200 = -200.
     */
    public static Double calculateRemainingCreditLimit(Double outStandingBalanceValue,Double creditLimitValue){
        Double creditLimit=creditLimitValue;
        Double outStandingBalance=outStandingBalanceValue;
        return  creditLimit -outStandingBalance;

    }

    /**
     * Sums open, unvoided amounts for the organization: invoices count positive, returns and
     * receipts negative, per the signs array. For example invoices 500, approved returns 80 and
     * receipts 100 give 500 - 80 - 100 = 320.
     */
    public static Double calculateOutStandingBalance(Integer organizationID,Integer orgTeamRepTeamID){
        // Invoices and returns are summed by DueAmount, receipts by Total; the entries at the same
        // index of columns, tables, signs and whereConditions belong together.
        String[] columns = new String[] { "SUM(DueAmount) As InvoicesTotal",
                "SUM(DueAmount) As ReturnsTotal", "SUM(Total) As ReceiptTotal" };
        String[] tables = new String[] { "Invoice",
                "SalesReturn",
                "Receipt" };
        int[] signs = new int[] { 1, -1, -1 };
        Query q = new Query();
        q.add("IsClosed", 0);
        q.add("IsVoided", 0);
        q.add("FK_OrganizationID", organizationID);
        // With team-level credit the balance is restricted to the given team.
        if(MyApplication.setting.CreditSettingsAtTeamLevel) {
            q.add("FK_TeamID", orgTeamRepTeamID);
        }
        // Returns also need IsApproved = 1; q2 wraps q's text and adds that condition, and it is
        // used only for the SalesReturn table.
        Query q2 = new Query();
        q2.addRaw(q.toString());
        q2.add("IsApproved", 1);
        String[] whereConditions = new String[] { q.toString(), q2.toString(), q.toString() };

        Double outstandingBalance = 0d;
        String columnsString = "";
        Cursor c = null;
        Double amount = null;

        // One aggregate query per table; each result is multiplied by its sign and added to the
        // running total.
        for (int i = 0; i < 3; i++) {
            c = DBAdapter
                    .getInstance()
                    .getReadableDatabase()
                    .query(tables[i], new String[] { columns[i] },
                            whereConditions[i], null, null, null, null);

            // SUM over no matching rows gives a single row holding NULL, which is read here as "0"
            // so that table adds nothing.
            if (c.moveToFirst()) {
                columnsString = c.getString(0);
                if (columnsString == null || columnsString.trim().isEmpty()) {
                    columnsString = "0";
                }
                amount = null;
                // A value that does not parse as a number is reported to Crashlytics and counted
                // as 0.
                try {
                    amount = Double.valueOf(columnsString);
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                if (amount == null) {
                    amount = 0d;
                }
                outstandingBalance += (amount * signs[i]);
            }
        }

        if (c != null) {
            c.close();
        }

        return outstandingBalance;
    }

    /**
     * Counts unclosed, unvoided invoices of the organization, narrowed to the team with team-level
     * credit; returns 0 when the cursor has no row.
     */
    public static int getOpenInvoicesNumber(Organization organization, Integer orgTeamRepTeamID) {
        Query q = new Query();
        q.add("FK_OrganizationID", organization.OrganizationID);
        q.add("IsClosed", 0);
        q.add("IsVoided", 0);
        if(MyApplication.setting.CreditSettingsAtTeamLevel)  {
            q.add("FK_TeamID", orgTeamRepTeamID);
        }
        Invoice invoice = new Invoice();
        DBAdapter db = DBAdapter.getInstance();
        String query = "SELECT COUNT(*) FROM " + invoice.getTableName() + " WHERE " + q.toString();
        Cursor res = db.selectRecordsFromDB(query, null);
        int count=0;
        if (res.moveToNext()) {
            count = res.getInt(0);
            res.close();
        }
        return count;
    }

    /**
     * Sets dueDateDate: today for cash invoices, otherwise now plus the payment due days, counted
     * from midnight on the first of next month when the after-end-of-month flag is set. Example:
     * on day 20 of a month with 30 days configured and the flag on, the base moves to the first of
     * the next month and the due date is 30 days after that. dueDate is overwritten with the days
     * used, 0 when none are configured.
     */
    public static void calculateDueDate(Organization organization,NewInvoiceObject invoiceObject){


        boolean isDueDateAfterEndOfMonth = false;
        invoiceObject.dueDate = 0;
        if (!invoiceObject.isCredit) {
            invoiceObject.dueDateDate=DateUtil.getCurrentDate();
        }
        else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(calendar.getTime());
            if(MyApplication.setting.CreditSettingsAtTeamLevel)  {
                isDueDateAfterEndOfMonth = invoiceObject.orgTeam.IsPaymentDueDaysAfterEndOfMonth;
                invoiceObject.dueDate = invoiceObject.orgTeam.PaymentDueDays == null ? 0 : invoiceObject.orgTeam.PaymentDueDays.intValue();
            }
            else {
                isDueDateAfterEndOfMonth = organization.IsPaymentDueDaysAfterEndOfMonth;
                invoiceObject.dueDate = organization.PaymentDueDays == null ? 0 :organization.PaymentDueDays.intValue();
            }
            if (isDueDateAfterEndOfMonth) {
                // Setting MONTH to month + 1 lets the lenient Calendar roll December into January
                // of the next year; DATE 1 and zeroed hour, minute and second then give the start
                // of that month, with milliseconds left as they were.
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
                calendar.set(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
            }
            if(invoiceObject.dueDate == null) {
                calendar.add(Calendar.DATE,0);
            }else  calendar.add(Calendar.DATE, invoiceObject.dueDate);
            invoiceObject.dueDateDate = calendar.getTime();

        }
    }

    /**
     * True when the organization has at least one open, unvoided credit invoice whose DueDate day
     * is today or earlier; false at once when due days are ignored. SQLite's date('now') is the
     * UTC day, so the comparison uses the UTC date.
     */
    public static boolean hasDueDateInvoice(Organization organization,VW_OrganizationTeam orgTeam){
        Invoice invoiceObj=new Invoice();

        boolean isCreditAtTeamLevel = MyApplication.setting.CreditSettingsAtTeamLevel;
        boolean isDueDaysCountIgnored =  isIgnoreDueDaysCount(organization ,orgTeam);
        if(isDueDaysCountIgnored == true)
            return false;
        Query query = new Query();
        query.add("FK_OrganizationID", organization.OrganizationID);

         if(isCreditAtTeamLevel)
             query.add("FK_TeamID",orgTeam.RepTeamID);

        query.addRaw("date(DueDate) <= date('now')");
        query.add("IsClosed",0);
        query.add("IsVoided",0);
        Query query2 = new Query();
        // query2 reuses the built conditions and adds IsCredit = 1, so cash invoices never count
        // as overdue.
        query2.addRaw(query.toString());
        query2.add("IsCredit", 1);

        SmartList<Invoice> invoiceList = invoiceObj.loadByQuery(query2.toString());
        if(invoiceList.size()> 0 )
            return  true;
        else return false;
    }

    /**
     * Expects haveInvoice to have set transactionType, teamID and, with team-level credit,
     * orgTeam. Type 1 takes its number from the invoice counter, any other type from the sales
     * order counter. Credit limit, ignore flag, limit status and overdue check are filled only for
     * credit customers and are left untouched for cash.
     */
    public static NewInvoiceObject initNewInvoiceObject(NewInvoiceObject invoiceObject,Organization organization){

        invoiceObject.invoiceNumber = (invoiceObject.transactionType == 1) ?
                getTransactionNumber(new Invoice()):getTransactionNumber(new SalesOrder());

        invoiceObject.isCredit=isCreditInvoice(organization,invoiceObject.orgTeam);
        invoiceObject.isCreditOrg = invoiceObject.isCredit;
        invoiceObject.invoiceDate=DateUtil.getCurrentDate();
        invoiceObject.isBadCredit=isBadCredit(organization);
        // The balance and open-invoice count filter by the teamID from haveInvoice, and only when
        // credit settings are at team level.
        invoiceObject.outStandingBalance=calculateOutStandingBalance(organization.OrganizationID,invoiceObject.teamID);
        invoiceObject.maxOpenInvoices = getMaxOpenInvoices(organization, invoiceObject.orgTeam);
        invoiceObject.isMaxOpenInvoices =isOpenInvoicesExceeded(invoiceObject.maxOpenInvoices,organization,invoiceObject.teamID,0);
        // The value from getDueDate is replaced by calculateDueDate on the next line, which sets 0
        // for cash and the configured days, or 0, for credit.
        invoiceObject.dueDate = getDueDate(organization, invoiceObject.orgTeam);
        calculateDueDate(organization,invoiceObject);

        if(invoiceObject.isCredit) {

            invoiceObject.creditLimit=getCreditLimit(organization,invoiceObject.orgTeam);
            invoiceObject.isIgnoreCreditLimitFlag=getIsIgnoreCreditLimitFlag(organization,invoiceObject.orgTeam);
            // Passing a net price of 0 turns this into a check that some limit is left: only a
            // zero or negative remainder fails.
            invoiceObject.isCreditLimitStatuesOk=canProceedWithCreditLimit(invoiceObject.isIgnoreCreditLimitFlag, 0.0, invoiceObject);
            invoiceObject.hasDueDateInvoice=hasDueDateInvoice(organization,invoiceObject.orgTeam);

        }

        return invoiceObject;
    }

    /**
     * Refills the object for a stored transaction: number, credit flag, date and due date come
     * from the transaction, while bad-credit and outstanding balance are recalculated from current
     * data. The credit limit is loaded only for credit transactions, and the open-invoice and
     * overdue checks are not repeated here.
     */
    public static NewInvoiceObject initDetailsInvoiceObject(NewInvoiceObject invoiceObject, Organization organization, ITransaction transaction){

        invoiceObject.invoiceNumber = transaction.getTransactionNumber();

        invoiceObject.isCredit=transaction.getIsCredit();
        invoiceObject.isCreditOrg = transaction.getIsCredit();
        invoiceObject.invoiceDate = transaction.getTransactionDate();
        invoiceObject.isBadCredit = isBadCredit(organization);
        invoiceObject.outStandingBalance=calculateOutStandingBalance(organization.OrganizationID,invoiceObject.teamID);
        invoiceObject.dueDateDate=transaction.getDueDate();

        if(invoiceObject.isCredit){

            invoiceObject.creditLimit=getCreditLimit(organization,invoiceObject.orgTeam);

        }

        return invoiceObject;
    }

    /**
     * Returns the configured currency code with a leading space; haveInvoice stores it in
     * invoiceObject.currency.
     */
    public static String getCurrency(){
        return " "+MyApplication.setting.CurrencyCode;
    }



    /**
     * Fills the fields shared by every transaction type from invoiceObject, with a new random UUID
     * as its ID, voided false, integration status 0, and today's date and the current system user
     * as added date and user. It returns the object it was given and saves nothing.
     */
    public static ITransaction createTransaction(NewInvoiceObject invoiceObject,ITransaction transaction,String transactionNumber,Integer orgID,String callID,Integer employeeID){
        transaction.setTransactionID(UUID.randomUUID().toString());
        transaction.setTransactionNumber(transactionNumber);
        transaction.setFKOrgID(orgID);
        transaction.setEmployeeID(employeeID);
        transaction.setProfileID(invoiceObject.profileID);
        transaction.setTeamID(invoiceObject.teamID);
        transaction.setCallVisitID(callID);
        transaction.setTransactionDate(invoiceObject.invoiceDate);
        transaction.setIsCredit(invoiceObject.isCredit);
        transaction.setDateAdded(DateUtil.getCurrentDate());
        transaction.setAddedByID(SystemUserDAL.getSystemUserID());
        transaction.setTotal(invoiceObject.total);
        transaction.setIsVoided(false);
        transaction.setIntegrationStatus(0);
        return transaction;
    }

    /**
     * Saves a new invoice under the number prepared earlier in invoiceObject. For a cash invoice
     * with AutoReceiptForCashInvoices on, a receipt for the full total is created first and the
     * invoice is stored closed, fully paid and with nothing due; otherwise, or when the receipt
     * cannot be created, it stays open with DueAmount equal to Total. Returns the InvoiceID.
     */
    public static String saveNewInvoice(NewInvoiceObject invoiceObject,Integer orgID,String callID,Integer employeeID,int invoiceTypeID){
        ITransaction transaction = new Invoice();
        transaction=createTransaction(invoiceObject,transaction,invoiceObject.invoiceNumber,orgID,callID,employeeID);
        ((Invoice)transaction).InvoiceType=invoiceTypeID;
        ((Invoice)transaction).DueDate=invoiceObject.dueDateDate;
        // The receipt needs the invoice's ID, organization, call and employee, so
        // createTransaction must have run before this.
        String autoReceiptID = (MyApplication.setting.AutoReceiptForCashInvoices && !invoiceObject.isCredit) ?
                autoCreateReceipt(transaction, invoiceObject) : "";
        if (!autoReceiptID.isEmpty()) {
            ((Invoice)transaction).FK_AutomaticReceiptID = autoReceiptID;
            ((Invoice)transaction).IsClosed = true;
            ((Invoice)transaction).DateClosed = DateUtil.getCurrentDate();
            ((Invoice)transaction).FK_ClosedByID = SystemUserDAL.getSystemUserID();
            ((Invoice)transaction).PaidAmount = ((Invoice)transaction).Total;
            ((Invoice)transaction).DueAmount = 0d;
        }else {
            ((Invoice)transaction).IsClosed = false;
            ((Invoice)transaction).PaidAmount = 0d;
            ((Invoice)transaction).DueAmount =((Invoice)transaction).Total;
        }
        // The invoice counter is advanced before the save; the receipt path advances the receipt
        // counter on its own.
        updateTransactionNumber(transaction);
        ((Invoice)transaction).save();
        return ((Invoice)transaction).InvoiceID;
    }

    /**
     * Links the receipt to the invoice with item type 1, the invoice number and the full invoice
     * total as the amount; any exception is recorded and reported as false.
     */
    private static boolean autoCreateReceiptItem(String receiptID,String transactionID,NewInvoiceObject invoiceObject)
    {
        try {
            ReceiptItem autoReceiptItem = new ReceiptItem();
            autoReceiptItem.FK_ReceiptID = receiptID;
            autoReceiptItem.ReceiptItemType = 1;
            autoReceiptItem.FK_TransactionID = transactionID;
            autoReceiptItem.FK_TransactionNumber = invoiceObject.invoiceNumber;
            autoReceiptItem.Amount = invoiceObject.total;
            return autoReceiptItem.save();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Returns an empty string when the receipt or its item cannot be created, and the caller then
     * leaves the invoice open with the whole total due.
     */
    private static String autoCreateReceipt(ITransaction invoice,NewInvoiceObject invoiceObject)
    {
        try
        {
            ITransaction autoReceipt = new Receipt();
            // The receipt reuses invoiceObject, so it takes the invoice's total, credit flag,
            // date, profile and team, while its number comes from the receipt counter.
            autoReceipt=createTransaction(invoiceObject,autoReceipt,getTransactionNumber(new Receipt()),invoice.getFKOrgID(),invoice.getCallVisitID(),invoice.getFKEmployeeID());
            ((Receipt)autoReceipt).ReceiptDate =DateUtil.getCurrentDate();
            ((Receipt)autoReceipt).PaymentType =  1;

            String InvoiceID = invoice.getTransactionID();

            if (autoCreateReceiptItem(((Receipt)autoReceipt).ReceiptID, InvoiceID,invoiceObject)== false) throw new Exception();

            // Advances the receipt counter so the next receipt gets a new number.
            updateTransactionNumber(autoReceipt);

            if (!((Receipt)autoReceipt).save()) throw new Exception();
            return ((Receipt)autoReceipt).ReceiptID;
        }
        catch (Exception e)
        {
            FirebaseCrashlytics.getInstance().recordException(e);

        }

        return "";
    }

    /**
     * Like saveNewInvoice without any receipt: the order is stored open, the order counter
     * advanced and OrderID returned. DueDate is set before createTransaction, which does not touch
     * it.
     */
    public static String saveNewOrder(NewInvoiceObject invoiceObject,Integer orgID,String callID,Integer employeeID){
        ITransaction transaction = new SalesOrder();
        ((SalesOrder)transaction).DueDate=invoiceObject.dueDateDate;
        transaction=createTransaction(invoiceObject,transaction,invoiceObject.invoiceNumber,orgID,callID,employeeID);

        ((SalesOrder)transaction).IsClosed = false;
        updateTransactionNumber(transaction);
        ((SalesOrder)transaction).save();
        return ((SalesOrder)transaction).OrderID;
    }

    /**
     * Each map in the list may hold several products; every key becomes one order line with its
     * mapped quantity, InvoicedQuantity starting at 0.
     */
    public static void saveNewOrderItems(String OrderId,List<HashMap<VW_CurrentRepStockSales, Double>> orderedItems){
        for (HashMap<VW_CurrentRepStockSales, Double> orderedItemsMap : orderedItems) {
            for (VW_CurrentRepStockSales item : orderedItemsMap.keySet()) {
                SalesOrderItem salesOrderItem=new SalesOrderItem();
                salesOrderItem.FK_OrderID=OrderId;
                salesOrderItem.InvoicedQuantity=0.0;
                salesOrderItem.OrderItemName=item.DosageFormName;
                createTransactionItem(salesOrderItem,item,orderedItemsMap.get(item));
                salesOrderItem.save();
            }
        }
    }

    /**
     * Same walk as saveNewOrderItems, writing invoice lines for the given invoice.
     */
    public static void saveNewInvoiceItems(String invoiceId,List<HashMap<VW_CurrentRepStockSales, Double>> orderedItems){
        for (HashMap<VW_CurrentRepStockSales, Double> orderedItemsMap : orderedItems) {
            for (VW_CurrentRepStockSales item : orderedItemsMap.keySet()) {
                InvoiceItem salesInvoiceItem = new InvoiceItem();
                salesInvoiceItem.FK_InvoiceID=invoiceId;
                salesInvoiceItem.InvoiceItemName= item.DosageFormName;
                createTransactionItem(salesInvoiceItem,item,orderedItemsMap.get(item));
                salesInvoiceItem.save();
            }
        }
    }

    /**
     * Quantities are cut to whole units by intValue, so 2.7 becomes 2.
     */
    public static void saveSampleTransactionItem(SampleTransaction orderObj, List<HashMap<VW_CurrentRepStockSales, Double>> sampleItems)
    {
        for (HashMap<VW_CurrentRepStockSales, Double> sampleItemsMap : sampleItems) {
            for (VW_CurrentRepStockSales item : sampleItemsMap.keySet()) {
                SampleTransactionItemDAL.createSampleTransactionItem(orderObj, item.FK_DosageFormId, item.FK_DosageFormUOMID, sampleItemsMap.get(item).intValue());
            }
        }
    }

    /**
     * Prices a line with no discount and no promotion: total = quantity × price, tax = quantity ×
     * unit tax, net = total + tax minus the zero discount set just above. Example: 3 units at 10.0
     * with unit tax 1.5 give total 30.0, tax 4.5 and net 34.5.
     */
    private static void createTransactionItem(ITransactionItem receiveItem , VW_CurrentRepStockSales item,Double quantity){
        receiveItem.setDosageFormID(item.FK_DosageFormId);
        receiveItem.setDosageFormUOMID(item.FK_DosageFormUOMID);
        receiveItem.setIsPromotion(false);
        receiveItem.setQuantity(quantity);
        receiveItem.setUOMFactor(item.UOMFactor);
        receiveItem.setPrice(item.Price);
        receiveItem.setTotalPrice(quantity * item.Price);
        receiveItem.setDiscount(0.0);
        receiveItem.setSalesTax(quantity * item.SalesTax);
        receiveItem.setNetPrice((quantity * item.Price) + (quantity * item.SalesTax) - receiveItem.getDiscount());
        receiveItem.setCompanyPrice(0.0);
    }

    /**
     * Loads every order of the organization with no status filter.
     */
    public static List<EntObject> getOrdersByOrgID(Organization org) {
        SalesOrder order = new SalesOrder();
        return order.loadByQuery("FK_OrganizationID = " + org.OrganizationID);
    }

    public static List<EntObject> getInvoicesByOrgID(Organization org) {
        Invoice obj = new Invoice();
        return obj.loadByQuery("FK_OrganizationID = " + org.OrganizationID);
    }
    /**
     * Orders raised during one call, matched by call ID.
     */
    public static List<EntObject> getOrdersByCallID(String callId) {
        SalesOrder order = new SalesOrder();
        return order.loadByQuery("FK_CallID = '" + callId + "' ");
    }
    /**
     * Rebuilds a stock-sales row from a saved line so it can be shown and edited again. The stored
     * SalesTax is the line total, so it is divided by quantity to recover the unit tax, e.g. 4.5 /
     * 3 = 1.5; with no stored tax the field stays unset. Product ID, short name and UOM name are
     * looked up from the dosage form and its UOM.
     */
    public static  VW_CurrentRepStockSales createTransactionItem(ITransactionItem transactionItem){
        VW_CurrentRepStockSales originalProduct = new VW_CurrentRepStockSales();
        originalProduct.FK_DosageFormUOMID = transactionItem.getDosageFormUOMID();
        originalProduct.FK_DosageFormId = transactionItem.getDosageFormID();
        originalProduct.DosageFormName = transactionItem.getItemName();
        originalProduct.UOMFactor = transactionItem.getUOMFactor();

        originalProduct.Price = transactionItem.getPrice();
        if(transactionItem.getSalesTax() != null)
        originalProduct.SalesTax =transactionItem.getSalesTax() /transactionItem.getQuantity();
        DosageForm df = DosageFormDAL.getDosageFormByID(transactionItem.getDosageFormID());

        DosageFormUOM dfUOM = DosageFormUOMDAL.getDosageFormUOMByID(transactionItem.getDosageFormUOMID());
        originalProduct.FK_ProductID = df.FKProductId;
        originalProduct.ShortName = df.ShortName;
        originalProduct.UOMName = dfUOM.UOMName;
        return originalProduct;
    }

    /**
     * Finds the Entity row whose table name matches the class for the transaction type and returns
     * its ID, or -1 for an unknown type. The LIKE pattern has no wildcards, so in SQLite it
     * matches the class name ignoring ASCII case.
     */
    public static Integer getTransactionEntity(ITransaction transaction) {
        Entity entity = null;
        switch (transaction.getTransactionType()){
            case 1:
                entity= (Entity) new Entity().loadByQuery("EntityTableName like '" + Invoice.class.getSimpleName() + "'").first();
                break;
            case 2:
                entity= (Entity) new Entity().loadByQuery("EntityTableName like '" + SalesReturn.class.getSimpleName() + "'").first();
                break;
            case 3:
                entity= (Entity) new Entity().loadByQuery("EntityTableName like '" +SalesOrder.class.getSimpleName() + "'").first();
                break;
            case 4:
                entity= (Entity) new Entity().loadByQuery("EntityTableName like '" + Receipt.class.getSimpleName() + "'").first();
                break;
        }
        if (entity != null) return entity.EntityID;

        return -1;
    }

    /**
     * Takes an ID from getTransactionEntity and lists the void reasons defined for that entity.
     */
    public static SmartList<VoidReason> getVoidReasonsByEntityID(Integer entityID) {
       return new VoidReason().loadByQuery("FK_EntityID = " + entityID);
    }

    /**
     * Marks the transaction voided with today's date and user, then saves it through
     * saveTransaction. Voided records then drop out of the outstanding balance, open-invoice count
     * and overdue checks, since all of them filter on IsVoided = 0.
     */
    public static void voidTransaction(ITransaction transaction ) {
        transaction.setIsVoided(true);
        transaction.setVoidDate(DateUtil.getCurrentDate());
        transaction.setVoidedByID(SystemUserDAL.getSystemUserID());
        transaction.saveTransaction();
    }

    /**
     * One StockRecording is saved and reloaded per map key, in key-set order.
     */
    public static List<StockRecording> getStockRecordingObjects(HashMap<VW_CurrentRepStockSales, Double> stockRecordingItems, Call call) {
        List<StockRecording> stockRecordingObjects = new ArrayList<>();
        for (VW_CurrentRepStockSales item : stockRecordingItems.keySet()) {
            stockRecordingObjects.add(getStockRecordingObject(item, stockRecordingItems.get(item), call));
        }
        return stockRecordingObjects;
    }

    /**
     * Saves a new recording for the call, then reads it back by dosage form, UOM and call so the
     * returned object reflects the stored row; if several rows match, first() picks the one
     * returned.
     */
    public static StockRecording getStockRecordingObject(VW_CurrentRepStockSales stockRecordingItem, Double quantity, Call currentCall) {
        StockRecording stockRecording = new StockRecording();
        stockRecording.FK_CallID = currentCall.CallID;
        stockRecording.FK_OrganizationID = currentCall.FKOrganizationID;
        stockRecording.FK_EmployeeID = currentCall.FKEmployeeID;
        stockRecording.FK_DosageFormID = stockRecordingItem.FK_DosageFormId;
        stockRecording.FK_DosageFormUOMID = stockRecordingItem.FK_DosageFormUOMID;
        stockRecording.Quantity = quantity;
        stockRecording.StockRecordingDate = DateUtil.getCurrentDate();
        stockRecording.DateAdded = DateUtil.getCurrentDate();
        stockRecording.FK_AddedByID = SystemUserDAL.getSystemUserID();
        stockRecording.StockItemName = stockRecordingItem.DosageFormName;
        stockRecording.UOMFactor = stockRecordingItem.UOMFactor;
        stockRecording.save();

        StockRecording stockRecordingResult = (StockRecording) stockRecording
                .loadByQuery(" FK_DosageFormID = " + stockRecording.FK_DosageFormID
                        + " AND FK_DosageFormUOMID = "
                        + stockRecording.FK_DosageFormUOMID
                        + " AND FK_CallID = '"
                        + stockRecording.FK_CallID + "' ").first();
        return stockRecordingResult;
    }

    /**
     * Sets the quantity on, and saves, every recording matching both dosage form and UOM; the same
     * list is returned.
     */
    public static List<StockRecording> updateStockRecordingObject(List<StockRecording> stockRecordingObjects, VW_CurrentRepStockSales stockRecordingItem, Double quantity) {
        for (StockRecording serverObject : stockRecordingObjects) {
            if (serverObject.FK_DosageFormID.equals(stockRecordingItem.FK_DosageFormId) &&
                    serverObject.FK_DosageFormUOMID.equals(stockRecordingItem.FK_DosageFormUOMID)) {
                serverObject.Quantity = quantity;
                serverObject.save();
            }
        }
        return stockRecordingObjects;
    }

    /**
     * Deletes all recordings of the call and returns a new empty list for the caller to keep.
     */
    public static List<StockRecording> removeStockRecording(Call currentCall) {
        StockRecording serverObject = new StockRecording();
        serverObject.deleteByQuery(" FK_CallID = '" + currentCall.CallID + "'");
        return new ArrayList<>();
    }

    /**
     * Removes the dosage form's entries across all UOMs, both in storage and from the list.
     * Stepping i back after remove stops the loop from skipping the element that shifts into
     * position i.
     */
    public static List<StockRecording> deleteStockRecordingByDosageFormCallID(List<StockRecording> stockRecordingObjects, Integer dosageFormID, String currentCallId) {
        for (int i = 0; i < stockRecordingObjects.size(); i++) {
            StockRecording serverObject = stockRecordingObjects.get(i);
            if (serverObject.FK_DosageFormID.equals(dosageFormID)) {
                serverObject.deleteByQuery(" FK_DosageFormID = " + dosageFormID + " AND FK_CallID = '" + currentCallId + "' ");
                stockRecordingObjects.remove(i);
                i--;
            }
        }
        return stockRecordingObjects;
    }

    public static List<StockRecording> getStockRecordingByCallID(String currentcallId) {
        StockRecording serverObject = new StockRecording();
        List<StockRecording> stockRecordingObjects = serverObject.loadByQuery(
                " FK_CallID = '" + currentcallId + "'");
        return stockRecordingObjects;
    }

    /**
     * The subquery picks the call of the organization's latest recording by StockRecordingDate,
     * and the outer query loads that call.
     */
    public static Call getLastStockRecordingCall(Organization org) {
        return (Call) new Call().loadByQuery(" CallID = (select FK_CallID from StockRecording where FK_organizationID =  " + org.OrganizationID + " order by StockRecordingDate DESC limit 1 )").first();
    }
    /**
     * Report rows for one organization, read from the stock recording report view.
     */
    public static List<VW_StockRecordingReport> getStockRecordingReportByOrganizationID(Integer organizationId) {
        return new VW_StockRecordingReport().loadByQuery(" FK_OrganizationID = " + organizationId);
    }
}
