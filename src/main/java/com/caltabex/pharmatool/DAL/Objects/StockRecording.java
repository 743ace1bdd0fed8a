/*
 * Maps one stock-recording row and exposes it through ITransactionItem, so code written for
 * transaction items can read its dosage form, unit of measure, factor, quantity and name. The item
 * name comes from the StockItemName column. The row has no price columns, and the price-related
 * reads return fixed values.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class StockRecording extends EntObject implements Serializable, ITransactionItem {

	private static final long serialVersionUID = -5501599875250666550L;

	@DBName(dbname = "StockRecordingID")
	@PK
	public Integer StockRecordingID ;
	
	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID ;
	
	@DBName(dbname = "FK_EmployeeID")
	public Integer FK_EmployeeID ;
	
	@DBName(dbname = "FK_CallID")
	public String FK_CallID ;
	@DBName(dbname = "FK_DosageFormID")
	public Integer FK_DosageFormID ;
	@DBName(dbname = "FK_DosageFormUOMID")
	public Integer FK_DosageFormUOMID ;
	/**
	 * Stored as Integer while Quantity is a Double; getUOMFactor returns the boxed value, which is
	 * null when the column is empty.
	 */
	@DBName(dbname = "UOMFactor")
	public Integer UOMFactor ;
	@DBName(dbname = "Quantity")
	public Double Quantity ;
	@DBName(dbname = "StockRecordingDate")
	public Date StockRecordingDate ;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID ;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded ;
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE ;


	@DBName(dbname = "StockItemName")
	public String StockItemName ;


	@Override
	public Integer getDosageFormID() {
		return FK_DosageFormID;
	}

	@Override
	public void setDosageFormID( Integer dosageFormID ) {

	}

	@Override
	public Integer getDosageFormUOMID() {
		return FK_DosageFormUOMID;
	}

	@Override
	public void setDosageFormUOMID( Integer dosageFormUOMID ) {

	}

	/**
	 * The name is read from the StockItemName column rather than looked up through
	 * FK_DosageFormID.
	 */
	@Override
	public String getItemName() {
		return StockItemName;
	}

	@Override
	public Integer getUOMFactor() {
		return UOMFactor;
	}

	@Override
	public void setUOMFactor( Integer uomFactor ) {

	}

	@Override
	public Double getQuantity() {
		return Quantity;
	}

	/**
	 * Returns a fixed 0 with no stored column behind it, while getPrice and getSalesTax return
	 * null rather than 0, so callers summing these must handle null.
	 */
	@Override
	public double getDiscount() {
		return 0;
	}

	@Override
	public Double getPrice() {
		return null;
	}

	@Override
	public Double getSalesTax() {
		return null;
	}

	@Override
	public void setQuantity( Double quantity ) {

	}

	@Override
	public void setDiscount( double discount ) {

	}

	@Override
	public void setPrice( Double price ) {

	}

	@Override
	public void setSalesTax( double salesTax ) {

	}

	@Override
	public void setCompanyPrice( double companyPrice ) {

	}

	@Override
	public void setNetPrice( double netPrice ) {

	}

	@Override
	public void setTotalPrice( double totalPrice ) {

	}

	@Override
	public void setIsPromotion( boolean isPromotion ) {

	}
}
