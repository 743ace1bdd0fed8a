/*
 * Maps a doctor's invitation to an event and the doctor's response; on conversion it adds two
 * derived values, a response label and the related Event loaded by its key.
 */
package com.caltabex.pharmatool.DAL.Objects;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.EventAttendeeDAL;

import java.io.Serializable;
import java.util.Date;

public class DoctorEventResponse extends EntObject implements Serializable
{

    private static final long serialVersionUID = -7969613736939052967L;
    @DBName(dbname = "DoctorEventResponseId")
    @com.caltabex.pharmatool.DAL.Objects.PK
    public Integer DoctorEventResponseId;
    @DBName(dbname = "FK_DoctorId")
    public Integer FKDoctorId;
    @DBName(dbname = "FK_EventId")
    public Integer FKEventId;
    @DBName(dbname = "InvitationDate")
    public Date InvitationDate;
    @DBName(dbname = "FK_InvitedById")
    public Integer FK_InvitedById;
    @DBName(dbname = "InvitationComment")
    public String InvitationComment;
    @DBName(dbname = "InvitationResponse")
    public Integer InvitationResponse;
    /**
     * Has no DBName annotation and is set only by convToEnt from the numeric InvitationResponse.
     */
    public String InvitationResponseString;
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
    @DBName(dbname = "FK_InvitedInCallId")
    public String FK_InvitedInCallId;

    public Event Event;

    @Override
    public DoctorEventResponse convToEnt(ContentValues cv)
    {
        // The base class must fill the annotated fields first, since both steps below read
        // InvitationResponse and FKEventId from the result. Every conversion issues one more load,
        // for the event.
        DoctorEventResponse result = (DoctorEventResponse) super.convToEnt(cv);
        result.InvitationResponseString = EventAttendeeDAL.getResponseString(result.InvitationResponse);
        result.Event = (Event) new Event().loadByPrimaryKey2(result.FKEventId);
        return result;
    }
}
