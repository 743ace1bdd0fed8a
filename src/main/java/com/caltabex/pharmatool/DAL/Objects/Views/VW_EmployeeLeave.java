/*
 * An EmployeeLeave joined with its leave-type name, start and end shift names and a
 * non-working-time flag. convToEnt also turns the numeric Status into a localized StatusString.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLeave;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

public class VW_EmployeeLeave extends EmployeeLeave {

	@DBName(dbname = "LeaveTypeName")
	public String LeaveTypeName;

    @DBName(dbname = "StartShiftName")
    public String StartShiftName;

    @DBName(dbname = "EndShiftName")
    public String EndShiftName;

    @DBName(dbname = "IsNonWorkingTime ")
    public Boolean IsNonWorkingTime;

    public String StatusString;

    @Override
    public String getTableName() {
        return "VW_EmployeeLeave";
    }

    @Override
    public VW_EmployeeLeave convToEnt(ContentValues fields) {
        // The EmployeeLeaveStatus array is indexed directly by the Status code.
        String[] ListLeaveTypeStatus = MyApplication.getInstance().getResources().getStringArray(R.array.EmployeeLeaveStatus);

        VW_EmployeeLeave leave = (VW_EmployeeLeave) super.convToEnt(fields);

        if(leave != null && leave.Status != null) {

            // Codes outside the array's range leave StatusString null. Example: with a 4-entry
            // array, code 3 maps to the last entry and code 5 is skipped.
            if(leave.Status >= 0 && leave.Status < ListLeaveTypeStatus.length)
                leave.StatusString = ListLeaveTypeStatus[leave.Status];

            // Code 4 always uses the cancelled string, overriding any array entry at index 4.
            if(leave.Status == 4) {
                leave.StatusString = MyApplication.getInstance().getResources().getString(R.string.cancelled);
            }
        }
        return leave;
    }

}
