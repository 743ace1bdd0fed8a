package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

/**
 * One line of a sales invoice, linked by FK_InvoiceID; the setters taking primitive doubles can
 * never store null in the price fields.
 */
public class InvoiceItem extends EntObject implements ITransactionItem, Serializable {

    private static final long serialVersionUID = -2903617846375002143L;

    @PK
    @DBName(dbname = "InvoiceItemID")
    public Integer InvoiceItemID;

    @DBName(dbname = "FK_InvoiceID")
    public String FK_InvoiceID;

    @DBName(dbname = "FK_DosageFormID")
    public Integer FK_DosageFormID;

    @DBName(dbname = "InvoiceItemName")
    public String InvoiceItemName;

    @DBName(dbname = "Quantity")
    public Double Quantity;

    @DBName(dbname = "Price")
    public Double Price;

    @DBName(dbname = "TotalPrice")
    public Double TotalPrice;

    @DBName(dbname = "Discount")
    public Double Discount;

    @DBName(dbname = "SalesTax")
    public Double SalesTax;

    @DBName(dbname = "NetPrice")
    public Double NetPrice;

    @DBName(dbname = "CompanyPrice")
    public Double CompanyPrice;

    /**
     * Number of base units per selected unit of measure, paired with FK_DosageFormUOMID.
     */
    @DBName(dbname = "UOMFactor")
    public Integer UOMFactor;

    @DBName(dbname = "FK_DosageFormUOMID")
    public Integer FK_DosageFormUOMID;

    /**
     * Primitive boolean, so a missing value reads as false instead of null.
     */
    @DBName(dbname = "IsPromotion")
    public boolean IsPromotion;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;


    @Override
    public Integer getDosageFormID() {
        return this.FK_DosageFormID;
    }

    @Override
    public Integer getDosageFormUOMID() {
        return this.FK_DosageFormUOMID;
    }

    @Override
    public String getItemName() {
        return this.InvoiceItemName;
    }

    @Override
    public Integer getUOMFactor() {
        return this.UOMFactor;
    }

    @Override
    public Double getPrice() {
        return this.Price;
    }

    @Override
    public Double getSalesTax() {
        return this.SalesTax;
    }

    @Override
    public Double getQuantity() {
        return this.Quantity;
    }

    /**
     * Unboxes Discount into a primitive double, so a line with no discount set reads as
     * zero.
     */
    @Override
    public double getDiscount() {
        return this.Discount == null ? 0d : this.Discount;
    }

    @Override
    public void setDosageFormID(Integer dosageFormID) {
        this.FK_DosageFormID = dosageFormID;
    }

    @Override
    public void setDosageFormUOMID(Integer dosageFormUOMID) {
        this.FK_DosageFormUOMID = dosageFormUOMID;
    }

    @Override
    public void setIsPromotion(boolean isPromotion) {
        this.IsPromotion = isPromotion;
    }

    @Override
    public void setQuantity(Double quantity) {
        this.Quantity = quantity;
    }

    @Override
    public void setUOMFactor(Integer uomFactor) {
        this.UOMFactor = uomFactor;
    }

    @Override
    public void setPrice(Double price) {
        this.Price = price;
    }

    @Override
    public void setTotalPrice(double totalPrice) {
        this.TotalPrice = totalPrice;
    }

    @Override
    public void setDiscount(double discount) {
        this.Discount = discount;
    }

    @Override
    public void setSalesTax(double salesTax) {
        this.SalesTax = salesTax;
    }

    @Override
    public void setNetPrice(double netPrice) {
        this.NetPrice = netPrice;
    }

    @Override
    public void setCompanyPrice(double companyPrice) {
        this.CompanyPrice = companyPrice;
    }
}
