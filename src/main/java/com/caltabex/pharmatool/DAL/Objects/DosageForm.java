/*
 * Holds one dosage form record as public fields tagged with @DBName, keyed by the Integer
 * DosageFormId, which is marked @PK. Alongside its descriptive strings it carries a price, a
 * product id, audit fields, and several Boolean flags covering activity, samples, expiry dates,
 * customer stock, sales, orders and returns. getTableName returns "DosageForm", and toString
 * prints only a subset of the fields.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.objects.BigDecimal2;

import java.io.Serializable;
import java.util.Date;

public class DosageForm extends EntObject implements Serializable {
    private static final long serialVersionUID = 7722652307755478712L;
    @DBName(dbname = "DosageFormId")
    @PK
    public Integer DosageFormId;
    @DBName(dbname = "Code")
    public String Code;
    @DBName(dbname = "DosageFormName")
    public String DosageFormName;
    @DBName(dbname = "Dosage")
    public String Dosage;
    @DBName(dbname = "Form")
    public String Form;
    @DBName(dbname = "Dosing")
    public String Dosing;
    @DBName(dbname = "Strength")
    public String Strength;
    @DBName(dbname = "Packing")
    public String Packing;
    @DBName(dbname = "IsActive")
    public Boolean IsActive;
    /**
     * FKProductId drops the underscore of its stored name FK_ProductId, while FK_InactiveReasonId
     * below keeps it in the Java name.
     */
    @DBName(dbname = "FK_ProductId")
    public Integer FKProductId;
    /**
     * Price uses the project type BigDecimal2 rather than a primitive number, so it can be null
     * when no price is stored.
     */
    @DBName(dbname = "Price")
    public BigDecimal2 Price;
@DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "DateModified")
    public Date DateModified;

    @DBName(dbname = "FK_AddedById")
    public Integer FKAddedById;
@DBName(dbname = "FK_ModifiedById")
    public Integer FKModifiedById;
    @DBName(dbname = "IsSample")
    public Boolean IsSample;
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    @DBName(dbname = "ShortName")
    public String ShortName;
    @DBName(dbname = "FK_InactiveReasonId")
    public Integer FK_InactiveReasonId;

    /**
     * SerialLength and ProductMode are plain Integer values; this class defines no allowed range
     * or named codes for them.
     */
    @DBName(dbname = "SerialLength")
    public Integer SerialLength;


    /**
     * MSUFactor is a Double, unlike the Integer UOMFactor in DosageFormUOM.
     */
    @DBName(dbname = "MSUFactor")
    public Double MSUFactor;


    @DBName(dbname = "ProductMode")

    public Integer ProductMode;

    /** To Indicate whether the dosage form should have an Expiry date or not */
    @DBName(dbname = "IsExpiryDateRequired")
    public Boolean IsExpiryDateRequired;

    /** To Indicate whether the dosage form should track customer stock or not */
    @DBName(dbname = "TrackCustomerStock")

    public Boolean TrackCustomerStock;

    /**
     * The three Allow flags are independent Boolean wrappers, so each can be true, false or null,
     * and code that unboxes them must handle null.
     */
    @DBName(dbname = "AllowSales")
    public Boolean AllowSales;

    @DBName(dbname = "AllowOrders")
    public Boolean AllowOrders;

    @DBName(dbname = "AllowReturns")
    public Boolean AllowReturns;



    @Override
    public String toString() {
        // Fields are listed in alphabetical order. ShortName, FK_InactiveReasonId, SerialLength,
        // MSUFactor, ProductMode and every field declared after Price except ROW_STATE are not
        // printed.
        return "DosageForm{" + "Code='" + Code + '\'' + ", DateAdded=" + DateAdded + ", DateModified="
                + DateModified + ", Dosage='" + Dosage + '\'' + ", DosageFormId=" + DosageFormId
                + ", DosageFormName='" + DosageFormName + '\'' + ", Dosing='" + Dosing + '\'' + ", FKAddedById="
                + FKAddedById + ", FKModifiedById=" + FKModifiedById + ", FKProductId=" + FKProductId + ", Form='"
                + Form + '\'' + ", IsActive=" + IsActive + ", IsSample=" + IsSample + ", Packing='" + Packing
                + '\'' + ", Price=" + Price + ", ROW_STATE=" + ROW_STATE + ", Strength='" + Strength + '\'' + '}';
    }

    /**
     * Overrides the EntObject method with the fixed name "DosageForm".
     */
    @Override
    public String getTableName() {

        return "DosageForm";

    }


}
