/*
 * Holds one row of the WeekEnd table, keyed by WeekEndID. Each row carries a WeekEndDay value plus
 * added and modified audit columns.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.util.Date;

public class WeekEnd extends EntObject {
	@PK
	@DBName(dbname = "WeekEndID")
	public Integer	WeekEndID;
	@DBName(dbname = "WeekEndDay")
	public Integer	WeekEndDay;
	@DBName(dbname = "DateAdded")
	public Date		DateAdded;
	@DBName(dbname = "FK_AddedByID")
	public Integer	FKAddedByID;
	@DBName(dbname = "DateModified")
	public Date		DateModified;
	@DBName(dbname = "FK_ModifiedByID")
	public Integer	FKModifiedByID;

	/**
	 * Names the table this entity is read from and written to.
	 */
	@Override
	public String getTableName() {

		return "WeekEnd";
	}

}
