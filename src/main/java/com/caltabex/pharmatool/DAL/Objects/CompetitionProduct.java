/*
 * Holds one row of the CompetitionProduct table, keyed by CompetitionProductId, with a name, a
 * description, audit fields and ROW_STATE. getTableName supplies the table name.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class CompetitionProduct extends EntObject implements Serializable {

	private static final long serialVersionUID = -828971655244214674L;

	@PK
	@DBName(dbname = "CompetitionProductId")
	public Integer CompetitionProductId;

	/**
	 * Shares its name with CompetitionCompany's CompanyId key column, which this field holds as an
	 * Integer.
	 */
	@DBName(dbname = "FK_CompanyId")
	public Integer FKCompanyId;

	@DBName(dbname = "CompetitionProductName")
	public String CompetitionProductName;
	
	
	@DBName(dbname = "Description")
	public String Description;
	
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
		return "CompetitionProduct";
	}



	

}
