/*
 * Holds one row of the CompetitionCompany table, keyed by CompanyId, with audit fields and
 * ROW_STATE. Its column names are spelled with Id rather than ID (FK_AddedById, FK_ModifiedById),
 * so the @DBName values keep that spelling.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class CompetitionCompany extends EntObject implements Serializable {

	private static final long serialVersionUID = -8167384952962452174L;
	
	@PK
	@DBName(dbname = "CompanyId")
	public Integer CompanyId;

	@DBName(dbname = "CompanyName")
	public String CompanyName;

	@DBName(dbname = "FK_AddedById")
	public Integer FKAddedById;

	@DBName(dbname = "DateAdded")
	public Date DateAdded;

	@DBName(dbname = "FK_ModifiedById")
	public Integer FKModifiedById;

	@DBName(dbname = "DateModified")
	public Date DateModified;

	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	
	
	@Override
	public String getTableName() {
		return "CompetitionCompany";
	}

	

}
