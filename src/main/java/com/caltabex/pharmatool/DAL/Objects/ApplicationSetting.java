/*
 * Holds one row of tenant-wide settings, such as server paths, document number schemes, pricing,
 * stock, cash and geo options. Each public field is tied to its column through DBName, and the key
 * is marked with PK. Loading goes through the base class's convToEnt, which this class extends
 * with a default for GeoChecking. getTableName gives the table these rows belong to.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.content.ContentValues;

import java.util.Date;

public class ApplicationSetting extends EntObject {

    /**
     * Primary key of the settings row, flagged with PK.
     */
    @DBName(dbname = "ApplicationSettingID")
    @PK
    public Integer ApplicationSettingID;

    @DBName(dbname = "ServerUrl")
    public String ServerUrl;

    @DBName(dbname = "UploadServerPath")
    public String UploadServerPath;

    @DBName(dbname = "TenantName")
    public String TenantName;

    @DBName(dbname = "CompanyName")
    public String CompanyName;

    @DBName(dbname = "CompanyLogo")
    public String CompanyLogo;

    @DBName(dbname = "Theme")
    public Integer Theme;

    @DBName(dbname = "CurrencyCode")
    public String CurrencyCode;

    @DBName(dbname = "TenantId")
    public Integer TenantId;

    @DBName(dbname = "CallMonthWindow")
    public Integer CallMonthWindow;

    @DBName(dbname = "CallRequireApproval")
    public Boolean CallRequireApproval;

    @DBName(dbname = "LogPastCallsWindow_Period")
    public Integer LogPastCallsWindow_Period;

    @DBName(dbname = "GenerateDrCode")
    public Boolean GenerateDrCode;

    @DBName(dbname = "ReceiptNumberScheme")
    public String ReceiptNumberScheme;

    @DBName(dbname = "ReturnNumberScheme")
    public String ReturnNumberScheme;

    @DBName(dbname = "OrderNumberScheme")
    public String OrderNumberScheme;

    @DBName(dbname = "InvoiceNumberScheme")
    public String InvoiceNumberScheme;

    @DBName(dbname = "CloseOrderAfterOneInvoice")
    public Boolean CloseOrderAfterOneInvoice;

    @DBName(dbname = "DeleteCancelledCalls")
    public Boolean DeleteCancelledCalls;

    @DBName(dbname = "FK_SalesPriceListID")
    public Integer FK_SalesPriceListID;

    @DBName(dbname = "FK_ReturnPriceListID")
    public Integer FK_ReturnPriceListID;


    @DBName(dbname = "ReturnInvoiceMandatory")
    public Boolean ReturnInvoiceMandatory;

    @DBName(dbname = "AutoReceiptForCashInvoices")
    public Boolean AutoReceiptForCashInvoices;

    @DBName(dbname = "CheckWarehouseStockOnOrder")
    public Boolean CheckWarehouseStockOnOrder;

    @DBName(dbname = "ShowWarehouseStockQty")
    public Boolean ShowWarehouseStockQty;

    @DBName(dbname = "ShowAllMovement")
    public Boolean ShowAllMovement;

    /**
     * Stored as a Double, so fractional radius values survive the round trip.
     */
    @DBName(dbname = "DefaultGeoFenceRadius")
    public Double DefaultGeoFenceRadius;

    @DBName(dbname = "isInserted")
    public Boolean isInserted;

    @DBName(dbname = "isUpdated")
    public Boolean isUpdated;

    @DBName(dbname = "isDeleted")
    public Boolean isDeleted;

    @DBName(dbname = "LastSyncDate")
    public Date LastSyncDate;

    @DBName(dbname = "LotExpiryLock")
    public Integer LotExpiryLock;

    @DBName(dbname = "StartDayOfWeek")
    public Integer StartDayOfWeek;

    @DBName(dbname = "CreditSettingsAtTeamLevel")
    public Boolean CreditSettingsAtTeamLevel;

    @DBName(dbname = "AllowVoidReceiptOnPastDueInvoices")
    public Boolean AllowVoidReceiptOnPastDueInvoices;

    /**
     * CashCollectionAllowedDifference and the settlement difference below both hold decimal
     * tolerances.
     */
    @DBName(dbname = "CashCollectionAllowedDifference")
    public Double CashCollectionAllowedDifference;

    @DBName(dbname = "CashSettlmentAllowedDifference")
    public Double CashSettlmentAllowedDifference;

    @DBName(dbname = "PPKUserName")
    public String PPKUserName;

    @DBName(dbname = "PPKPassword")
    public String PPKPassword;

    @DBName(dbname = "PPKHost")
    public String PPKHost;

    @DBName(dbname = "SupportPrinting")
    public Boolean SupportPrinting;

    @DBName(dbname = "AllowSignature")
    public Boolean AllowSignature;

    /**
     * Never null after convToEnt, which substitutes -1 when the column has no value.
     */
    @DBName(dbname = "GeoChecking")
    public Integer GeoChecking;

    /**
     * The Java field name differs from the column: ROWSTATE here maps to the ROW_STATE column used
     * by the other entities.
     */
    @DBName(dbname = "ROW_STATE")
    public Integer ROWSTATE;

    /**
     * Overrides the base class's table name with the literal "ApplicationSetting".
     */
    @Override
    public String getTableName() {
        return "ApplicationSetting";
    }

    /**
     * The base class fills the entity from the ContentValues first, and the default is applied
     * afterwards. Callers therefore read GeoChecking as -1 rather than null when the stored value
     * is missing.
     */
    @Override
    public ApplicationSetting convToEnt(ContentValues values) {
        ApplicationSetting settting = ((ApplicationSetting) super.convToEnt(values));
        if(settting.GeoChecking==null)
            settting.GeoChecking = -1;
        return settting;
    }
}
