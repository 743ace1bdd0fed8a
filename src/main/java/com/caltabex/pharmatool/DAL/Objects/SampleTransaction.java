/*
 * Maps one sample-transaction row: each public field is bound to the column named in its @DBName,
 * with SampleTransactionID as the String primary key. It declares no methods and only carries data
 * through EntObject. WarehouseName is kept as its own column next to FK_WarehouseID.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class SampleTransaction extends EntObject implements Serializable {


	private static final long serialVersionUID = 1379683931946779759L;

	@DBName(dbname = "SampleTransactionID")
	@PK
	public String SampleTransactionID ;
	
	@DBName(dbname = "FK_EmployeeID")
	public Integer FKEmployeeID ;
	
	@DBName(dbname = "FK_DoctorID")
	public Integer FKDoctorID ;
	@DBName(dbname = "WarehouseName")
	public String WarehouseName ;
	@DBName(dbname = "FK_WarehouseID")
	public Integer FKWarehouseID ;
	
	@DBName(dbname = "TransactionDate")
	public Date TransactionDate ;
	
	/**
	 * The call reference is a String, the same type as FK_CallID in SalesReturn, while the doctor
	 * and warehouse references are Integers.
	 */
	@DBName(dbname = "FK_CallID")
	public String FKCallID ;
	
	@DBName(dbname = "DirectionType")
	public Integer DirectionType ;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FKAddedByID ;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded ;
	
	@DBName(dbname = "FK_ModifiedByID")
	public Integer FKModifiedByID ;
	
	@DBName(dbname = "DateModified")
	public Date DateModified ;
	
	@DBName(dbname = "IsDeleted")
	public Boolean IsDeleted ;
	
	@DBName(dbname = "IsInserted")
	public Boolean IsInserted ;
	
	@DBName(dbname = "IsUpdated")
	public Boolean IsUpdated ;
	
	@DBName(dbname = "Comment")
	public String Comment ;


	@DBName(dbname = "DocumentID")
	public String DocumentID ;
	@DBName(dbname = "Status")
	public Boolean Status ;
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE ;


}
