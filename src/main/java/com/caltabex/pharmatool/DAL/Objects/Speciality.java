/*
 * Maps one speciality lookup row, keyed by the Integer SpecialityID, with a name, a code and
 * added/modified audit columns; getTableName names the table explicitly.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class Speciality extends EntObject implements Serializable {

	private static final long serialVersionUID = -3074293784728168865L;

	@DBName(dbname = "SpecialityID")
	@PK
	public Integer SpecialityID ;
	
	@DBName(dbname = "SpecialityName")
	public String SpecialityName ;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID ;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded ;
	
	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID ;
	
	@DBName(dbname = "DateModified")
	public Date DateModified ;
	
	@DBName(dbname = "SpecialityCode")
	public String SpecialityCode ;
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE ;


	/**
	 * Returns only the name, not SpecialityCode, so any text rendering of this object shows
	 * SpecialityName alone.
	 */
	@Override
	public String toString() {
		return SpecialityName;
	}

	@Override
	public String getTableName() {
		return "Speciality";
	}
}
