/*
 * Carries the planned and actual counts for one year and month, along with the month's name in the
 * default locale, which is derived from Month.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.text.DateFormatSymbols;

public class VW_Achievement extends EntObject {

	@DBName(dbname = "Year")
	public Integer	Year;
	@DBName(dbname = "Month")
	public Integer	Month;
	@DBName(dbname = "Planned")
	public Integer	Planned;
	@DBName(dbname = "Actual")
	public Integer	Actual;
	public String	MonthName;

	public VW_Achievement() {

	}

	/**
	 * Starts both counts at zero. Month must be 1 to 12. For example, Month 3 reads index 2, which
	 * is March. A null Month throws on unboxing.
	 */
	public VW_Achievement(Integer Year, Integer Month) {
		Actual = Planned = 0;
		this.Month = Month;
		this.Year = Year;
		MonthName = new DateFormatSymbols().getMonths()[(int) this.Month - 1];
	}

	@Override
	public VW_Achievement convToEnt(ContentValues cv) {
		VW_Achievement achiev = (VW_Achievement) super.convToEnt(cv);
		// Loading fills only the annotated fields, so the name is rebuilt here with the same Month
		// - 1 indexing.
		achiev.MonthName = new DateFormatSymbols().getMonths()[(int) achiev.Month - 1];
		return achiev;

	}

	/**
	 * This getter and the other int getters unbox, so a null column value throws here.
	 */
	public int getActual() {
		return Actual;
	}

	public int getMonth() {
		return Month;
	}

	public String getMonthName() {
		return MonthName;
	}

	public int getPlanned() {
		return Planned;
	}

	public void setActual(int actual) {
		this.Actual = actual;
	}

	public void setMonth(int month) {
		this.Month = month;
	}

	public void setPlanned(int planned) {
		this.Planned = planned;
	}

	@Override
	public String getTableName() {
		return "VW_Achievement";
	}

}
