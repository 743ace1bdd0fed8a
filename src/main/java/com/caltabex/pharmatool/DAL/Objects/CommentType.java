/*
 * Holds one row of the CommentType table, naming and describing a comment category, with audit
 * fields and ROW_STATE. CommentTypeID is the @PK key, and getTableName returns the table name for
 * the shared EntObject mapping.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class CommentType extends EntObject implements Serializable {

	private static final long serialVersionUID = -8543764840568860502L;
	@DBName(dbname = "CommentTypeID")
	@PK
	public Integer CommentTypeID;

	@DBName(dbname = "CommentTypeName")
	public String CommentTypeName;

	@DBName(dbname = "CommentTypeDescription")
	public String CommentTypeDescription;

	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded;

	@DBName(dbname = "DateModified")
	public Date DateModified;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	
	@Override
	public String getTableName() {
		return "CommentType";
	}
}
