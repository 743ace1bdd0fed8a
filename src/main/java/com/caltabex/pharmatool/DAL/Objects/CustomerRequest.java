/*
 * Holds one customer request tied to an employee, a customer and an optional call. It tracks
 * approval and execution on two separate Integer status columns, each with its own dates and user
 * ids. It also holds a RequestedByCustomer flag and budgeted and actual costs.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class CustomerRequest extends EntObject implements Serializable {

	private static final long serialVersionUID = 3090200632368846037L;
	
	
	@PK
	@DBName(dbname = "CustomerRequestID")
	public String CustomerRequestID;
	

	@DBName(dbname = "FK_EmployeeID")
	public Integer FK_EmployeeID;

	@DBName(dbname = "FK_DoctorID")
	public Integer FK_DoctorID;

	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID;

	@DBName(dbname = "FK_DoctorClinicID")
	public Integer FK_DoctorClinicID;

	@DBName(dbname = "RequestDescription")
	public String RequestDescription;
	
	@DBName(dbname = "FK_CallID")
	public String FK_CallID;
	
	@DBName(dbname = "FK_TypeID")
	public Integer FK_TypeID;
	
	@DBName(dbname = "TargetDate")
	public Date TargetDate;
	
	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	
	/**
	 * Is a Boolean object, so it may be null when the column is empty, as distinct from false.
	 */
	@DBName(dbname = "RequestedByCustomer")
	public Boolean RequestedByCustomer;
	
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID;
	
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	
	/**
	 * Is recorded separately from ExecutionStatus, so a request can be approved or rejected
	 * independently of whether it is later carried out or cancelled.
	 */
	@DBName(dbname = "ApprovalStatus")
	public Integer ApprovalStatus;
	
	@DBName(dbname = "DateApproved")
	public Date DateApproved;
	
	@DBName(dbname = "FK_ApprovedByID")
	public Integer FK_ApprovedByID;
	
	
	@DBName(dbname = "DateRejected")
	public Date DateRejected;
	
	@DBName(dbname = "FK_RejectedByID")
	public Integer FK_RejectedByID;
	
	@DBName(dbname = "ExecutionStatus")
	public Integer ExecutionStatus;
	
	@DBName(dbname = "DateCancelled")
	public Date DateCancelled;
	
	@DBName(dbname = "FK_CanceledByID")
	public Integer FK_CanceledByID;
	
	/**
	 * Doubles are used for costs, so they can be null when no figure is entered and are subject to
	 * floating-point rounding.
	 */
	@DBName(dbname = "BudgetaryCost")
	public Double BudgetaryCost;
	
	@DBName(dbname = "ActualCost")
	public Double ActualCost;
	
	

}
