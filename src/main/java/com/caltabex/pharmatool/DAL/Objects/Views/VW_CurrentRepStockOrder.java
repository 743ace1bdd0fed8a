/*
 * Extends the sales stock row with the order flags AllowOrders and AllowReturns, and redeclares
 * most of the parent's columns.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;

import java.io.Serializable;

/**
 * Fields redeclared here hide inherited fields with the same names. Code that holds this object
 * through a VW_CurrentRepStockSales reference reads the parent's copies, not these. The lot number
 * and promotional material columns are only inherited.
 */
public class VW_CurrentRepStockOrder extends VW_CurrentRepStockSales implements Serializable{
	private static final long serialVersionUID = 6728859535221913088L;
	@DBName(dbname = "AllowOrders")
	public Boolean AllowOrders;
	@DBName(dbname = "AllowReturns")
	public Boolean AllowReturns;
	@DBName(dbname = "DosageFormName")
	public String DosageFormName;
	@DBName(dbname = "FK_DosageFormId")
	public Integer FK_DosageFormId;
	@DBName(dbname = "FK_DosageFormUOMID")
	public Integer FK_DosageFormUOMID;
	@DBName(dbname = "FK_PriceListID")
	public Integer FK_PriceListID;
	@DBName(dbname = "FK_ProductID")
	public Integer FK_ProductID;
	@DBName(dbname = "ItemType")
	public String ItemType;
	@DBName(dbname = "Price")
	public Double Price;
	@DBName(dbname = "Quantity")
	public Integer Quantity;
	@DBName(dbname = "SalesTax")
	public Double SalesTax;
	@DBName(dbname = "ShortName")
	public String ShortName;
	@DBName(dbname = "UOMFactor")
	public Integer UOMFactor;
	@DBName(dbname = "UOMName")
	public String UOMName;
	@DBName(dbname = "UOMWeight")
	public Double UOMWeight;
}
