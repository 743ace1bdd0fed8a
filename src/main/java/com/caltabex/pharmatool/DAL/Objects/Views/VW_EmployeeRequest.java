/*
 * Maps one row of an employee-request view onto public fields. Each field's DBName gives the
 * column it maps to, and PK marks EmployeeRequestID as the key. Each of the added, approved,
 * rejected and cancelled steps has a date paired with the ID of whoever took that step.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.PK;

import java.io.Serializable;
import java.util.Date;

public class VW_EmployeeRequest extends EntObject implements Serializable {
    private static final long serialVersionUID = 3090200632368846037L;
    /**
     * The key is a String, unlike the integer FK_ columns, so a lookup by primary key passes text.
     */
    @PK
    @DBName( dbname = "EmployeeRequestID" )
    public String EmployeeRequestID ;
    @DBName(dbname = "FK_AddedByID")
    public Integer FK_AddedByID;
    @DBName(dbname = "FK_EmployeeID")
    public Integer FK_EmployeeID;
    @DBName(dbname = "FK_TypeID")
    public Integer FK_TypeID;
    @DBName(dbname = "TargetDate")
    public Date TargetDate;
    @DBName(dbname = "DateAdded")
    public Date DateAdded;
    /**
     * The matching by-ID column for this step is spelled FK_CanceledByID, so both column names
     * must be kept exactly as written.
     */
    @DBName(dbname = "DateCancelled")
    public Date DateCancelled;
    @DBName(dbname = "DateApproved")
    public Date DateApproved;
    @DBName(dbname = "DateRejected")
    public Date DateRejected;
    @DBName(dbname = "RequestDescription")
    public String RequestDescription;
    @DBName(dbname = "FK_ApprovedByID")
    public Integer FK_ApprovedByID;
    @DBName(dbname = "FK_CanceledByID")
    public Integer FK_CanceledByID;
    @DBName(dbname = "FK_RejectedByID")
    public Integer FK_RejectedByID;
    /**
     * Both status columns stay raw integers; nothing in this class maps them to names.
     */
    @DBName(dbname = "ExecutionStatus")
    public Integer ExecutionStatus;
    @DBName(dbname = "ApprovalStatus")
    public Integer ApprovalStatus;
    @DBName(dbname = "TypeName")
    public String TypeName;
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
