/*
 * Data access for calls (visits) and their reporting views. Most methods build WHERE clauses for
 * Call.loadByQuery or for views such as VW_Achievement, VW_PlannedVsUnplanned and VW_Call. A few
 * methods write through DBAdapter's writable database and close the shared adapter afterwards.
 * MyApplication.ROW_STATE values decide whether an edited row is also marked as updated. Location
 * capture writes a UserLocation row tied to the call, and the current employee is taken from
 * Globals or SystemUserDAL.
 */
package com.caltabex.pharmatool.DAL;

import android.app.Activity;
import android.location.Location;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLeave;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.UserLocation;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_Achievement;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_Call;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_PlannedVsUnplanned;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.Query;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.DistanceUtil;
import com.caltabex.pharmatool.util.Globals;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class CallDAL {

	public static SmartList<VW_Achievement> getAchievement() {
		SmartList<VW_Achievement> vw_achievements = new SmartList<>();

		int year = Calendar.getInstance().get(Calendar.YEAR);
		// Pre-fills one entry for each month of the current year, so months with no data still
		// appear in the list.
		for (int m = 1; m <= 12; m++) {
			vw_achievements.add(new VW_Achievement(year, m));
		}

		for (VW_Achievement temp : (SmartList<VW_Achievement>) new VW_Achievement().loadByQuery("Year = ?", new Object[]{year}, "Month")) {
			// View rows are copied into slot Month - 1, so a row with Month 3 fills index 2.
			VW_Achievement ach = vw_achievements.get(temp.Month - 1);
			ach.Planned = temp.Planned;
			ach.Actual = temp.Actual;
		}

		return vw_achievements;
	}


	/**
	 * Returns one entry for this month when thisMonth is true, or for the previous month
	 * otherwise. Calendar.MONTH is zero-based, so adding 1 gives the current month and leaving it
	 * unchanged gives the previous one. In May MONTH is 4, so thisMonth gives 5 and otherwise 4.
	 */
	public static SmartList<VW_Achievement> getAchievement(Boolean thisMonth) {
		SmartList<VW_Achievement> vw_achievement = new SmartList<>();


		int year = Calendar.getInstance().get(Calendar.YEAR);

		int m = Calendar.getInstance().get(Calendar.MONTH);
		if (thisMonth)
			m += 1;

		// previous month of January is December of the previous year
		if (!thisMonth && m == 0) {
			m = 12;
			year--;
		}

		vw_achievement.add(new VW_Achievement(year, m));
		DecimalFormat mFormat= new DecimalFormat("00");
		// The month is padded to two digits, so 5 is compared as '05'.
		String query="Year = '"+year+"' and Month =  '"+mFormat.format(m)+"'";
		for (VW_Achievement temp : (SmartList<VW_Achievement>) new VW_Achievement().loadByQuery(query)) {
			// Every matching row overwrites the single slot, so when several rows match the last
			// one wins.
			VW_Achievement ach = vw_achievement.get(0);
			ach.Planned = temp.Planned;
			ach.Actual = temp.Actual;
		}

		return vw_achievement;
	}

	public static Call getCallByID(String id) {
		return new Call().loadByPrimaryKey2(id);
	}

	public static ArrayList<Call> getConflictingCalls(EmployeeLeave employeeLeave) {

		// Both shift ids must resolve to shifts, because their times are read without a null
		// check.
		Shift startShift = ShiftDAL.getShiftByID(employeeLeave.FKStartShiftID);
		Shift endShift = ShiftDAL.getShiftByID(employeeLeave.FKEndShiftID);

		Calendar leaveStartDateTime = DateUtil.getCal(employeeLeave.StartDate, startShift.StartTime);
		Calendar leaveEndDateTime = DateUtil.getCal(employeeLeave.EndDate, endShift.EndTime);

		String leaveStartDateTimeStr = DateUtil.formatDBDate(leaveStartDateTime.getTime());
		String leaveEndDateTimeStr = DateUtil.formatDBDate(leaveEndDateTime.getTime());

		Object[] args = new Object[]{leaveStartDateTimeStr, leaveEndDateTimeStr, employeeLeave.FKEmployeeID.toString()};
		Call call = new Call();
		// A call conflicts when the leave start is at or before the call's local end time and the
		// call's local start time is at or before the leave end. The test is limited to the
		// leave's employee and excludes statuses -2 and -1.
		String query = "datetime(?) <= datetime(endtime, 'localTime') and datetime(starttime, 'localTime') <= datetime(?) and FK_EmployeeID = ? " +
				"and status not in (-2,-1)  ";
		ArrayList<Call> calls = call.loadByQuery(query, args, "CallDate ASC");
		return calls;
	}

	/**
	 * Finds the latest other call by the current employee to the same doctor (or with no doctor).
	 * It must also match the same organization, or the same doctor clinic when no organization is
	 * set. Rejected and cancelled calls are skipped. Sorting by CallDate DESC and taking element 0
	 * picks the latest match, and null means none matched.
	 */
	public static Call getLastCall(Call currentCall) {


		// Only the current call's id is bound as a parameter. The other conditions are added as
		// concatenated values.
		String WHERE_CLAUSE = " CallID <> ? ";

		if (currentCall.FKDoctorID != null)
			WHERE_CLAUSE += "AND Call.FK_DoctorID = " + currentCall.FKDoctorID;
		else
			WHERE_CLAUSE += "AND Call.FK_DoctorID IS NULL ";
		if (currentCall.FKOrganizationID == null)
			WHERE_CLAUSE += " AND FK_DoctorClinic = " + currentCall.FKDoctorClinic;
		else {
			WHERE_CLAUSE += " AND Call.FK_OrganizationID = " + currentCall.FKOrganizationID;

		}
		WHERE_CLAUSE += " AND status  <> " + PharmaConstants.CallStatus.Rejected.code
				+ " AND status <> " + PharmaConstants.CallStatus.Cancelled.code;


		WHERE_CLAUSE += " AND FK_EmployeeID = " + SystemUserDAL.getEmployeeID();

		// Without a CallDate no date bound is added, so calls dated later also qualify.
		if (currentCall.CallDate != null)
			WHERE_CLAUSE += " AND callDate <= '" + DateUtil.formatDBDate(currentCall.CallDate) + "' ";

		String orderBy = "CallDate DESC";
		List<Call> calls = new Call().loadByQuery(WHERE_CLAUSE, new Object[]{currentCall.CallID}, orderBy);
		if (calls == null || calls.isEmpty())
			return null;
		return calls.get(0);
	}

	public static SmartList<VW_PlannedVsUnplanned> getPlannedVsUnplanned() {
		// Returns the current year's planned versus unplanned rows, ordered by month.
		return new VW_PlannedVsUnplanned().loadByQuery("Year = ?", new Object[]{Calendar.getInstance().get(Calendar.YEAR)}, "Month");
	}

	/**
	 * Uses the same month selection as getAchievement(Boolean). The view rows are returned as they
	 * are, so a month with no data yields an empty list.
	 */
	public static SmartList<VW_PlannedVsUnplanned> getPlannedVsUnplanned(Boolean thisMonth) {

		int year = Calendar.getInstance().get(Calendar.YEAR);
		int m = Calendar.getInstance().get(Calendar.MONTH);
		if (thisMonth)
			m += 1;
		// previous month of January is December of the previous year
		if (!thisMonth && m == 0) {
			m = 12;
			year--;
		}
		DecimalFormat mFormat= new DecimalFormat("00");
		String query="Year = '"+year+"' and Month =  '"+mFormat.format(m)+"'";
		return new VW_PlannedVsUnplanned().loadByQuery(query);
	}


	public static void insertCall(com.caltabex.pharmatool.DAL.Objects.Call call) {
		// Every insert gets a fresh random UUID as CallID before saving, replacing any id the
		// caller set.
		String uuid = UUID.randomUUID().toString();
		call.CallID = uuid;
		call.save();
	}

	public static ArrayList<String> getCallURLs() {

		ArrayList<String> urls = new ArrayList<>();
		com.caltabex.pharmatool.DAL.Objects.Call call = new com.caltabex.pharmatool.DAL.Objects.Call();
		ArrayList<com.caltabex.pharmatool.DAL.Objects.Call> callArrayList = call.loadByQuery("PathUrl IS NOT NULL");

		for (com.caltabex.pharmatool.DAL.Objects.Call c : callArrayList) {
			urls.add(c.PathUrl);
		}
		return urls;
	}

	/**
	 * Returns true when the current employee has no call today (local time) at this doctor clinic
	 * that has an EndTime and no cancel reason.
	 */
	public static boolean isFirstVisitInDay(int dcID) {

		Call call = new Call();
		ArrayList<Call> calls = call.loadByQuery("fk_doctorclinic = ? and date(calldate,'localTime') = date('now','localTime') " +
						" and endtime is not null and FK_CancelCallReasonID is null and fk_employeeid = ?",
				new Object[]{dcID,Globals.currentEmployeeId},null, "1");

		if (calls.size() > 0)
			return false;
		else
			return true;
	}

	private static void saveGPSLongitudeAndLatitudeInDatabase(Location location, Call call) {
		double latitude = 0.0;
		double longitude = 0.0;
		// A null location, or a failure while reading it, stores 0.0 for both coordinates. A
		// UserLocation row is written for the call in every case.
		if (location != null) {
			try {
				latitude = location.getLatitude();
				longitude = location.getLongitude();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		UserLocation userLocation = new UserLocation();
		userLocation.Latitude = latitude;
		userLocation.Longitude = longitude;
		userLocation.FKCallID = call.CallID;
		userLocation.UserLocationDate = new java.util.Date();
		userLocation.FKEmployeeID = Globals.currentEmployeeId;
		userLocation.IsInserted = 1;
		userLocation.IsSnapped = false;
		userLocation.save();
	}

	/**
	 * If the call already carries the Error location status, zeros are stored instead of the last
	 * known location. On any exception the call's status and message are set on the in-memory
	 * object only, so the caller must save the call to keep them.
	 */
	public static void saveCallLocation(Activity activity, Call call) {
		int locationStatusError = DistanceUtil.LocationCalcResult.Error.ordinal();
		try {
			Location currentLocation = DistanceUtil.getLastKnownLocation(null, activity);
			if (call.LocationStatus != locationStatusError) {
				saveGPSLongitudeAndLatitudeInDatabase(currentLocation, call);
			} else {
				saveGPSLongitudeAndLatitudeInDatabase(null, call);
			}

		} catch (Exception e) {
			Log.e("", MessageFormat.format("{0}{1}", e.getMessage(), e.getStackTrace().toString()));
			call.LocationStatus = locationStatusError;
			call.LocationStatusError = "can not get location";
			saveGPSLongitudeAndLatitudeInDatabase(null, call);
		}


	}


	/**
	 * Sets one column with direct SQL and stamps DateModified. The column and value are placed
	 * into the statement as text, so value must already be an SQL literal, for example "3" or
	 * "'note'". The stored row must exist, because its ROW_STATE is read.
	 */
	public static void UpdateCall(Call call, String column, String value) {
		String currentDate=DateUtil.formatDBDate(new java.util.Date());
		Call currentCall = getCallByID(call.CallID);
		// A row still in the INSERTED state keeps that state. Any other state is changed to
		// ROW_STATE 2 in the table.
		if (currentCall.ROW_STATE == MyApplication.ROW_STATE.INSERTED.convert()) {
			String updateQuery = "UPDATE Call SET " + column + " = " +value +" , DateModified = ?" +
					" WHERE  CallID = ?";

			DBAdapter.getDatabaseForWrite().execSQL(updateQuery, new Object[]{currentDate, call.CallID});
			DBAdapter.getInstance().close();
		} else {
			currentCall.ROW_STATE = MyApplication.ROW_STATE.UPDATED.convert();
			String updateQuery = "UPDATE Call SET " + column + " = " +value +" , ROW_STATE = 2, DateModified = ?" +
					" WHERE  CallID = ?";
			DBAdapter.getDatabaseForWrite().execSQL(updateQuery, new Object[]{currentDate, call.CallID});
			DBAdapter.getInstance().close();
		}

	}

	/**
	 * Returns the call with the newest StartTime at the doctor clinic, or at the organization when
	 * the clinic has no id, whose EndTime is still null. Returns null when there is none. dc must
	 * not be null.
	 */
	public static Call getNotEndedCall(Organization organization, DoctorClinic dc)
	{
		ArrayList<Call> callResultsArrayList = new ArrayList<>();
		Call call = new Call();
		Query query = new Query();
		if (dc.DoctorClinicID != null)
			query.add((" FK_DoctorClinic " ),  (dc.DoctorClinicID));
		else
			query.add((" FK_OrganizationID "), (organization.OrganizationID));
		query.addRaw(" EndTime IS NULL ");

		callResultsArrayList = (ArrayList<Call>) call.loadByQuery(query.toString(),new Object[] {}, "StartTime DESC");

		return (callResultsArrayList.size()>0? (callResultsArrayList.get(0)) : null);
	}


	/**
	 * Returns true as soon as one call has the Approved or Pending code. Status must be non-null,
	 * because equals is called on it.
	 */
	public static boolean isAnyVisitApprovedOrPending(ArrayList<Call> callArrayList) {
		for (Call call : callArrayList) {
			if (call.Status.equals(PharmaConstants.CallStatus.Approved.code)
					|| call.Status.equals(PharmaConstants.CallStatus.Pending.code)) {
				return true;
			}
		}
		return false;
	}

	public static ArrayList<Call> getCallsByCallPlanID(String callPlanID) {
		Call call = new Call();
		return call.loadByQuery(" FK_CallPlanID = ?  ", new String[]{callPlanID});
	}

	public static boolean isThereCallsAssociatedToThisCallPlan(String callPlanID) {
		ArrayList<Call> calls = getCallsByCallPlanID(callPlanID);
		// Returns true when at least one call refers to the plan.
		return (calls != null && calls.size() > 0);

	}

	/**
	 * Only the ROW_STATE of the passed object is checked, not the stored row. Deleted calls are
	 * left alone.
	 */
	public static void unlinkCallToCallPlan(Call call) {
		if (call.ROW_STATE == MyApplication.ROW_STATE.DELETED.convert()) {
			return;
		}
		String query = "update call set FK_CallPlanID = null ";
		// SyncedBack and UNCHANGED rows are also marked UPDATED. INSERTED and already UPDATED rows
		// keep their state.
		if (call.ROW_STATE == MyApplication.ROW_STATE.SyncedBack.convert()
				|| call.ROW_STATE == MyApplication.ROW_STATE.UNCHANGED.convert()) {
			query += ", ROW_STATE = " + MyApplication.ROW_STATE.UPDATED.convert();
		}
		query += " where Callid = ?";
		DBAdapter.getDatabaseForWrite().execSQL(query, new Object[]{call.CallID});
		DBAdapter.getInstance().close();
	}

	public static ArrayList<Call> getCallByCallGroup(String callGroup) {
		// LIKE lets callGroup carry % or _ wildcards. Without them the match is exact apart from
		// ASCII case, which SQLite ignores for LIKE.
		return new Call().loadByQuery("GroupCallID like ?", new Object[]{callGroup});
	}


	public static List<VW_Call> getCallsByDate(String date) {
		Log.v("TAGA","DATE:"+date);
		VW_Call vw_call = new VW_Call();
		// Only these columns are read. CustomerName takes the organization name and falls back to
		// the doctor name.
		String columns[] = {
				"CallID",
				"StartTime",
				"EndTime",
				"FK_DoctorID",
				"FK_DoctorClinic",
				"FK_OrganizationID",
				"LocationStatus",
				"Coalesce(organizationname, doctorname) CustomerName",
				"FK_CallPlanID",
				"IsPlanned",
				"FK_CoachPlanID",
				"FK_SpotEmployeeID",
				"IsSpotCall",
				"Call.Status",
		};
		// CallDate is converted to local time before its day is compared with date(?), and results
		// are sorted by CallDate ascending.
		return vw_call.loadByQuery("date(CallDate,'localTime') = date(?) ", new String[]{date}, "CallDate asc", null, columns);
	}
}
