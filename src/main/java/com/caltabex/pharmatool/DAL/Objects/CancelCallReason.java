/*
 * Holds a named reason for cancelling a call, with audit dates, user IDs, change flags and the
 * fixed table name "CancelCallReason".
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.util.Date;

public class CancelCallReason extends EntObject {
	//region Properties
	@PK
	@DBName(dbname = "CancelCallReasonID")
	public Integer CancelCallReasonID;

	@DBName(dbname = "CancelCallReasonName")
	public String CancelCallReasonName;

	@DBName(dbname = "DateAdded")
	public Date DateAdded;

	@DBName(dbname = "DateModified")
	public Date DateModified;

	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;

	/**
	 * The Java field is named ROWSTATE, but the annotation maps it to the ROW_STATE column.
	 */
	@DBName(dbname = "ROW_STATE")
	public Integer ROWSTATE;

	@DBName(dbname = "isDeleted")
	public Boolean isDeleted;

	@DBName(dbname = "isInserted")
	public Boolean isInserted;

	@DBName(dbname = "isUpdated")
	public Boolean isUpdated;


	//endregionproperties

	@Override
	public String getTableName(){
		return "CancelCallReason";
	}

}
