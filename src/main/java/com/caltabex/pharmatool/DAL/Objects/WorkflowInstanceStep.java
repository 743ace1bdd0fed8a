/*
 * Holds one step of a workflow instance, keyed by WorkflowInstanceStepID and linked to its
 * instance by FK_WorkflowInstanceID. Every column except ROW_STATE also appears in
 * VW_WorkFlowTimeLine, which builds timeline entries from these values.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class WorkflowInstanceStep extends EntObject implements Serializable {
    private static final long serialVersionUID = 4440506880090509305L;

    @PK
    @DBName(dbname = "WorkflowInstanceStepID")
    public String WorkflowInstanceStepID;

    /**
     * The timeline reads this code, and treats a null value as pending approval.
     */
    @DBName(dbname = "Action")//int
    public Integer Action;

    @DBName(dbname = "DateAdded")
    public Date DateAdded;

    @DBName(dbname = "FK_ActedOnByID")
    public Integer FK_ActedOnByID;

    @DBName(dbname = "FK_ApprovalMessageID")
    public String FK_ApprovalMessageID;

    /**
     * Links the step to its WorkflowInstance by that class's string key.
     */
    @DBName(dbname = "FK_WorkflowInstanceID")//nvarchar(50)
    public String FK_WorkflowInstanceID;

    @DBName(dbname = "FK_DelegatedByID")
    public Integer FK_DelegatedByID;

    @DBName(dbname = "FK_StepMessageID")
    public String FK_StepMessageID;

    @DBName(dbname = "FK_WorkflowStepID")
    public Integer FK_WorkflowStepID;

    @DBName(dbname = "DateActedOn")//DateTime
    public Date DateActedOn;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    @DBName(dbname = "FK_RejectionMessageID")
    public String FK_RejectionMessageID;

    @DBName(dbname = "FK_CancellationMessageID")
    public String FK_CancellationMessageID;

    /**
     * Limited to 250 characters by the column type. The timeline shows it as the entry's comment.
     */
    @DBName(dbname = "Comment")//nvarchar(250)
    public String Comment;

}
