/*
 * Holds one rule for an organization type: whether an Operation is supported, its place in
 * OperationOrder, and its MinRecords and MaxRecords bounds, keyed by OrganizationTypeOperationID.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

public class OrganizationTypeOperation extends EntObject implements Serializable{
	
	private static final long serialVersionUID = -1766052132044458238L;

	@PK
	@DBName(dbname = "OrganizationTypeOperationID")
	public Integer OrganizationTypeOperationID;
	
	@DBName(dbname = "FK_OrganizationTypeId")
	public Integer  FK_OrganizationTypeId;
	
	@DBName(dbname = "IsSupported")
	public Boolean IsSupported;
	
	@DBName(dbname = "Operation")
	public Integer Operation;
	
	@DBName(dbname = "OperationOrder")
	public Integer OperationOrder;
	
	@DBName(dbname = "MinRecords")
	public Integer MinRecords;
	
	@DBName(dbname = "MaxRecords")
	public Integer MaxRecords;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
}
