/*
 * Sends a path of points to the server's /RoadAPI endpoint and uses the reply to redraw a movement
 * log. doInBackground connects and authenticates, then performSync posts the path. On a 200 reply
 * with a body it stores the raw response for the filter date and passes the response and
 * latLngList to UserLocationDAL.setLatLongList. onPostExecute then either draws latLngList on the
 * activity after marking locations as snapped, or falls back to offline drawing. Unlike the parent
 * class, no sync session is opened, cleared or ended.
 */
package com.caltabex.pharmatool.SyncFramework;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.caltabex.pharmatool.DAL.Objects.RoadAPIRequest;
import com.caltabex.pharmatool.DAL.UserLocationDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.activities.MovementLogActivity;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class RoadAPISyncer extends PharmaSyncTask {

    /**
     * Passed to UserLocationDAL.setLatLongList in the background and drawn in onPostExecute.
     */
    List<LatLng> latLngList;
    MovementLogActivity movementLogActivity;
    /**
     * Taken from params[2]; it selects the saved request to append to and is parsed as
     * APIRequestDate.
     */
    String filterDate;

    public RoadAPISyncer(MovementLogActivity activity) {
        super(activity);
        this.movementLogActivity = activity;
        latLngList = new ArrayList<>();
    }

    @Override
    protected Integer doInBackground(Object... params) {
        success = true;
        WebServiceUtil.resultString = "";
        url = MyApplication.syncURL;
        // The task type is fixed here rather than read from params.
        taskType = TaskType.SyncBoth;

        if (!attemptConnection(taskType)) {
            success = false;
            return R.string.service_unavailable;
        }
        // Authenticates on every run with the current SID, without the parent's token check.
        if (!authenticate(Globals.userName, Globals.encodedPassword, SID)) {
            success = false;
            return R.string.authentication_failed;
        }
        // Expected params: [0] the path string, [1] the split helper, [2] the filter date in the
        // format DateUtil.parseDBDate reads.
        String googleMapFormattedLatLng = (String) params[0];
        String splitHelper = (String) params[1];
        filterDate = (String) params[2];
        // success carries the performSync outcome to onPostExecute; the result is still null, so
        // the failure shows only through the drawing path.
        success = performSync(googleMapFormattedLatLng, splitHelper);

        return null;
    }


    /**
     * Returns true only for a 200 reply with a body that is saved and parsed without an exception;
     * any exception in those steps returns false.
     */
    private boolean performSync(String googleMapFormattedLatLng, String splitHelper) {

        JSONObject json = new JSONObject();
        try {

            json.put("path", googleMapFormattedLatLng);
            json.put("splitHelper", splitHelper);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputStream res = WebServiceUtil.PostRequest(url + "/RoadAPI", json, userToken);

        if (res == null && WebServiceUtil.statusCode == 200) {
            return false;
        } else if (res != null && WebServiceUtil.statusCode == 200) {
            try {
                String responseString = WebServiceUtil.convertStreamToString(res);
                saveRoadAPIRequest(responseString);
                UserLocationDAL.setLatLongList(responseString, latLngList);
                Log.d("RaodAPIKey", responseString);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        } else if (WebServiceUtil.statusCode != 200) {
            return false;
        }
        return true;
    }

    /**
     * Strips the JSON string quotes around the response. With a body like "abc"\n or "abc", the
     * closing quote and any newline after it are dropped, giving abc. An empty response throws.
     */
    private void saveRoadAPIRequest(String responseString) {
        if(responseString.charAt(0)== '\"')
            responseString = responseString.substring(1);
        if (responseString.endsWith("\"\n"))
            responseString = responseString.substring(0, responseString.length()-2);
        else if (responseString.endsWith("\""))
            responseString = responseString.substring(0, responseString.length()-1);


        // One saved record per filter date. The first response creates it with the employee id and
        // the parsed date, and later responses are appended with a "|" separator, for example
        // stored "A" plus new "B" gives "A|B".
        ArrayList<RoadAPIRequest> roadAPIRequests = UserLocationDAL.getRoadAPISavedRequest(filterDate);
        if (roadAPIRequests.size() < 1) {
            RoadAPIRequest roadAPIRequest = new RoadAPIRequest();
            roadAPIRequest.APIRequestResponse = responseString;
            roadAPIRequest.DateAdded = new Date();
            // A non-numeric currentEmployeeId throws here; performSync catches it and returns
            // false.
            roadAPIRequest.FKEmployeeID = Integer.parseInt(Globals.currentEmployeeId);
            roadAPIRequest.APIRequestID = UUID.randomUUID().toString();
            roadAPIRequest.APIRequestDate = DateUtil.parseDBDate(filterDate);
            roadAPIRequest.save();
        } else {
            RoadAPIRequest roadAPIRequest = roadAPIRequests.get(0);
            roadAPIRequest.APIRequestResponse = roadAPIRequest.APIRequestResponse + "|" + responseString;
            roadAPIRequest.save();
        }

    }

    @Override
    protected void onPostExecute(Integer resourceId) {

        super.onPostExecute(resourceId);
        // success is false after a connection or authentication failure too, so those cases also
        // draw the offline line.
        if (success) {
            movementLogActivity.updateUserLocationIsSnapped();
            movementLogActivity.drawPolyLine(latLngList);

        } else {
            movementLogActivity.drawPolyLineOffline();
        }
    }
}
