/*
 * Maps one line of a sample transaction: FK_SampleTransactionID holds the parent's String key, and
 * the line records the promotional material, dosage form, lot, unit of measure and quantity.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class SampleTransactionItem extends EntObject implements Serializable {

	private static final long serialVersionUID = -1929067488400829275L;

	@DBName(dbname = "SampleTransactionID")
	@PK
	public String SampleTransactionItemID ;
	
	@DBName(dbname = "FK_SampleTransactionID")
	public String FKSampleTransactionID ;
	
	@DBName(dbname = "FK_PromotionalMaterialID")
	public Integer FKPromotionalMaterialID ;
	@DBName(dbname = "DateAdded")
	public Date DateAdded ;
	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID ;
	@DBName(dbname = "FK_DosageFormId")
	public Integer FKDosageFormId ;
	@DBName(dbname = "FK_DosageFormLotNumberId")
	public Integer FK_DosageFormLotNumberId ;
	@DBName(dbname = "FK_DosageFormUOMID")
	public Integer FK_DosageFormUOMID ;
	@DBName(dbname = "Quantity")
	public Integer Quantity ;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE ;


	/**
	 * The table name is given explicitly and must match the database table exactly, since it is
	 * not taken from the field mapping.
	 */
	@Override
	public String getTableName() {
		return "SampleTransactionItem";
	}

}
