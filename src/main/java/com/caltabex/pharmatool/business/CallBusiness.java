package com.caltabex.pharmatool.business;

import android.database.Cursor;
import android.location.Location;
import android.util.Log;

import com.caltabex.pharmatool.DAL.CallCoachDAL;
import com.caltabex.pharmatool.DAL.CallCommentDAL;
import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.CallObjectiveDAL;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.CallProduct;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.EmployeeCustomers;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants.CallStatus;
import com.caltabex.pharmatool.business.PharmaConstants.GeoCheckingCallStatues;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.DistanceUtil;
import com.caltabex.pharmatool.util.DistanceUtil.LocationCalcResult;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeSet;

/**
 * Visit (call) rules: the checks made before a visit starts, creating the calls of a visit,
 * finding a visit that was not ended, syncing a finished visit back, and the sync log. The status
 * enums it works with are those of PharmaConstants.
 */
public class CallBusiness {

    private static final String SYNC_LOG = "PharmaSync";
    private static final String CALLS_LOG = "PharmaSyncCalls";
    private static final String DATA_ERROR_LOG = "PharmaSyncDataError";

    //region start-of-visit checks

    /**
     * True when the employee has the customer in the period: the clinic when it has an ID,
     * otherwise the organization.
     */
    public static boolean CustomerIsAssign(DoctorClinic doctorClinic, Organization organization, Integer periodID, Integer employeeID) {
        boolean isClinic = doctorClinic != null && doctorClinic.DoctorClinicID != null;
        Integer customerID = isClinic ? doctorClinic.DoctorClinicID : (organization != null ? organization.OrganizationID : null);
        String where = "FK_EmployeeID = ? AND FK_PeriodID = ? AND "
                + (isClinic ? "FK_DoctorClinicID = ?" : "FK_OrganizationD = ?");
        return !new EmployeeCustomers().loadByQuery(where, new Object[]{employeeID, periodID, customerID}).isEmpty();
    }

    /**
     * A customer opened for another employee than the signed-in one is visited by that
     * employee's manager, as a spot or a coaching visit.
     */
    public static boolean isSpotOrCheckCall(Integer employeeID) {
        return employeeID != null && !String.valueOf(employeeID).equals(Globals.currentEmployeeId);
    }

    /**
     * Where the rep stands against the customer's position. The allowed distance is the
     * customer's own geo-fence radius, else the setting's DefaultGeoFenceRadius.
     */
    public static LocationCalcResult getLocationStatus(LocationObject customer, Location userLocation) {
        if (customer == null || customer.getLatitude() == null || customer.getLongitude() == null
                || (customer.getLatitude() == 0 && customer.getLongitude() == 0))
            return LocationCalcResult.RefLocationMissing;

        float distance = DistanceUtil.getDistanceToTarget(userLocation, customer);
        if (distance < 0)
            return LocationCalcResult.RepError;

        Double radius = customer.getPhysicalSizeCategoryValue();
        if (radius == null || radius <= 0) {
            ApplicationSetting setting = getSetting();
            radius = setting != null && setting.DefaultGeoFenceRadius != null ? setting.DefaultGeoFenceRadius : DistanceUtil.validRangeDistance;
        }
        return distance <= radius ? LocationCalcResult.PropertyWithinRange : LocationCalcResult.OutOfRange;
    }

    /**
     * Within range always continues. Otherwise the GeoChecking setting decides, its value being
     * the status code: 0 stops the visit, 1 warns, 2 lets it start. Any other value (-1 when
     * unset) means no geo-checking.
     */
    public static GeoCheckingCallStatues checkGeoCheckingStat(LocationCalcResult locationResult) {
        if (locationResult == LocationCalcResult.PropertyWithinRange)
            return GeoCheckingCallStatues.CONTINUE;
        ApplicationSetting setting = getSetting();
        int geoChecking = setting == null || setting.GeoChecking == null ? -1 : setting.GeoChecking;
        for (GeoCheckingCallStatues status : GeoCheckingCallStatues.values()) {
            if (status.getCode() == geoChecking)
                return status;
        }
        return GeoCheckingCallStatues.CONTINUE;
    }

    public static String getGeoStopMSG(LocationCalcResult locationResult) {
        return "You cannot start the visit here: " + getGeoReason(locationResult) + ".";
    }

    public static String getGeoWarnMSG(LocationCalcResult locationResult) {
        return getGeoReason(locationResult) + ". Do you want to start the visit anyway?";
    }

    private static String getGeoReason(LocationCalcResult locationResult) {
        switch (locationResult) {
            case RefLocationMissing:
                return "the customer has no saved location";
            case OutOfRange:
                return "you are outside the customer's range";
            default:
                return "your location could not be determined";
        }
    }

    private static ApplicationSetting getSetting() {
        return (ApplicationSetting) new ApplicationSetting().loadAll().first();
    }

    //endregion

    //region calls of a visit

    /**
     * A new call for one customer of the visit, copied from the template and saved with a new
     * CallID.
     */
    public static Call createSingleCall(Call template, Integer organizationID, Integer doctorID, Integer doctorClinicID) {
        Call call = new Call(template);
        call.FKOrganizationID = organizationID;
        call.FKDoctorID = doctorID;
        call.FKDoctorClinic = doctorClinicID;
        CallDAL.insertCall(call);
        return call;
    }

    /**
     * The calls of the signed-in employee's newest visit that has no end time: that call and the
     * others of its group, ordered by doctor name as the visit screen orders its doctors. Empty
     * when every visit has ended.
     */
    public static ArrayList<Call> ThereIsNotEndedVisit() {
        Cursor cursor = DBAdapter.getDatabase().rawQuery("SELECT Call.* FROM Call LEFT JOIN Doctor ON Call.FK_DoctorID = Doctor.DoctorID"
                        + " WHERE Call.EndTime IS NULL AND Call.FK_EmployeeID = ? ORDER BY Call.StartTime DESC, Doctor.DoctorName",
                new String[]{Globals.currentEmployeeId});
        SmartList<Call> openCalls = EntObject.cursorToList(cursor, Call.class);
        DBAdapter.getInstance().close();

        ArrayList<Call> visit = new ArrayList<>();
        Call newest = openCalls.first();
        for (Call call : openCalls) {
            if (call == newest || (newest.GroupCallID != null && newest.GroupCallID.equals(call.GroupCallID)))
                visit.add(call);
        }
        return visit;
    }

    /**
     * Sends the visit's tables to the server; the activity finishes when the sync reports back.
     */
    public static void syncBackCall(CallActivity activity) {
        RequestHandler.syncBack(true, activity, RequestHandler.callTables);
    }

    /**
     * Reads a call's product check list, e.g. "0,3" gives [0, 3]; null or empty gives an empty
     * list.
     */
    public static ArrayList<Integer> convertStringToListInt(String text) {
        ArrayList<Integer> list = new ArrayList<>();
        if (StringUtil.IsNullOrEmpty(text))
            return list;
        for (String item : text.split(",")) {
            if (!item.trim().isEmpty())
                list.add(Integer.valueOf(item.trim()));
        }
        return list;
    }

    /**
     * The first checked product position whose product has no feedback (no loyalty level)
     * recorded in the call, or -1 when every checked product has one.
     */
    public static int validateProductFeedbackSaving(String callID, HashSet<Integer> checkedPositions) {
        ArrayList<Product> products = ProductDAL.getProductsForCall(CallDAL.getCallByID(callID));
        for (Integer position : new TreeSet<>(checkedPositions)) {
            if (position >= products.size())
                continue;
            CallProduct callProduct = (CallProduct) new CallProduct().loadByQuery("FK_CallID = ? AND FK_ProductID = ?",
                    new Object[]{callID, products.get(position).ProductID}).first();
            if (callProduct == null || callProduct.FKLoyaltyLevelID == null)
                return position;
        }
        return -1;
    }

    public static boolean haveCallCoach(Call call, Integer employeeID) {
        return CallCoachDAL.getCallCoacheByID(call.CallID, employeeID) != null;
    }

    public static boolean haveCommentByCallAndType(Call call, Integer commentTypeID) {
        return !CallCommentDAL.getCallComments(call, commentTypeID).isEmpty();
    }

    public static boolean haveObjectiveByCallId(Call call) {
        return CallObjectiveDAL.getCallObjectiveCount(call) > 0;
    }

    //endregion

    //region status display

    public static String getCallStatusAsString(Integer status) {
        return CallStatus.fromCode(status).getName();
    }

    public static int getIconCall(Integer status) {
        switch (CallStatus.fromCode(status)) {
            case Approved:
                return R.drawable.approved_icon;
            case Cancelled:
                return R.drawable.cancelled;
            case Rejected:
                return R.drawable.rejected_icon;
            default:
                return R.drawable.pending;
        }
    }

    public static int getIconPlan(Integer status) {
        return CallPlan.getImageStatus(status);
    }

    //endregion

    //region sync log

    public static void logInsertion(String text) {
        Log.i(SYNC_LOG, text);
    }

    public static void logCalls(String text) {
        Log.i(CALLS_LOG, text);
    }

    public static void logDataError(String text) {
        Log.e(DATA_ERROR_LOG, text);
    }

    //endregion
}
