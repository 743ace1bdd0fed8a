/*
 * Maps one row of a customer list view, keyed by ID: name, classification, visit frequency,
 * speciality, address, phone and status.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.PK;

public class VW_CustomerList extends EntObject {
	@DBName(dbname = "ID")
	@PK
	public Integer ID;
	@DBName(dbname = "Name")
	public String Name;
	/**
	 * A boxed Boolean, so a NULL column gives null rather than false.
	 */
	@DBName(dbname = "IsDoctor")
	public Boolean IsDoctor;
	@DBName(dbname = "ClassificationId")
	public Integer ClassificationId;
	@DBName(dbname = "ClassificationName")
	public String ClassificationName;
	@DBName(dbname = "ClassificationCode")
	public String ClassificationCode;
	@DBName(dbname = "Frequency")
	public Integer Frequency;

	@DBName(dbname = "SpecialityName")
	public String SpecialityName;

	@DBName(dbname = "Address")
	public String Address;

	@DBName(dbname = "Phone")
	public String Phone;
	/**
	 * Status is a Boolean here, unlike the Integer Status fields in the objective view.
	 */
	@DBName(dbname = "Status")
	public Boolean Status;

	@DBName(dbname = "TypeID")
	public Integer TypeID;

}
