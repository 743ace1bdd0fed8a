/*
 * Reads a customer objective from a view and writes changes through its CustomerObjective record.
 * changeStatus loads that record by the view's primary key, sets its Status and saves it. delete
 * loads the record the same way, removes each attachment found for its ID, and then removes the
 * objective itself.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.EntityAttachmentDAL;
import com.caltabex.pharmatool.DAL.Objects.CustomerObjective;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;
import com.caltabex.pharmatool.DAL.Objects.PK;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VW_CustomerObjective extends EntObject implements Serializable {

	private static final long serialVersionUID = 3090200632368846037L;
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID;
	@DBName(dbname = "CustomerObjectiveID")
	@PK
	public String CustomerObjectiveID;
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
	@DBName(dbname = "ObjectiveText")
	public String ObjectiveText;
	/**
	 * An Integer code that changeStatus writes to the base record; the meanings of the codes are
	 * not defined in this class.
	 */
	@DBName(dbname = "Status")
	public Integer Status;
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	@DBName(dbname = "FK_CanceledByID")
	public Integer FK_CanceledByID;
	@DBName(dbname = "FK_CompletedByID")
	public Integer FK_CompletedByID;
	@DBName(dbname = "TypeName")
	public String TypeName;
	@DBName(dbname = "TargetDate")
	public Date TargetDate;
	@DBName(dbname = "DateAdded")
	public Date DateAdded;
	@DBName(dbname = "DateCanceled")
	public Date DateCanceled;
	@DBName(dbname = "DateCompleted")
	public Date DateCompleted;

	/**
	 * Returns whatever save returns. Only the loaded record changes, so this view object keeps its
	 * old Status until it is read again.
	 */
	public boolean changeStatus(int status) {
		CustomerObjective ent = (CustomerObjective) new CustomerObjective()
				.loadByPrimaryKey2(this.CustomerObjectiveID);
		ent.Status = status;
		return ent.save();
	}

	public void delete() {
		CustomerObjective ent = (CustomerObjective) new CustomerObjective()
				.loadByPrimaryKey2(this.CustomerObjectiveID);
		List<EntityAttachment> entityAttachments = EntityAttachmentDAL
				.getAttachmentsByEntityID(ent.CustomerObjectiveID);

		// Attachments are removed before the objective, so the objective's own delete runs last.
		for (EntityAttachment entityAttachment : entityAttachments) {
			entityAttachment.DeleteEnhanced();
		}

		ent.DeleteEnhanced();
	}
}
