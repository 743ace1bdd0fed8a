/*
 * Holds one employee leave request. Status holds one of the codes DRAFT through CANCELLED, which
 * getImageStatus maps to a drawable resource id. The start and end shifts are stored only as ids,
 * and the two getters load the matching Shift on each call through loadByPrimaryKey2. getTableName
 * returns "EmployeeLeave".
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.R;

import java.util.Date;

public class EmployeeLeave extends EntObject {
    /**
     * These values are the Status codes, running from DRAFT = 0 to CANCELLED = 4, and they are the
     * cases getImageStatus handles.
     */
    public static final int REJECTED = 3;
    public static final int CANCELLED = 4;
    public static final int APPROVED = 2;
    public static final int SUBMITTED = 1;
    public static final int DRAFT = 0;
    @DBName(dbname = "EmployeeLeaveID")
    @PK
    public String EmployeeLeaveID;
    @DBName(dbname = "FK_EmployeeID")
    public Integer FKEmployeeID;
    @DBName(dbname = "FK_LeaveType")
    public Integer FKLeaveType;
    @DBName(dbname = "StartDate")
    public Date StartDate;
    @DBName(dbname = "FK_StartShiftID")
    public Integer FKStartShiftID;
    @DBName(dbname = "EndDate")
    public Date EndDate;
    @DBName(dbname = "FK_EndShiftID")
    public Integer FKEndShiftID;
    @DBName(dbname = "Status")
    public Integer Status;
    @DBName(dbname = "LeaveDescription")
    public String LeaveDescription;
    @DBName(dbname = "DateApproved")
    public Date DateApproved;
    @DBName(dbname = "FK_ApprovedByID")
    public Integer FK_ApprovedByID;
    @DBName(dbname = "DateRejected")
    public Date DateRejected;
    @DBName(dbname = "FK_RejectedByID")
    public Integer FK_RejectedByID;
    @DBName(dbname = "DateCancelled")
    public Date DateCancelled;
    @DBName(dbname = "FK_CanceledByID")
    public Integer FK_CanceledByID;
    @DBName(dbname = "DateAdded")
    public Date DateAdded;
    @DBName(dbname = "FK_AddedByID")
    public Integer FKAddedByID;
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    public EmployeeLeave() {

    }

    /**
     * Passes the arguments straight to the EntObject constructor; this class adds no handling of
     * its own.
     */
    public EmployeeLeave(Object... params) {
        super(params);
    }

    public Shift getEndShift() {
        // Builds a new Shift on each call and casts the result of loadByPrimaryKey2, so every call
        // loads the shift afresh from FKEndShiftID.
        return (Shift) (new Shift()).loadByPrimaryKey2(FKEndShiftID);
    }

    public Shift getStartShift() {
        return (Shift) (new Shift()).loadByPrimaryKey2(FKStartShiftID);
    }

    /**
     * Maps a Status code to a drawable id. For example, 2 gives R.drawable.approved_icon and 3
     * gives R.drawable.rejected_icon.
     */
    public static Integer getImageStatus(Integer stat) {
        // This starting value is what any code outside 0 to 4 returns, for example 7 gives
        // R.drawable.draft.
        Integer imgId = R.drawable.draft;
        // Switching on the Integer unboxes it, so a null stat throws NullPointerException before
        // any case is checked.
        switch (stat) {
            case EmployeeLeave.DRAFT:
                imgId = R.drawable.draft;
                break;
            case EmployeeLeave.SUBMITTED:
                imgId = R.drawable.pending;
                break;
            case EmployeeLeave.APPROVED:
                imgId = R.drawable.approved_icon;
                break;
            case EmployeeLeave.REJECTED:
                imgId = R.drawable.rejected_icon;
                break;
            case EmployeeLeave.CANCELLED:
                imgId = R.drawable.cancelled;
                break;
        }
        return imgId;
    }

    @Override
    public String getTableName() {

        return "EmployeeLeave";
    }

}
