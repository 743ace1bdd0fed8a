/*
 * Maps a stock row that includes lot details: lot number, lot ID and expiry date. After the base
 * mapping, convToEnt chooses an icon from whether the row is a sample.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.R;

import java.io.Serializable;
import java.util.Date;

public class VW_CurrentRepStockWithLot extends EntObject implements
		Serializable {

	@DBName(dbname = "DosageFormLotId")
	public Integer DosageFormLotId;
	@DBName(dbname = "ExpiryDate")
	public Date ExpiryDate;
	@DBName(dbname = "FK_DosageFormId")
	public Integer FKDosageFormID;
	@DBName(dbname = "FK_PromotionalMaterialID")
	public Integer FKPromotionalMaterialID;
	@DBName(dbname = "FK_DosageFormLotNumberId")
	public Integer FK_DosageFormLotNumberId;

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
	 * Has no column; convToEnt fills it with a drawable resource ID.
	 */
	public Integer IconResource;

	/**
	 * True when the row has a dosage form ID. Rows without one get the marketing material icon.
	 */
	public boolean isSample() {
		return this.FKDosageFormID != null;
	}

	@Override
	public VW_CurrentRepStockWithLot convToEnt(ContentValues contentValues) {
		// The cast holds only if the base mapping builds an instance of this class; otherwise a
		// ClassCastException is thrown.
		VW_CurrentRepStockWithLot ent = (VW_CurrentRepStockWithLot) super
				.convToEnt(contentValues);
		ent.IconResource = ent.isSample() ? R.drawable.sample_icon
				: R.drawable.marketing_material;
		return ent;
	}
}
