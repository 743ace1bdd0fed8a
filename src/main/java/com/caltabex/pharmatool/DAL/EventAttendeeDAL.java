/*
 * Runs the data queries for event attendees. It looks them up by the customer on a call, by the
 * call that sent the invitation, or by event. It also turns a stored invitation response code into
 * a localized label. Most lookups call loadByQuery on a new entity or view instance.
 * getByCallAndEvents instead builds raw SQL, reads the cursor into a list, and then closes the
 * shared DBAdapter.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.EventAttendee;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EventAttendee;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.EnumUtil;
import com.caltabex.pharmatool.util.ReverseEnumMap;

import java.util.ArrayList;
import java.util.List;

public class EventAttendeeDAL {
	/**
	 * Holds the integer codes stored for an invitation response. convert returns the stored code,
	 * not the ordinal, so ReverseEnumMap can map a code such as 0 back to Rejected.
	 */
	public enum InvitationResponse implements EnumUtil.EnumConverter {
		Accepted(1), NotSure(2), Rejected(0);

		final int code;

		InvitationResponse(int code) {
			this.code = code;
		}

		@Override
		public int convert() {
			return code;
		}
	}

	/**
	 * Compares the call's customer ID against the FK_DoctorId column, so a call's customer stands
	 * for the doctor here.
	 */
	public static SmartList<EventAttendee> getByCall(Call call) {
		EventAttendee eventAttendee = new EventAttendee();
		SmartList<EventAttendee> lst = eventAttendee.loadByQuery(
				"FK_DoctorId = ?", new String[] { call.getCustID().toString() });
		return lst;
	}

	public static SmartList<EventAttendee> getByCallAndEvents(
			ArrayList<Integer> currentEventIDs, Call call) {
		// Joins the IDs with commas into an IN list, so [3, 7] gives "FK_EventId in (3,7)".
		String formatedIDs = TextUtils.join(",", currentEventIDs);
		String query = "select * from EventAttendee where "
				+ String.format(
						"FK_EventId in (%s) ",
						formatedIDs)
				+ " and FK_DoctorId  = " + call.getCustID().toString();
		Log.i("asasd",query);
		Cursor cursor = DBAdapter.getDatabase().rawQuery(
				query, null);
		SmartList<EventAttendee> lst = EntObject.cursorToList(cursor,
				EventAttendee.class);
		// Closes the shared adapter only after cursorToList has copied every row into the list.
		DBAdapter.getInstance().close();
		return lst;
	}
	/**
	 * Reads from the VW_EventAttendee view, keyed by the call's CallID, to find attendees invited
	 * during that call.
	 */
	public static SmartList<VW_EventAttendee> getByInvitedCall(Call call) {
		VW_EventAttendee AttendeeView = new VW_EventAttendee();
		SmartList<VW_EventAttendee> lst = AttendeeView.loadByQuery(
				"FK_InvitedInCallId = ?",
				new String[] { call.CallID });
		return lst;
	}

	public static List<VW_EventAttendee> getEventAttendees(Integer eventId) {
		return new VW_EventAttendee().loadByQuery("FK_EventId = ?",
				new Object[] { eventId });
	}

	/**
	 * Returns an empty string when the code is null or matches no constant. For example, 2 maps to
	 * NotSure, which gives R.string.Maybe, and 0 maps to Rejected, which gives R.string.declined.
	 */
	public static String getResponseString(Integer invitationResponse) {
		MyApplication app = MyApplication.getInstance();
		if (invitationResponse != null) {
			ReverseEnumMap<InvitationResponse> converter = new ReverseEnumMap<EventAttendeeDAL.InvitationResponse>(
					InvitationResponse.class);
			InvitationResponse result = converter.get(invitationResponse);
			if (result != null) {
				switch (result) {

				case Accepted:

					return app.getString(R.string.accepted);

				case Rejected:
					return app.getString(R.string.declined);
				case NotSure:
					return app.getString(R.string.Maybe);

				default:
					break;
				}
			}
		}
		return "";
	}

}
