/*
 * Holds one workflow-instance table row keyed by the string WorkflowInstanceID. It has the same
 * columns as VW_WorkflowInstance except FullName, and adds no behaviour. The date and user columns
 * come in pairs: approval, rejection, cancellation, last update and addition each have a date and
 * a by-user key.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class WorkflowInstance extends EntObject implements Serializable {
    /**
     * Shared with the other workflow classes here. Changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 4440506880090509305L;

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

    /**
     * Stored as a plain int. The mapping of codes to meanings lives outside this class.
     */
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

    /**
     * The row-state column, which has no field in the timeline view.
     */
    @DBName(dbname = "ROW_STATE")//int
    public Integer ROW_STATE;
}
