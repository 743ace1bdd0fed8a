/*
 * Maps one row of the stock recording report: item, quantity, recording date, organization, and a
 * dosage form with its unit of measure. Each public field carries a DBName annotation naming the
 * column it is filled from.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;
import java.util.Date;

public class VW_StockRecordingReport extends EntObject implements Serializable {

	private static final long serialVersionUID = -4715430299581638668L;
	@DBName(dbname="ItemName")
	public String ItemName;
	@DBName(dbname="Quantity")
	public Double Quantity;
	@DBName(dbname="StockRecordingDate")
	public Date StockRecordingDate;
	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID;
	@DBName(dbname="UOMName")
	public String UOMName;
	@DBName(dbname="FK_DosageFormUOMID")
	public Integer FK_DosageFormUOMID;
	@DBName(dbname="Fk_DosageFormID")
	public Integer Fk_DosageFormID;
}
