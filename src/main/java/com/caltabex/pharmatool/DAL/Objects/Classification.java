/*
 * Holds one row of the Classification table, with each @DBName field mapped to its column and
 * ClassificationID marked @PK as the key. convToEnt first lets EntObject fill the mapped fields
 * from ContentValues. It then works out the unmapped DefaultFrequency from the two
 * default-frequency columns.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.content.ContentValues;

import java.io.Serializable;
import java.util.Date;

public class Classification extends EntObject implements Serializable{
	private static final long serialVersionUID = -914552288525239907L;

	@PK
	@DBName(dbname = "ClassificationID")
	public Integer ClassificationID;

	@DBName(dbname = "ClassificationName")
	public String ClassificationName;
	
	@DBName(dbname = "ClassificationCode")
	public String ClassificationCode;
	
	@DBName(dbname = "Grade")
	public Integer Grade;
	
	@DBName(dbname = "DoctorDefaultFrequency")
	public Integer DoctorDefaultFrequency;

	@DBName(dbname = "OrganizationDefaultFrequency")
	public Integer OrganizationDefaultFrequency;
	
	public Integer DefaultFrequency;

	@DBName(dbname = "FK_AddedByID")
	public Integer  FKAddedByID;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;

	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	
	@DBName(dbname = "DateModified")
	public Date DateModified;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	
	
	@Override
	public Classification convToEnt(ContentValues cv) {
		
		Classification clf =(Classification)super.convToEnt(cv); 
		// Prefers the doctor default and falls back to the organization default when that is null:
		// doctor null and organization 4 gives 4, doctor 2 and organization 4 gives 2, and both
		// null gives null.
		clf.DefaultFrequency = (DoctorDefaultFrequency==null)?OrganizationDefaultFrequency:DoctorDefaultFrequency;
		return clf;
	}
	
	@Override
	public String toString() {
		// Shows the code, not the name, in lists and adapters, and yields null when no code is
		// set.
		return ClassificationCode;
	}
	
	
	@Override
	public String getTableName() {
		return "Classification";
	}

}
