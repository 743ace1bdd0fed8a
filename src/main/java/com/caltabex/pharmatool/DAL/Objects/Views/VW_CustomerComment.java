/*
 * Reads a customer comment from a view and deletes it through its CustomerComment record. delete
 * loads that record by the view's primary key, removes every attachment found for the record's ID,
 * and then removes the comment itself.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.EntityAttachmentDAL;
import com.caltabex.pharmatool.DAL.Objects.CustomerComment;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;
import com.caltabex.pharmatool.DAL.Objects.PK;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VW_CustomerComment extends EntObject implements Serializable {

	private static final long serialVersionUID = 3090200632368846037L;
	@DBName(dbname = "FK_AddedByID")
	public Integer FK_AddedByID;
	/**
	 * The primary key, held as a String, is used to look up the matching CustomerComment record.
	 */
	@DBName(dbname = "CustomerCommentID")
	@PK
	public String CustomerCommentID;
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
	@DBName(dbname = "CommentText")
	public String CommentText;
	@DBName(dbname = "ROW_STATE")
	public Integer ROW_STATE;
	@DBName(dbname = "TypeName")
	public String TypeName;
	@DBName(dbname = "DateAdded")
	public Date DateAdded;


	public void delete() {
		// Loads the base record anew instead of deleting through the view row. If the lookup
		// returns null, reading its ID on the next line throws NullPointerException.
		CustomerComment ent = (CustomerComment) new CustomerComment().loadByPrimaryKey2(this.CustomerCommentID);
		List<EntityAttachment> entityAttachments = EntityAttachmentDAL
				.getAttachmentsByEntityID(ent.CustomerCommentID);

		// Each attachment is removed with its own DeleteEnhanced call before the comment, so the
		// comment is deleted last.
		for (EntityAttachment entityAttachment : entityAttachments) {
			entityAttachment.DeleteEnhanced();
		}

		ent.DeleteEnhanced();
	}
}
