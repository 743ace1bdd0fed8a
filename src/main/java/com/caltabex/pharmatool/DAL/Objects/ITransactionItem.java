package com.caltabex.pharmatool.DAL.Objects;

/**
 * One line of a transaction (an order, invoice or stock item) as shared item code reads and
 * fills it.
 */
public interface ITransactionItem {

    Integer getDosageFormID();

    Integer getDosageFormUOMID();

    String getItemName();

    Integer getUOMFactor();

    Double getPrice();

    Double getSalesTax();

    Double getQuantity();

    double getDiscount();

    void setDosageFormID(Integer dosageFormID);

    void setDosageFormUOMID(Integer dosageFormUOMID);

    void setIsPromotion(boolean isPromotion);

    void setQuantity(Double quantity);

    void setUOMFactor(Integer uomFactor);

    void setPrice(Double price);

    void setTotalPrice(double totalPrice);

    void setDiscount(double discount);

    void setSalesTax(double salesTax);

    void setNetPrice(double netPrice);

    void setCompanyPrice(double companyPrice);
}
