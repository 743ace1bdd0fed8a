/*
 * Reads and writes the device's recorded user locations. It loads a day's track points and saved
 * road-API requests, and it parses a pipe-separated coordinate string into map points. It can also
 * fetch the newest location from the current hour, store a new fix for the current employee, and
 * check whether a call's customer has coordinates. A fix saved without a location is stored as
 * 0,0, and setLatLongList drops such points.
 */
package com.caltabex.pharmatool.DAL;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.Objects.RoadAPIRequest;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.UserLocation;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_UserLocation;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.Globals;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserLocationDAL {
    /**
     * Compares the local calendar day of each row with the given date string. Rows come from the
     * view ordered oldest first, and only the UserLocation columns are selected. When the flag is
     * false, only points attached to a call are kept.
     */
    public static ArrayList<UserLocation> getUserLocationsWithCall(String date, boolean includeContinuousDistanceBetweenLocations) {
        String whereCondition = "date(UserLocationDate,'localTime') = date(?) ";
        if (!includeContinuousDistanceBetweenLocations) {
            whereCondition += " AND CallID is not null";
        }
        return new VW_UserLocation().loadByQuery(whereCondition, new String[]{date}, "UserLocationDate asc", "", new String[]{"UserLocation.*"});
    }

    /**
     * Same day filter as above, applied to APIRequestDate, with rows sorted by DateAdded.
     */
    public static ArrayList<RoadAPIRequest> getRoadAPISavedRequest(String date) {
        String whereCondition = "date(APIRequestDate,'localTime') = date(?) ";
        return new RoadAPIRequest().loadByQuery(whereCondition, new String[]{date}, "DateAdded", "", new String[]{"RoadAPIRequest.*"});
    }

    /**
     * Expects text such as "30.1,31.2|30.3,31.4", optionally wrapped in quotes, and appends one
     * LatLng per pair to the caller's list. The string must be non-empty, and every entry needs
     * two comma-separated numbers. Otherwise indexing or number parsing throws.
     */
    public static void setLatLongList(String list, List<LatLng> latLngList) {
        if(list.charAt(0) == '\"'){
            list = list.substring(1);
        }
        if(list.charAt(list.length()-2) == '\"'){
            list = list.substring(0,list.length()-3);
        }
        String[] splitList = list.split("\\|");
        for (int i = 0; i < splitList.length; i++) {
            String[] latsLongSplited = splitList[i].split(",");
            // A pair is skipped when either coordinate is exactly 0.0. For example, "0,31.2" adds
            // nothing, which filters out fixes saved without a location.
            if(Double.valueOf(latsLongSplited[0]) != 0.0 && Double.valueOf(latsLongSplited[1]) != 0.0){
                latLngList.add(new LatLng(Double.valueOf(latsLongSplited[0]), Double.valueOf(latsLongSplited[1])));
            }
        }
    }

    /**
     * Returns the newest fix only if its local year, month, day and hour all equal the current
     * ones. A fix from 10:59 is therefore not found at 11:00, and the method returns null.
     */
    public static Location getLastLocation() {
        try {
            String query = "SELECT  * from UserLocation where strftime('%H',datetime('now', 'localtime'))  - strftime('%H',UserLocationDate,'localtime') =0 AND strftime('%d',datetime('now', 'localtime'))  - strftime('%d',UserLocationDate,'localtime') =0 AND strftime('%m',datetime('now', 'localtime'))  - strftime('%m',UserLocationDate,'localtime') =0 AND strftime('%Y',datetime('now', 'localtime'))  - strftime('%Y',UserLocationDate,'localtime') =0 order by UserLocationDate desc limit 1";
            SmartList<UserLocation> userLocation = UserLocation.cursorToList(DBAdapter.getDatabase().rawQuery(query,null),UserLocation.class);
            // The shared database is closed right after reading, before the result is used.
            DBAdapter.getInstance().close();
            UserLocation lastUserLocation;
            lastUserLocation = userLocation.first();
            if (lastUserLocation == null) {
                return null;
            } else {
                // The provider name is left empty; only latitude and longitude are copied over.
                Location lastLocation = new Location("");
                lastLocation.setLatitude(lastUserLocation.Latitude);
                lastLocation.setLongitude(lastUserLocation.Longitude);
                return lastLocation;
            }
        }catch (Exception ex) {
            return null;
        }
    }

    /**
     * Saves a new location row stamped with the current time and marked as not snapped. Any
     * exception thrown along the way is caught and the row is not saved.
     */
    public static void insertCurrentUserLocation(Location location)
    {
        Employee objEmployee = null;
        Double latitude, longitude;
        UserLocation entity = new UserLocation();
        objEmployee = new Employee();
        try
        {
            // Uses the employee ID kept in Globals when it is set. Otherwise it asks
            // SystemUserDAL, and that result may be null.
            if(!Globals.currentEmployeeId.equals(""))
            {
                objEmployee.EmployeeID =  Integer.parseInt(Globals.currentEmployeeId);
            }
            else
            {
                objEmployee.EmployeeID = SystemUserDAL.getEmployeeID();
            }

            // A null location is stored as 0.0,0.0 instead of being rejected.
            latitude = location == null ? 0.0 : location.getLatitude();
            longitude = location == null ? 0.0 : location.getLongitude();

            // The employee key is stored as text, and an empty string is used when no ID was
            // found.
            entity.FKEmployeeID = objEmployee.EmployeeID== null ? "" : objEmployee.EmployeeID.toString();
            entity.Latitude = latitude;
            entity.Longitude = longitude;
            entity.UserLocationDate = new Date();
            entity.IsSnapped = false;

            entity.save();
        } catch (Exception ex) {}
    }

    /**
     * Checks the call's organization first and falls back to its doctor clinic. True only when
     * both latitude and longitude are non-null. A call with neither link returns false.
     */
    public static boolean customerHasLocation(Call call) {
        if (call.FKOrganizationID != null) {
            Organization organization = OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID);
            return !(organization.Latitude == null || organization.Longitude == null);
        } else if (call.FKDoctorClinic != null) {
            DoctorClinic doctorClinic = DoctorClinicDAL.getDoctorClinicByID(call.FKDoctorClinic);
            return !(doctorClinic.Latitude == null || doctorClinic.Longitude == null);
        }
        return false;
    }

    /**
     * Returns the first row whose FK_CallID equals the given ID, which is inserted into the query
     * text in double quotes.
     */
    public static UserLocation getUserLocationByCallId(String callId){
        SmartList list = new UserLocation().loadByQuery(" FK_CallID = \"" + callId +"\"");
        return (UserLocation) list.first();
    }
}
