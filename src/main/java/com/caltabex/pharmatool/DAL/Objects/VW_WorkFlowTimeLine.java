/*
 * Maps a joined workflow row (step columns plus instance columns and a FullName) onto an entity
 * through its @DBName fields, and exposes it to a timeline through ObjectWithTimeLineI. The title,
 * the user name and the action type all depend on Action. A null Action means the step has not
 * been acted on yet, so the title becomes the pending-approval string and no user name is
 * returned. The date shown is always DateAdded, formatted for the UI.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.TimeLine.ObjectWithTimeLineI;

import java.io.Serializable;
import java.util.Date;

public class VW_WorkFlowTimeLine extends EntObject implements Serializable, ObjectWithTimeLineI {
    /**
     * Every workflow class in this package uses this same value. Changing it stops instances that
     * were serialized under the old value from deserializing.
     */
    private static final long serialVersionUID = 4440506880090509305L;


    /**
     * Each trailing comment gives the column's SQL type. The field is bound to the column named in
     * the annotation, not to the field name.
     */
    @DBName(dbname = "DateActedOn")//DateTime
    public Date DateActedOn;

    @DBName(dbname = "Status")//int
    public Integer Status;

    @DBName(dbname = "DateApproved")//DateTime
    public Date DateApproved;

    @DBName(dbname = "FK_EntityID")//int
    public Integer FK_EntityID;

    @DBName(dbname = "WorkflowInstanceID")//nvarchar(50)
    public String WorkflowInstanceID;

    @DBName(dbname = "FK_ApprovalMessageID")//nvarchar(50)
    public String FK_ApprovalMessageID;

    @DBName(dbname = "EntityInstanceID")//nvarchar(50)
    public String EntityInstanceID;

    @DBName(dbname = "FK_RejectedByID")//int
    public Integer FK_RejectedByID;

    @DBName(dbname = "FK_RejectionMessageID")//nvarchar(50)
    public String FK_RejectionMessageID;

    @DBName(dbname = "FK_CanceledByID")//int
    public Integer FK_CanceledByID;

    @DBName(dbname = "Comment")//nvarchar(250)
    public String Comment;

    @DBName(dbname = "FK_WorkflowInstanceID")//nvarchar(50)
    public String FK_WorkflowInstanceID;

    @DBName(dbname = "FK_ApprovedByID")//int
    public Integer FK_ApprovedByID;

    @DBName(dbname = "FullName")//nvarchar
    public String FullName;

    @DBName(dbname = "DateAdded")//DateTime
    public Date DateAdded;

    @DBName(dbname = "DateLastUpdated")//DateTime
    public Date DateLastUpdated;

    @DBName(dbname = "FK_AddedByID")//int
    public Integer FK_AddedByID;

    @DBName(dbname = "DateRejected")//DateTime
    public Date DateRejected;

    @DBName(dbname = "FK_ActedOnByID")//int
    public Integer FK_ActedOnByID;

    /**
     * Action is the single switch for getTitle, getUserFullName and getActionType. A null value
     * stands for a step that has not been acted on.
     */
    @DBName(dbname = "Action")//int
    public Integer Action;

    @DBName(dbname = "FK_StepMessageID")//nvarchar(50)
    public String FK_StepMessageID;

    @DBName(dbname = "DateCancelled")//DateTime
    public Date DateCancelled;

    @DBName(dbname = "WorkflowInstanceStepID")//nvarchar(50)
    public String WorkflowInstanceStepID;

    @DBName(dbname = "FK_CancellationMessageID")//nvarchar(50)
    public String FK_CancellationMessageID;

    @DBName(dbname = "FK_WorkflowStepID")//int
    public Integer FK_WorkflowStepID;

    @DBName(dbname = "FK_WorkflowID")//int
    public Integer FK_WorkflowID;

    @DBName(dbname = "FK_LastUpdatedByID")//int
    public Integer FK_LastUpdatedByID;

    @DBName(dbname = "TriggerAction")//int
    public Integer TriggerAction;

    @DBName(dbname = "FK_DelegatedByID")//int
    public Integer FK_DelegatedByID;


    @Override
    public Integer getTitle() {
        // Null is handled here, so only a recorded action code ever reaches fromCode.
        if (Action == null)
            return R.string.PendingApproval;
        PharmaConstants.WorkFlowActions w = PharmaConstants.WorkFlowActions.fromCode(Action);
        // Returns the string resource id for the action. The method's Integer return type matches
        // the R.string id returned in the pending branch.
        return w.getStringValue(w);

    }

    @Override
    public String getDate() {
        // Uses DateAdded even when DateActedOn is filled in.
        return DateUtil.formatUIDateTime(DateAdded);
    }

    @Override
    public String getUserFullName() {
        // Holds back the name while the step is pending, so the timeline never shows a user for an
        // entry that has no action yet.
        return Action == null ? null : FullName;
    }

    @Override
    public String getComment() {
        return Comment;
    }

    @Override
    public Integer getActionType() {
        // Passes through the raw code, null included.
        return Action;
    }
}
