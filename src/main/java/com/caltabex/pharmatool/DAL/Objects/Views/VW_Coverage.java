/*
 * Holds one row of a coverage view: planned and actual counts per speciality and call year. The
 * public fields are bound to columns by DBName, and the getters and setters only read and write
 * those fields.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

import java.io.Serializable;

public class VW_Coverage extends EntObject implements Serializable {

	private static final long serialVersionUID = -3074293784728168865L;
	@DBName(dbname = "Actual")
	public Integer Actual;
	@DBName(dbname = "CallYear")
	public Integer CallYear;
	@DBName(dbname = "Planned")
	public Integer Planned;
	@DBName(dbname = "SpecialityID")
	public Integer SpecialityID;
	@DBName(dbname = "SpecialityName")
	public String SpecialityName;
	
	
	/**
	 * The values are boxed Integers, so a NULL column leaves a field null, and unboxing it in
	 * arithmetic throws NullPointerException.
	 */
	public Integer getActual() {
		return Actual;
	}
	public Integer getCallYear() {
		return CallYear;
	}
	public Integer getPlanned() {
		return Planned;
	}
	public Integer getSpecialityID() {
		return SpecialityID;
	}
	public String getSpecialityName() {
		return SpecialityName;
	}
	public void setCallYear(Integer callYear) {
		CallYear = callYear;
	}
	public void setPlanned(Integer planned) {
		Planned = planned;
	}
	public void setSpecialityID(Integer specialityID) {
		SpecialityID = specialityID;
	}
	public void setSpecialityName(String specialityName) {
		SpecialityName = specialityName;
	}
	/**
	 * Writes the Actual field; no setter named setActual exists in this class.
	 */
	public void setTotal(Integer actual) {
		Actual = actual;
	}
	
	
}
