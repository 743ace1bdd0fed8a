/*
 * Runs one background sync run against the server at MyApplication.syncURL. It logs the start,
 * checks the connection, authenticates when needed and opens a server sync session. It then picks
 * the table-name arrays from the parameters (or asks the server for them), hands them to
 * performSync, and finally clears and ends the server session. The session id SID and userToken
 * are shared by every request in the run. A failed step returns a string resource id, while a null
 * result marks a run that got through. onPostExecute then stores or clears the last sync date for
 * forward syncs.
 */
package com.caltabex.pharmatool.SyncFramework;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.ApplicationSettingDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.io.InputStream;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PharmaSyncTask extends SyncTask {

    public PharmaSyncTask(SyncingActivity activity) {
        super(activity);
    }

    /**
     * When true, onPostExecute leaves the stored last sync date untouched for forward syncs,
     * whatever the outcome.
     */
    public boolean skipDateUpdate = false;

    @Override
    protected Integer doInBackground(Object... params) {
        // Expected params: [0] a Boolean saying whether to fetch table names from the server, [1]
        // the TaskType, [2] a String[][] of table-name arrays.
        final boolean getTableNames = (boolean) params[0];
        taskType = (TaskType) params[1];
        final String[][] tableArrays = (String[][]) params[2];

        // Resets shared state for this run; genericSyncSession appends server error messages to
        // the static resultString.
        success = true;
        WebServiceUtil.resultString = "";
        url = MyApplication.syncURL;
        // Empty defaults let performSync receive empty lists rather than null when tableArrays has
        // fewer entries than the optional slots.
        String[] deletionTableNames = new String[0];
        String[] syncBackTableNames = new String[0];
        String[] syncForwardTableNames = new String[0];
        String[] syncBothTableNames = new String[0];
        String[] extraTableNames = new String[0];

        CallBusiness.logInsertion("\n" + "$$$ Start sync with " + taskType + "$$$" + "\n");
        // Logs the start with whichever identity is available: the employee ID, else the user
        // name, else a placeholder text; if the lookup throws, the user name is logged as is.
        try {
            Integer emplyId = SystemUserDAL.getEmployeeID();
            if (emplyId != null) {
                CallBusiness.logInsertion("\n" + "-------Start" + emplyId + "---------" + "\n");
            } else {
                if (Globals.userName != null && !Globals.userName.isEmpty()) {
                    CallBusiness.logInsertion("\n" + "-------Start" + Globals.userName + "---------" + "\n");
                } else {
                    CallBusiness.logInsertion("\n" + "-------Start"
                            + " without user name or employeeID " + "---------" + "\n");
                }
            }
        } catch (Exception e) {
            CallBusiness.logInsertion("\n" + "-------Start" + Globals.userName + "---------" + "\n");

        }
        CallBusiness.logInsertion("Start  Attempt Connection to Server");
        if (!attemptConnection(taskType)) {
            Log.v("TAG", "False");
            success = false;
            CallBusiness.logInsertion("Failed Attempt Connection to Server");
            return R.string.service_unavailable;
        }
        CallBusiness.logInsertion("End  Attempt Connection to Server");
        // With no token yet, a fresh SID is made and authentication runs once.
        if (userToken.isEmpty()) {
            SID = UUID.randomUUID().toString();
            CallBusiness.logInsertion("Start  Authenticate");
            if (!authenticate(Globals.userName, Globals.encodedPassword, SID)) {
                success = false;
                CallBusiness.logInsertion("Failed  Authenticate");
                return R.string.authentication_failed;
            }
            CallBusiness.logInsertion("End  Authenticate");
        }

        // Authentication runs (again) when userToken is non-empty at this point or the last
        // response was a 401, reusing the existing SID and creating one only when it is empty.
        if (!userToken.isEmpty() || WebServiceUtil.statusCode == 401) {

            if (SID.isEmpty()) {
                SID = UUID.randomUUID().toString();
            }
            CallBusiness.logInsertion("Start  Authenticate");
            if (!authenticate(Globals.userName, Globals.encodedPassword, SID)) {

                success = false;
                CallBusiness.logInsertion("Failed  Authenticate");
                return R.string.authentication_failed;
            }
            CallBusiness.logInsertion("End  Authenticate");
        }

        // A new SID replaces the authentication one, so the sync session and every later request
        // (getParameters, clearSessionTables, EndSyncSession) share this id.
        SID = UUID.randomUUID().toString();
        if (!createSyncSession()) {
            success = false;
            return R.string.authentication_failed;
        }

        // Index layout: tableArrays[0] is always the back list. For two-way syncs the forward list
        // is at 1 and the optional both, deletion and extra lists are at 2, 3 and 4. Otherwise
        // index 0 doubles as the forward list and the optional lists sit at 1, 2 and 3. Example:
        // SyncBoth with 3 arrays gives back=[0], forward=[1], both=[2], with no deletion or extra
        // lists.
        int startIndex = 0;
        if (taskType == TaskType.SyncBoth || taskType == TaskType.SyncBothGPRS) {
            startIndex++; // the forward array follows the back array for two-way syncs
        }
        syncBackTableNames = tableArrays[0];
        syncForwardTableNames = tableArrays[startIndex];
        if (tableArrays.length >= startIndex + 2)
            syncBothTableNames = tableArrays[startIndex + 1];
        if (tableArrays.length >= startIndex + 3)
            deletionTableNames = tableArrays[startIndex + +2];
        if (tableArrays.length >= startIndex + 4)
            extraTableNames = tableArrays[startIndex + 3];

         // Server-supplied names replace only the back and forward lists; the both, deletion and
         // extra lists still come from params.
         if (getTableNames) {
            CallBusiness.logInsertion("Start SyncBack get Table Names From Server");
            syncBackTableNames = getTableNamesFromServer(TaskType.SyncBack.getValue());
            CallBusiness.logInsertion("End  SyncBack get Table Names From Server");

            CallBusiness.logInsertion("Start SyncForward get Table Names From Server");
            syncForwardTableNames = getTableNamesFromServer(TaskType.SyncForward.getValue());
            CallBusiness.logInsertion("End  SyncForward get Table Names From Server");
        }

        // The results of performSync and the session cleanup aren't checked here; null is returned
        // once they have run.
        performSync(syncBackTableNames, syncForwardTableNames, syncBothTableNames, deletionTableNames, extraTableNames);
        clearSessionTables();
        EndSyncSession();
        return null;
    }

    /**
     * Posts UID, SID, EmployeeID and TenantId to url + apiName. It returns false on a non-200
     * status or an empty 200 reply. On a 200 reply with a body it returns the body's Res flag and
     * appends ErrorMsg to resultString when that flag is false; if the body can't be read as that
     * JSON, it returns true.
     */
    protected boolean genericSyncSession(String apiName) {

        publish(MyApplication.getStringRes(R.string.startSyncSession));
        JSONObject json = new JSONObject();
        Integer emplyId = null;

        try {
            emplyId = SystemUserDAL.getEmployeeID();


            // In a new season the start call is sent as if no employee were known, which leads to
            // UID -1 with no EmployeeID.
            if (Globals.NewSeason && apiName.equals("/SyncStartSyncSession")) {
                emplyId = null;
            }

        } catch (Exception e) {
            // On a lookup failure emplyId stays null, so the request goes out with UID -1.
            FirebaseCrashlytics.getInstance().recordException(e);

        }


        try {
            if (emplyId != null) {
                json.put("UID", emplyId);
            } else {
                json.put("UID", -1);
            }
            json.put("SID", SID);

            if (emplyId != null) {
                json.put("EmployeeID", emplyId);
            } else {
                json.put("UID", -1);
            }

            if (Globals.TenantId != null) {
                json.put("TenantId", Globals.TenantId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        InputStream res = WebServiceUtil.PostRequest(url + apiName, json,
                userToken);
        if (res == null && WebServiceUtil.statusCode == 200) {
            return false;
        } else if (res != null && WebServiceUtil.statusCode == 200) {
            try {
                JSONObject resobj = new JSONObject(WebServiceUtil.convertStreamToString(res));
                if (!(Boolean) resobj.get("Res")) {
                    WebServiceUtil.resultString += (String) resobj.get("ErrorMsg");
                }
                return (Boolean) resobj.get("Res");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return true;
        } else if (WebServiceUtil.statusCode != 200) {
            return false;
        }
        return true;
    }

    protected boolean EndSyncSession() {

        publish(MyApplication.getStringRes(R.string.endSyncSession));
        return genericSyncSession("/SyncEndSyncSession");
    }

    protected boolean createSyncSession() {
        publish(MyApplication.getStringRes(R.string.startSyncSession));
        return genericSyncSession("/SyncStartSyncSession");
    }

    @Override
    protected JSONObject getParameters() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("UN", Globals.userName);
            json.put("PWD", Globals.encodedPassword);
            SID = SID.isEmpty() ? UUID.randomUUID().toString() : SID;
            json.put("SID", SID);
            json.put("SessionID", SID);
            Date lastSyncDate = ApplicationSettingDAL.getLastSyncDate();
            // With no stored date, the epoch (new Date(0)) is sent, so the server gets the
            // earliest possible date.
            json.put("LastSyncDate", DateUtil.formatDBDate(lastSyncDate != null ? lastSyncDate : new Date(0)));
            Integer emplyId = SystemUserDAL.getEmployeeID();
            if (emplyId != null) {
                json.put("UID", emplyId);
                json.put("EmployeeID", emplyId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    protected void onPostExecute(Integer resourceId) {
        super.onPostExecute(resourceId);
        try{
        // Only forward syncs without skipDateUpdate touch the date: a successful run with a null
        // result advances it, and any other outcome clears it.
        if (taskType.isForwardSync() && !skipDateUpdate) {
            if (success && resourceId == null)
                ApplicationSettingDAL.updateLastSyncDate();
            else
                ApplicationSettingDAL.clearLastSyncDate(true);
        }
        }catch (Exception ex){
            // Failures while updating the date are reported and swallowed, so the UI callback in
            // the parent has already run.
            FirebaseCrashlytics.getInstance().recordException(ex);


            ex.printStackTrace();
        }

    }

    /**
     * Posts SID and TenantId to /ClearUserSession and returns true only for a 200 status with a
     * body.
     */
    private boolean clearSessionTables() {
        boolean isSuccess = false;
        publish(MyApplication.getStringRes(R.string.clearUserData));

        JSONObject json = new JSONObject();
        InputStream res = null;
        try {
            json.put("SID", SID);
            json.put("SessionID", SID);
            if (Globals.TenantId != null) {
                json.put("TenantId", Globals.TenantId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        res = WebServiceUtil.PostRequest(url + "/ClearUserSession", json, userToken);

        if (res == null && WebServiceUtil.statusCode == 200) {

            isSuccess = false;
            return false;
        } else if (res != null && WebServiceUtil.statusCode == 200) {
            isSuccess = true;
            return isSuccess;
        } else if (WebServiceUtil.statusCode != 200) {

            return false;

        }
        return isSuccess;
    }
}
