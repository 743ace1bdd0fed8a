/*
 * Maps a row of the VW_CurrentRepStock view to a stock item. After the base mapping, convToEnt
 * picks an icon from whether the item is a sample or marketing material.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.R;

import java.util.Date;

public class VW_CurrentRepStock extends EntObject {

	@DBName(dbname = "DosageFormLotId")
	public Integer DosageFormLotId;
	@DBName(dbname = "ExpiryDate")
	public Date ExpiryDate;
	@DBName(dbname = "FK_DosageFormId")
	public Integer FKDosageFormID;
	@DBName(dbname = "FK_PromotionalMaterialID")
	public Integer FKPromotionalMaterialID;
	@DBName(dbname = "ItemName")
	public String ItemName;
	@DBName(dbname = "ItemType")
	public String ItemType;
	@DBName(dbname = "LotNumber")
	public String LotNumber;
	@DBName(dbname = "ProductActive")
	public Boolean ProductActive;
	@DBName(dbname = "Quantity")
	public Integer Quantity;
	
	/**
	 * Not backed by a column; within this class only convToEnt sets it, to a drawable resource ID.
	 */
	public Integer IconResource;
	
	@Override
	public VW_CurrentRepStock convToEnt(ContentValues contentValues) {
		// The cast assumes the base mapping returns an instance of this class; if it does not, a
		// ClassCastException is thrown.
		VW_CurrentRepStock ent = (VW_CurrentRepStock) super.convToEnt(contentValues);
		ent.IconResource = ent.isSample() ? R.drawable.sample_icon : R.drawable.marketing_material;
		return ent;
	}
	
	/**
	 * A non-null dosage form ID marks a sample. Any row whose dosage form ID is null counts as
	 * marketing material and gets that icon.
	 */
	public boolean isSample(){
		return FKDosageFormID != null;
	}

	@Override
	public String getTableName() {
		return "VW_CurrentRepStock";
	}
	
}
