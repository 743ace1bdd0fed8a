/*
 * Holds one employee request with its type, target date, description and two integer status
 * fields. It also keeps separate date and by-id pairs for adding, approving, cancelling and
 * rejecting. Unlike most records here, its @PK key is a String, and its foreign-key fields keep
 * the underscore of their columns, such as FK_TypeID.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class EmployeeRequest extends EntObject implements Serializable {


	private static final long serialVersionUID = 3090200632368846037L;

	
	/**
	 * The key is a String, not an Integer, so any code that builds or compares request ids has to
	 * treat them as text.
	 */
	@DBName(dbname = "EmployeeRequestID")
	@PK
	public String EmployeeRequestID;
	
	@DBName(dbname = "FK_TypeID")
	public Integer FK_TypeID;
	
	@DBName(dbname = "TargetDate")
	public Date TargetDate;
		
	@DBName(dbname = "RequestDescription")
	public String RequestDescription;
		
	@DBName(dbname = "ExecutionStatus")
	public Integer ExecutionStatus;
	
	@DBName(dbname = "ApprovalStatus")
	public Integer ApprovalStatus;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	
	@DBName(dbname = "DateApproved")
	public Date DateApproved;
	
	@DBName(dbname = "DateCancelled")
	public Date DateCancelled;
	
	@DBName(dbname = "DateRejected")
	public Date DateRejected;
	
	@DBName(dbname = "FK_EmployeeID")
	public Integer FK_EmployeeID;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID;
	
	@DBName(dbname = "FK_ApprovedByID")
	public Integer FK_ApprovedByID;
	
	/**
	 * The column string is spelled FK_CanceledByID, with one l, while the date column is
	 * DateCancelled with two, so each must be typed exactly as written.
	 */
	@DBName(dbname = "FK_CanceledByID")
	public Integer FK_CanceledByID;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	
	@DBName(dbname = "FK_RejectedByID")
	public Integer FK_RejectedByID;
		
		
}
