/*
 * Maps one social-style lookup row, keyed by the Integer SocialStyleId, with its name and
 * added/modified audit columns; getTableName names the table explicitly.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class SocialStyle extends EntObject implements Serializable {

	private static final long serialVersionUID = -1607214936355016600L;

	@DBName(dbname = "SocialStyleId")
	@PK
	public Integer SocialStyleId ;
	
	@DBName(dbname = "SocialStyleName")
	public String SocialStyleName ;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID ;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded ;
	
	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID ;
	
	@DBName(dbname = "DateModified")
	public Date DateModified ;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE ;


	/**
	 * Returns only the name, so anything that renders this object as text shows SocialStyleName
	 * alone.
	 */
	@Override
	public String toString() {
		return SocialStyleName;
	}


	@Override
	public String getTableName() {
		return "SocialStyle";
	}
}
