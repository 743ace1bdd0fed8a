/*
 * Represents a workflow instance as the opening entry of a timeline. Whatever its Status, it
 * always reports the "initiated" title and action code. It names the user from FullName and never
 * carries a comment. Rows are keyed by the string WorkflowInstanceID.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.TimeLine.ObjectWithTimeLineI;

import java.io.Serializable;
import java.util.Date;

public class VW_WorkflowInstance extends EntObject implements Serializable ,ObjectWithTimeLineI{
    private static final long serialVersionUID = 4440506880090509305L;

    /**
     * The single primary-key column. It is a string id, not an integer.
     */
    @PK
	@DBName(dbname = "WorkflowInstanceID")//nvarchar(50)
	public String WorkflowInstanceID;

	@DBName(dbname = "FK_EntityID")//int
	public Integer FK_EntityID;

	@DBName(dbname = "EntityInstanceID")//nvarchar(50)
	public String EntityInstanceID;

	@DBName(dbname = "FK_RejectedByID")//int
	public Integer FK_RejectedByID;

	@DBName(dbname = "FK_CanceledByID")//int
	public Integer FK_CanceledByID;

	@DBName(dbname = "FullName")//nvarchar
	public String FullName;

	@DBName(dbname = "Status")//int
	public Integer Status;

	@DBName(dbname = "DateApproved")//DateTime
	public Date DateApproved;

	@DBName(dbname = "DateRejected")//DateTime
	public Date DateRejected;

	@DBName(dbname = "DateCancelled")//DateTime
	public Date DateCancelled;

	@DBName(dbname = "DateLastUpdated")//DateTime
	public Date DateLastUpdated;

	@DBName(dbname = "FK_LastUpdatedByID")//int
	public Integer FK_LastUpdatedByID;

	@DBName(dbname = "FK_ApprovedByID")//int
	public Integer FK_ApprovedByID;

	@DBName(dbname = "DateAdded")//DateTime
	public Date DateAdded;

	@DBName(dbname = "FK_AddedByID")//int
	public Integer FK_AddedByID;

	@DBName(dbname = "FK_WorkflowID")//int
	public Integer FK_WorkflowID;

	@DBName(dbname = "TriggerAction")//int
	public Integer TriggerAction;

	@DBName(dbname = "ROW_STATE")//int
	public Integer ROW_STATE;


	@Override
	public Integer getTitle() {
		// Constant: the entry reads as initiated whether the instance was later approved, rejected
		// or cancelled.
		return R.string.Intiated;
	}

	@Override
	public String getDate() {
		return DateUtil.formatUIDateTime(DateAdded);
	}

	@Override
	public String getUserFullName() {
		return FullName;
	}

	@Override
	public Integer getActionType() {
		// Returns the code of the same constant used for the title, so the title and the action
		// type always agree.
		return PharmaConstants.WorkFlowActions.Intiated.code;
	}

	@Override
	public String getComment() {
		// Always null. Timeline consumers must accept a missing comment.
		return null;
	}
}
