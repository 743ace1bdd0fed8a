/*
 * Reads a customer request from a view and acts on its CustomerRequest record. changeStatus loads
 * the record by the view's primary key, sets its ApprovalStatus and saves it. delete loads the
 * record the same way, then removes its attachments, its requested products and finally the
 * request, in that order.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.CustomerRequestProductDAL;
import com.caltabex.pharmatool.DAL.EntityAttachmentDAL;
import com.caltabex.pharmatool.DAL.Objects.CustomerRequest;
import com.caltabex.pharmatool.DAL.Objects.CustomerRequestProduct;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;
import com.caltabex.pharmatool.DAL.Objects.PK;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VW_CustomerRequest extends EntObject implements Serializable {

	private static final long serialVersionUID = 3090200632368846037L;
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID;
	/**
	 * A String primary key, which is also the ID used to find the request's attachments and
	 * products.
	 */
	@DBName(dbname = "CustomerRequestID")
	@PK
	public String CustomerRequestID;
	@DBName(dbname = "FK_OrganizationID")
	public Integer FK_OrganizationID;
	@DBName(dbname = "FK_DoctorID")
	public Integer FK_DoctorID;
	@DBName(dbname = "FK_DoctorClinicID")
	public Integer FK_DoctorClinicID;
	@DBName(dbname = "FK_EmployeeID")
	public Integer FK_EmployeeID;
	@DBName(dbname = "FK_CallID")
	public String FK_CallID;
	@DBName(dbname = "FK_TypeID")
	public Integer FK_TypeID;
	/**
	 * The only status that changeStatus writes; ExecutionStatus is left as it is.
	 */
	@DBName(dbname = "ApprovalStatus")
	public Integer ApprovalStatus;
	@DBName(dbname = "FK_ApprovedByID")
	public Integer FK_ApprovedByID;
	@DBName(dbname = "FK_RejectedByID")
	public Integer FK_RejectedByID;
	@DBName(dbname = "FK_CanceledByID")
	public Integer FK_CanceledByID;
	@DBName(dbname = "RequestedByCustomer")
	public Boolean RequestedByCustomer;
	@DBName(dbname = "BudgetaryCost")
	public Double BudgetaryCost;
	@DBName(dbname = "TypeName")
	public String TypeName;
	@DBName(dbname = "TargetDate")
	public Date TargetDate;
	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	@DBName(dbname = "DateApproved")
	public Date DateApproved;
	@DBName(dbname = "DateRejected")
	public Date DateRejected;
	@DBName(dbname = "DateCancelled")
	public Date DateCancelled;
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	@DBName(dbname = "RequestDescription")
	public String RequestDescription;
	@DBName(dbname = "ExecutionStatus")
	public Integer ExecutionStatus;
	@DBName(dbname = "ActualCost")
	public Double ActualCost;

	/**
	 * Takes a boxed Integer, so null can be passed and is assigned as is. Returns the result of
	 * save, while this view object keeps its old ApprovalStatus.
	 */
	public boolean changeStatus(Integer status) {
		CustomerRequest ent = (CustomerRequest) new CustomerRequest()
				.loadByPrimaryKey2(this.CustomerRequestID);
		ent.ApprovalStatus = status;
		return ent.save();
	}

	public void delete() {
		// If the lookup returns null, the next line throws NullPointerException.
		CustomerRequest ent = (CustomerRequest) new CustomerRequest()
				.loadByPrimaryKey2(this.CustomerRequestID);
		List<EntityAttachment> entityAttachments = EntityAttachmentDAL
				.getAttachmentsByEntityID(ent.CustomerRequestID);

		for (EntityAttachment entityAttachment : entityAttachments) {
			entityAttachment.DeleteEnhanced();
		}

		// Products linked to the request are fetched by the same ID, and each one is deleted with
		// DeleteEnhanced.
		List<CustomerRequestProduct> customerRequestProducts = CustomerRequestProductDAL
				.getAllProductsByCustomerRequestID(ent.CustomerRequestID);

		for (CustomerRequestProduct customerRequestProduct : customerRequestProducts) {
			customerRequestProduct.DeleteEnhanced();
		}

		// Runs after both loops, so the request is deleted only once its attachments and products
		// have been processed. An exception inside a loop leaves the request in place.
		ent.DeleteEnhanced();
	}
}
