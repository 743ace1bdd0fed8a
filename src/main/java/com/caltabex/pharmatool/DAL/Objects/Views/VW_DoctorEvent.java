/*
 * A doctor's invitation and registration for an Event, keyed by event and doctor IDs. convToEnt
 * lets the parent fill the columns and then turns the numeric InvitationResponse into display
 * text. For invited doctors only, it also picks a yes or no icon according to whether a
 * registration date exists.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;
import android.graphics.Bitmap;

import com.caltabex.pharmatool.DAL.EventAttendeeDAL;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.DAL.Objects.PK;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.Icons.ResourceToBitmap;

import java.util.Date;

public class VW_DoctorEvent extends Event {

    private static final long serialVersionUID = 1163453503304912940L;

    /**
     * FKEventId and FKDoctorId together form the key, giving one row per doctor per event.
     */
    @PK
    @DBName(dbname = "FK_EventId")
    public Integer FKEventId;

    @PK
    @DBName(dbname = "FK_DoctorId")
    public Integer FKDoctorId;

    @DBName(dbname = "InvitationDate")
    public Date InvitationDate;

    @DBName(dbname = "FK_InvitedInCallId")
    public Integer FKInvitedInCallId;

    @DBName(dbname = "FK_InvitedById")
    public Integer FKInvitedById;

    @DBName(dbname = "InvitationComment")
    public String InvitationComment;

    @DBName(dbname = "InvitationResponse")
    public Integer InvitationResponse;

    @DBName(dbname = "EmployeeName")
    public String EmployeeName;

    @DBName(dbname = "RegistrationDate")
    public Date RegistrationDate;

    @DBName(dbname = "FK_RegisteredById")
    public Integer FKRegisteredById;

    @DBName(dbname = "RegistrationComment")
    public String RegistrationComment;

    @DBName(dbname = "ModifiedDate")
    public Date ModifiedDate;

    @DBName(dbname = "FK_ModifiedById")
    public Integer FKModifiedById;

    @DBName(dbname = "AddedDate")
    public Date AddedDate;

    @DBName(dbname = "FK_AddedById")
    public Integer FKAddedById;

    /**
     * Filled in convToEnt from InvitationResponse; it has no DBName, so it is not read from the
     * row.
     */
    public String InvitationResponseString;

    @DBName(dbname = "Planned")
    public Boolean Planned;

    /**
     * Holds the yes icon when registered and the no icon when invited but not registered; it stays
     * null when InvitationDate is null.
     */
    public Bitmap Attended;

    @Override
    public VW_DoctorEvent convToEnt(ContentValues fields) {
        MyApplication.getInstance();
        VW_DoctorEvent event = (VW_DoctorEvent) super.convToEnt(fields);
        // EventAttendeeDAL maps the response code to its display string.
        event.InvitationResponseString = EventAttendeeDAL.getResponseString(event.InvitationResponse);

        // InvitationDate and RegistrationDate are read from this instance, while the icon is
        // written to the converted event.
        if (InvitationDate != null) {
            Bitmap icon = null;
            if(this.RegistrationDate == null)
                icon = ResourceToBitmap.getBitMap(R.drawable.no);
            else
                icon = ResourceToBitmap.getBitMap(R.drawable.yes);

            event.Attended = icon;
        }
        return event;
    }
}
