/*
 * Extends the event-attendee entity with employee, customer and address columns. When a row is
 * converted, it also fills three computed fields: a display string for the invitation response,
 * the parent Event loaded by its key, and a yes/no icon for attendance.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;
import android.graphics.Bitmap;

import com.caltabex.pharmatool.DAL.EventAttendeeDAL;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.DAL.Objects.EventAttendee;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.Icons.ResourceToBitmap;

import java.io.Serializable;

public class VW_EventAttendee extends EventAttendee implements Serializable {
    private static final long serialVersionUID = 2032302639099465527L;

    @DBName(dbname = "EmployeeName")
    public String EmployeeName;
    @DBName(dbname = "CustomerName")
    public String CustomerName;
    @DBName(dbname = "CustomerTypeName")
    public String CustomerTypeName;
    @DBName(dbname = "Address")
    public String Address;

    /**
     * Has no DBName; convToEnt sets it from InvitationResponse.
     */
    public String InvitationResponseString;
    public Bitmap Attended;
    public Event Event;

    @Override
    public VW_EventAttendee convToEnt(ContentValues values) {
        // The base conversion fills the column-mapped fields first, so InvitationResponse and
        // FKEventId are ready for the derived fields below.
        VW_EventAttendee object = (VW_EventAttendee) super.convToEnt(values);

        object.InvitationResponseString = EventAttendeeDAL.getResponseString(object.InvitationResponse);

        // Runs one further load per converted row, so converting a list of attendees loads each
        // attendee's event separately.
        object.Event = (Event) new Event().loadByPrimaryKey2(object.FKEventId);

        // When InvitationDate is set, a set RegistrationDate gives the yes icon and a null one the
        // no icon; otherwise Attended stays null.
        if (InvitationDate != null) {
            if (RegistrationDate != null)
                object.Attended = ResourceToBitmap.getBitMap(R.drawable.yes);
            else
                object.Attended = ResourceToBitmap.getBitMap(R.drawable.no);
        }

        return object;
    }
}
