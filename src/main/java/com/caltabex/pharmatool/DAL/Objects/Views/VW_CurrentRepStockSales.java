/*
 * Maps a row of the current rep stock sales view: product, dosage form, unit of measure, lot,
 * price list, price and sales tax. Each is a public field bound to its column by DBName.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;

public class VW_CurrentRepStockSales extends EntObject implements Serializable {

	private static final long serialVersionUID = 4042123922675856669L;
	@DBName(dbname = "DosageFormName")
	public String DosageFormName;
	@DBName(dbname = "FK_DosageFormId")
	public Integer FK_DosageFormId;
	@DBName(dbname = "FK_DosageFormLotNumberId")
	public Integer FK_DosageFormLotNumberId;
	@DBName(dbname = "FK_DosageFormUOMID")
	public Integer FK_DosageFormUOMID;
	@DBName(dbname = "FK_PriceListID")
	public Integer FK_PriceListID;
	@DBName(dbname = "FK_ProductID")
	public Integer FK_ProductID;
	/**
	 * The field name drops the underscore of its column; the DBName annotation, not the field
	 * name, supplies the column.
	 */
	@DBName(dbname = "FK_PromotionalMaterialID")
	public Integer FKPromotionalMaterialID;
	@DBName(dbname = "ItemType")
	public String ItemType;
	/**
	 * Price and SalesTax are boxed Doubles, so they are null when their column is NULL.
	 */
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
