/*
 * Turns a doctor's call row into a Call and adds display strings: a status name resolved from the
 * numeric Status code, and UI-formatted start and end times. getIcon supplies the status-dependent
 * icon through EntObjectWithIcon.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObjectWithIcon;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.util.DateUtil;

public class VW_DoctorCall extends Call implements EntObjectWithIcon {

    private static final long serialVersionUID = 8641865241247049016L;

    public String CallStatusName;

    /**
     * Defaults to "yes" and is not changed by this class.
     */
    public String Planned = "yes";

    @DBName(dbname = "Address")
    public String Address;

    @DBName(dbname = "EmployeeName")
    public String EmployeeName;

    @DBName(dbname = "OrganizationName")
    public String OrganizationName;

    public String StartTimeString;
    public String EndTimeString;


    @Override
    public VW_DoctorCall convToEnt(ContentValues fields) {
        VW_DoctorCall call = (VW_DoctorCall) super.convToEnt(fields);

        // Status is read from this instance; fromCode must return non-null for every stored code,
        // because getName is called on its result.
        PharmaConstants.CallStatus status = PharmaConstants.CallStatus.fromCode(Status);
        call.CallStatusName = status.getName();
        call.StartTimeString = DateUtil.formatUITime(StartTime);
        call.EndTimeString = DateUtil.formatUITime(EndTime);

        return call;
    }

    @Override
    public int getIcon() {
        return CallBusiness.getIconCall(Status);
    }
}
