/*
 * Extends a call-product row with many view columns covering presentations, slides, loyalty,
 * competition products and durations. convToEnt runs the base mapping first. It then looks up the
 * loyalty level and product names by key and prepares UI strings for the presentation start time
 * and the total duration. Fields without @DBName are never filled from the row and are set only in
 * convToEnt.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.CallProduct;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.LoyaltyLevel;
import com.caltabex.pharmatool.DAL.Objects.PK;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.Date;
import java.util.UUID;

public class VW_CallProduct extends CallProduct {

	private static final long	serialVersionUID	= -7343919623177441038L;

	/**
	 * Filled in convToEnt from a Product lookup. Stays null when no product is found.
	 */
	public String				ProductName;
	/**
	 * Filled in convToEnt from a LoyaltyLevel lookup. Stays null when no level is found.
	 */
	public String				LoyaltyLevelName;
	@DBName(dbname = "Comment")
	public String				Comment;
	@DBName(dbname = "RecType")
	public Integer				RecType;
	@DBName(dbname = "DoctorName")
	public String				DoctorName;
	@DBName(dbname = "Location")
	public String				Location;
	@DBName(dbname = "CallDate")
	public Date					CallDate;

	@DBName(dbname = "PresentationFileName")
	public String		PresentationFileName;

	@DBName(dbname = "Duration")
	public Integer		Duration;

	@DBName(dbname = "EmployeeName")
	public String		EmployeeName;

	@DBName(dbname = "DateAdded")
	public Date			DateAdded;

	@DBName(dbname = "DateModified")
	public Date			DateModified;

	@DBName(dbname = "ROW_STATE")
	public Integer		ROW_STATE;

	@PK
	@DBName(dbname = "FK_ProductPresentationID")
	public Integer		FKProductPresentationID;

	@PK
	@DBName(dbname = "FK_CompetitionProductId")
	public Integer		FKCompetitionProductId;

	@DBName(dbname = "FK_LoyaltyLevelId")
	public Integer		FKLoyaltyLevelId;

	@PK
	@DBName(dbname = "FK_CallProductID")
	public String		FKCallProductID;

	@DBName(dbname = "LoyaltyWeight")
	public Double		LoyaltyWeight;

	/**
	 * The field name keeps the column's spelling, so renaming one without the other breaks the
	 * binding.
	 */
	@DBName(dbname = "AvgLoyaltyWeght")
	public Double		AvgLoyaltyWeght;

	@DBName(dbname = "CallDateGrouped")
	public String		CallDateGrouped;

	@DBName(dbname = "ClinicID")
	public String		ClinicID;

	@DBName(dbname = "StartDate")
	public Date			StartDate;

	@DBName(dbname = "SlideName")
	public String		SlideName;

	@DBName(dbname = "CompanyName")
	public String		CompanyName;
	@DBName(dbname = "Description")
	public String		Description;

	@DBName(dbname = "CompetitionProductName")
	public String		CompetitionProductName;

	@DBName(dbname = "CompetitionProductLoyalty")
	public String		CompetitionProductLoyalty;

	@PK
	@DBName(dbname = "CompetitionProductId")
	public Integer		CompetitionProductId;

	@DBName(dbname = "ViewTime")
	public Date			ViewTime;

	@DBName(dbname = "TotalDuration")
	public Integer		TotalDuration;

	/**
	 * The display form of TotalDuration, set in convToEnt.
	 */
	public String		TotalDurationUI;

	@DBName(dbname = "CallProductPresentationId")
	public UUID			CallProductPresentationId;
	@DBName(dbname = "FK_CallProductPresentationId")
	public UUID			FK_CallProductPresentationId;

	@DBName(dbname = "CallCLMSlideId")
	public UUID			CallCLMSlideId;

	/**
	 * The display form of ViewTime, set in convToEnt. Stays null when ViewTime is null.
	 */
	public String		PresentationStartTime;

	@Override
	public VW_CallProduct convToEnt(ContentValues cv) {
		// Everything below runs after the row's annotated columns are mapped.
		VW_CallProduct callProd = (VW_CallProduct) super.convToEnt(cv);

		// The loyalty level name and the product name are each looked up when found.
		LoyaltyLevel loyalty = (LoyaltyLevel) new LoyaltyLevel().loadByPrimaryKey2(callProd.FKLoyaltyLevelID);
		if (loyalty != null)
			callProd.LoyaltyLevelName = loyalty.LoyaltyLevelName;
		Product prod = (Product) new Product().loadByPrimaryKey2(FKProductID);
		if (prod != null)
			callProd.ProductName = prod.ProductName;
		// Formatted only when present, so a missing view time leaves the display string null.
		if (ViewTime != null)
			callProd.PresentationStartTime = DateUtil.formatUITime(ViewTime);

		// TotalDuration is treated as seconds and scaled to milliseconds, so 90 becomes 90000. The
		// multiplication is int arithmetic and overflows above 2,147,483 seconds.
		if (TotalDuration != null) {
			TotalDurationUI = DateUtil.convertDurationInMeliSeconds(TotalDuration * 1000);
		}

		return callProd;
	}

	/**
	 * Exposes the grouped call date, for example as a key for grouping rows.
	 */
	public String getCallDateGrouped() {
		return CallDateGrouped;
	}




}
