/*
 * Runs one sync job off the UI thread: onPreExecute registers the task with DBAdapter and shows a
 * progress dialog, doInBackground connects, authenticates, picks table lists out of args[1] by
 * task type and hands them to the syncer classes, and onPostExecute appends a status message to
 * the shared WebServiceUtil.resultString, closes the dialog and reports to the SyncingActivity.
 * The background steps record their outcome in the `success` field, which onPostExecute reads. The
 * static userToken set by authenticate is sent with the later requests. The user can cancel only
 * until the network connection succeeds; after that, progress updates disable the dialog's cancel
 * button.
 */
package com.caltabex.pharmatool.SyncFramework;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.NetworkController;
import com.caltabex.pharmatool.fragments.MyAccountPasswordFragment;
import com.caltabex.pharmatool.services.UploadFilesService;
import com.caltabex.pharmatool.util.DBUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.json.JSONObject;

public class SyncTask extends AsyncTask<Object, String, Integer> {

    /**
     * Static, so it is shared by every task; replaced on each successful authenticate and sent
     * with getAPK, getTableNamesFromServer and TimeSyncer requests.
     */
    public static String userToken = "";
    /**
     * Sent as the "sID" field of the authentication body.
     */
    public static String SID = "";

    String ErrorMSG;
    TaskType taskType;

    /**
     * Base address for the instance endpoint getters; attemptConnection sets it to the GPRS or the
     * normal sync URL, depending on the task type.
     */
    protected String url;

    protected ProgressDialog pDialog;

    /**
     * May be null; each UI step checks it and then skips dialog, progress and callback work.
     */
    protected SyncingActivity activity = null;

    /**
     * Written on the UI thread by the cancel button and read on the background thread in
     * attemptConnection, hence volatile.
     */
    private volatile boolean running = true;
    /**
     * While true the dialog's cancel button stays enabled; onProgressUpdate applies the value on
     * each update, and disableCancellation sets it to false.
     */
    private boolean disableProcess = true;


    /**
     * Each value carries the server operation text; the GPRS variants make attemptConnection use
     * MyApplication.GPRSURL.
     */
    public static enum TaskType {
        Authenticate("sync"),
        SyncBack("syncBack"),
        SyncBackGPRS("syncBack"),
        SyncBoth("sync"),
        SyncBothGPRS("sync"),
        SyncForward("sync"),
        SyncForwardGPRS("sync"),
        LogAndBackup("LogAndBackup"),
        SyncHeavy("sync"), //second phase db sync
        ;

        private String text;

        TaskType(String text) {
            this.text = text;
        }

        public String getValue() {
            return text;
        }

        public boolean isBackSync() {
            return Arrays.asList(SyncBack, SyncBackGPRS).contains(this);
        }

        public boolean isForwardOnlySync() {
            return Arrays.asList(TaskType.SyncForward, TaskType.SyncForwardGPRS).contains(this);
        }

        /**
         * Unlike isForwardOnlySync this also covers the SyncBoth variants, e.g. SyncBoth gives
         * isForwardSync true, isForwardOnlySync false and isBackSync false.
         */
        public boolean isForwardSync() {
            return Arrays.asList(TaskType.SyncBoth, TaskType.SyncBothGPRS, TaskType.SyncForward, TaskType.SyncForwardGPRS).contains(this);
        }

        public boolean isGPRS() {
            return this == SyncBackGPRS || this == SyncForwardGPRS || this == SyncBothGPRS;
        }
    }

    /**
     * Final result of the run; doInBackground sets it to true, failed steps clear it, performSync
     * overwrites it, and onPostExecute reads it.
     */
    boolean success = false;

    private final NetworkController network;

    SyncTask(SyncingActivity activity) {
        this.activity = activity;

        network = new NetworkController();
    }


    /**
     * Opens the network, then probes the chosen url up to three times, passing limits of 10 000
     * and 60 000 ms to canAccessNetwork; any failure appends a message to resultString, clears
     * success and returns false.
     */
    protected boolean attemptConnection(TaskType taskType) {

        boolean success;

        if (taskType.isGPRS()) {
            url = MyApplication.GPRSURL;
            success = network.connect();
        } else {
            url = MyApplication.syncURL;
            success = network.connect();
        }

        if (!success) {

            Context context = DBAdapter.getContext();

            // Without a context the failure message is skipped, but the method still fails below.
            if (context != null)
                WebServiceUtil.resultString +=
                        "\n " + context.getResources().getString(R.string.canNotEstablishORconnectNetwork);
        }

        // Cancellation is honoured only here; once the connection stands, disableCancellation
        // turns the cancel button off.
        if (!success || isCancelled() || !running) {
            this.success = false;
            return false;
        }

        disableCancellation();

        if (activity != null)
            publishProgress(activity.getActivity().getString(R.string.connecting_to_service));
        // Probes i = 1, 2, 3; each failed probe publishes the connecting message with its attempt
        // number, and after the third the server error below is appended.
        for (int i = 1; i < 4; i++) {
            if (network.canAccessNetwork(url, 10 * 1000, 60 * 1000)) {
                return true;
            } else {
                if (activity != null)
                    publishProgress(activity.getActivity().getString(R.string.connecting_to_service)
                            + activity.getActivity().getString(R.string._attempt_number) + i);
            }
        }

        WebServiceUtil.resultString += "\n " + DBAdapter.getContext().getResources().getString(R.string.canNotConnectServer);

        this.success = false;
        return false;
    }

    /**
     * Returns true without a request when a password-change re-authentication is flagged.
     * Otherwise it posts the credentials and succeeds only if "Res" is true, storing the token and
     * optional tenant data.
     */
    protected boolean authenticate(String username, String password, String sid) {
        this.publish(MyApplication.getStringRes(R.string.authUser));
        boolean success = true;


        if (MyAccountPasswordFragment.RE_AUTH_FOR_CHANGE_PWD)
            return true;

        InputStream stream = null;
        try {

            JSONObject jobj = new JSONObject();
            jobj.put("username", username);
            jobj.put("password", password);
            jobj.put("appName", "PharmaVee");
            jobj.put("sID", sid);

            stream = WebServiceUtil.PostRequest(getAuthenticationEndpoint(), jobj);

            // A missing stream or a non-200 status fails without adding any message to
            // resultString.
            if (stream == null || WebServiceUtil.statusCode != 200) {
                return false;
            }

            JSONObject json = new JSONObject(WebServiceUtil.convertStreamToString(stream));

            if (json.getBoolean("Res")) {
                userToken = json.getString("token");
                // TenantName and TenantId are optional; when absent or null the existing Globals
                // values are kept.
                if (!json.isNull("TenantName"))
                    Globals.TenantName = json.getString("TenantName");

                if (!json.isNull("TenantId"))
                    Globals.TenantId = json.getInt("TenantId");
            } else {
                // A rejected login appends the server's own "ErrorMsg" text for display.
                WebServiceUtil.resultString += "\n" + json.getString("ErrorMsg");
                success = false;

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            success = false;
        } finally {
            // Runs on every exit, including the early return for a bad status.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        return success;
    }

    /**
     * Turns the cancel button off; the published message makes onProgressUpdate apply the change.
     */
    private void disableCancellation() {
        disableProcess = false;
        publishProgress(MyApplication.getInstance().getString(R.string.cancellation_disabled));
    }


    /**
     * Needs taskType set and args[1] to be a String[][]. It returns a string resource id when
     * connection or login fails; after performSync it returns null, and the sync outcome is
     * carried by `success`.
     */
    @Override
    protected Integer doInBackground(Object... args) {

        String[] backupTables;
        String[] myTables;
        String[] forwardTables = new String[0];
        String[] lookUpTables = new String[0];
        String[] deleteTables = new String[0];


        String[][] lists = (String[][]) args[1];

        this.success = true;
        // Default only; attemptConnection reassigns url according to the task type.
        this.url = MyApplication.syncURL;


        if (!attemptConnection(taskType)) {
            this.success = false;
            return R.string.service_unavailable;
        }

        boolean authSuccess = authenticate(Globals.userName, Globals.encodedPassword, SID);

        if (!authSuccess) {
            this.success = false;
            return R.string.authentication_failed;
        }

        // a full sync carries an extra leading table list
        int SEASON = this.taskType == TaskType.SyncBoth || this.taskType == TaskType.SyncBothGPRS ? 1 : 0;


        // lists[0] is always the backup list. For SyncBoth with four lists, SEASON is 1, so
        // myTables is lists[1], forwardTables lists[2] and deleteTables lists[3], while
        // lookUpTables stays empty because 4 < 5; for other types myTables is lists[0] too.
        backupTables = lists[0];
        myTables = lists[SEASON];
        if (lists.length >= SEASON + 2) {
            forwardTables = lists[SEASON + 1];
        }

        if (lists.length >= SEASON + 3) {
            deleteTables = lists[SEASON + 2];
        }
        if (lists.length >= SEASON + 4) {
            lookUpTables = lists[SEASON + 3];
        }

        performSync(backupTables, myTables, forwardTables, deleteTables, lookUpTables);

        return null;
    }

    /**
     * All these getters append a path to the url picked by attemptConnection.
     */
    private String getAuthenticationEndpoint() {
        return url + "/Authenticate";
    }

    String getSyncBackEndpoint() {
        return url + "/SyncBack";
    }

    String getSyncDeletesEndpoint() {
        return url + "/GetDeletedRecords";
    }

    String getSyncForwardPagedEndpoint() {
        return url + "/SyncForwardPaged";
    }

    String getSyncForwardPagedEndpointTemp() {
        return url + "/SyncForwardPagedTemp";
    }

    String getSyncTimeEndpoint() {
        return url + "/GetCurrentDateTime";
    }


    /**
     * Per AsyncTask, this runs instead of onPostExecute after a cancel, so the activity gets no
     * success or failure callback; it drops the connection and waits for the disconnect.
     */
    @Override
    protected void onCancelled() {
        NetworkController.disconnect();
        NetworkController.sleepUntilDisconnect();
    }


    /**
     * Outer catch records and swallows any error here so a failing UI step cannot crash the app.
     */
    @Override
    protected void onPostExecute(final Integer status) {

        try {
            if (status != null) {
                WebServiceUtil.resultString += "\n" + MyApplication.getInstance().getString(status);
            }

            // Runs before the activity check, so the completion notice appears even without a
            // screen.
            if (taskType == TaskType.SyncHeavy) {
                showHeavyConclusionNotificationMessage();
            }

            if (this.activity == null)
                return;
            try {
                if (pDialog != null) {
                    if (pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                WebServiceUtil.resultString += e.getMessage();
            }

            if (success) {
                activity.handleSyncSuccess(taskType);
            } else {
                activity.handleSyncFailure(taskType);
            }
            // Cleared only after the handlers ran, so they can read every message gathered during
            // this task, and the next task starts empty.
            WebServiceUtil.resultString = "";

            // Reloads the first stored ApplicationSetting into MyApplication.setting after the
            // sync has written to the database.
            MyApplication.setting = (ApplicationSetting) new ApplicationSetting().loadAll().<ApplicationSetting>first();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Assumes activity is non-null.
     */
    protected Activity getActivity() {
        return this.activity.getActivity();
    }

    @Override
    protected void onPreExecute() {
        // Registered before the null-activity return, so even screenless tasks are visible through
        // DBAdapter.
        DBAdapter.runningTask = this;
        if (activity == null)
            return;
        if (pDialog != null) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }

        pDialog = new ProgressDialog(activity.getActivity());

        pDialog.setMax(100);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.setMessage(activity.getActivity().getResources().getString(R.string.sync_initiated));
        pDialog.setMessage(activity.getActivity().getResources().getString(R.string.please_wait));
        // Back and outside touches cannot close the dialog; only the negative button cancels the
        // task.
        pDialog.setCancelable(false);
        pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, MyApplication.getInstance().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Set before cancel(true) so attemptConnection also sees the stop through running.
                running = false;
                SyncTask.this.cancel(true);
            }
        });

        pDialog.show();

        // Ongoing notice under NOTIFICATION_ID; onPostExecute replaces it with the completion
        // notice using the same id.
        if (this.taskType == TaskType.SyncHeavy) {
            showHeavyNotification();
        }
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        if (activity == null)
            return;

        // Reapplied on each update, so the button follows disableProcess from the next message on.
        pDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(disableProcess);
        pDialog.setMessage(progress[0]);
        if (progress.length > 1) {
            // A second value must be an integer string, applied against the dialog maximum of 100;
            // Integer.parseInt throws on anything else.
            pDialog.setProgress(Integer.parseInt(progress[1]));
        }
    }


    /**
     * These three getters always use MyApplication.syncURL, even for GPRS tasks.
     */
    protected String CallNewServiceurl() {
        return MyApplication.syncURL + "/GetFileInfo";
    }

    protected String getServerTableNamesEndpoint() {
        return MyApplication.syncURL + "/GetTableNames";
    }

    protected String getAPKEndpoint() {
        return MyApplication.syncURL + "/GetApkDownloadUrl";
    }

    /**
     * Returns an empty object, never null, when there is no response or parsing fails.
     */
    protected JSONObject getAPK() {
        JSONObject json = new JSONObject();
        InputStream stream = null;
        try {
            stream = WebServiceUtil.PostRequest(getAPKEndpoint(), new JSONObject(), userToken);
            if (stream != null) {
                json = new JSONObject(WebServiceUtil.convertStreamToString(stream));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return json;
    }

    protected String[] getTableNamesFromServer(String mode) {
        String[] Names = null;
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("type", mode);
            InputStream stream = WebServiceUtil.PostRequest(getServerTableNamesEndpoint(), jobj, SyncTask.userToken);

            if (stream == null) return null;

            try {
                JSONObject json = new JSONObject(WebServiceUtil.convertStreamToString(stream));

                String tableNames = json.getString("TableNames");


                // Strips two characters from each end of the quoted list and splits on the
                // quote-comma-quote separator, e.g. ["A","B"] gives A","B and then {A, B}.
                Names = tableNames.substring(2, tableNames.length() - 2).split("\",\"");

            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }


        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return Names;
    }

    JSONObject getParameters() {
        return null;
    }

    /**
     * Types without a case, such as Authenticate and LogAndBackup, leave success as doInBackground
     * set it after login.
     */
    protected void performSync(final String[] backupTables, final String[] myTables, final String[] forwardTables, final String[] deleteTables, final String[] lookUpTables) {
        switch (taskType) {
            case SyncBack:
            case SyncBackGPRS:
                success = syncBack(myTables);
                if (activity != null && activity.getActivity() != null)
                    activity.getActivity().startService(new Intent(activity.getActivity(), UploadFilesService.class));
                break;
            case SyncBoth:
            case SyncBothGPRS:

                // At a new season every local table is emptied before the data is sent up.
                if (Globals.NewSeason) {
                    removeAllTablesData();
                }

                CallBusiness.logInsertion("Start syncBack to Server");
                // Short-circuits: syncBack is skipped when the backup pass fails, and then the
                // forward pass below is skipped too.
                success = syncBackUp(backupTables) && syncBack(backupTables);
                CallBusiness.logInsertion("End  syncBack to Server");

                if (activity != null && activity.getActivity() != null)
                    activity.getActivity().startService(new Intent(activity.getActivity(), UploadFilesService.class));

                //fall through

            case SyncForward:
            case SyncForwardGPRS:
                // Reached by SyncBoth through fall-through. Arguments are positional:
                // forwardTables fills syncForward's second parameter and myTables its third.
                if (success)
                    success = syncForward(deleteTables, forwardTables, myTables, lookUpTables);
                break;

            case SyncHeavy:
                success = syncForwardHeavy(myTables);
                break;
        }
    }

    private void removeAllTablesData() {
        DBUtil.deleteAllTables();
    }

    public void publish(String... messages) {
        publishProgress(messages);
    }


    private void showHeavyConclusionNotificationMessage() {
        MyApplication app = MyApplication.getInstance();

        // The empty Intent only gives the notification a content action.
        PendingIntent contentIntent = PendingIntent.getActivity(app, 0, new Intent(), 0);
        // Uses the same id as the ongoing notice, so it replaces it; auto-cancel removes it when
        // tapped.
        Notification notification = new Notification.Builder(app)
                .setContentTitle(app.getString(R.string.sync))
                .setContentText(app.getString(R.string.sync_complete))
                .setContentIntent(contentIntent)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setAutoCancel(true)
                .build();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(NOTIFICATION_ID, notification);

    }

    /**
     * Shared by both heavy-sync notifications so each replaces the other.
     */
    final static private int NOTIFICATION_ID = 555;

    private void showHeavyNotification() {
        MyApplication app = MyApplication.getInstance();

        PendingIntent contentIntent = PendingIntent.getActivity(app, 0, new Intent(), 0);
        Notification notification = new Notification.Builder(app)
                .setContentTitle(app.getString(R.string.sync))
                .setContentText(app.getString(R.string.syncing_second_phase_in_progress))
                .setContentIntent(contentIntent)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setOngoing(true)
                .build();
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(NOTIFICATION_ID, notification);
    }

    /**
     * Deletions are sent first, then the remaining changes; a fresh BackSyncer is used for each
     * pass, and the second is skipped if the first fails.
     */
    private boolean syncBack(String[] tablesToBeSynced) {
        return new BackSyncer(this).syncBackwardDeletion(tablesToBeSynced) && new BackSyncer(this).syncBackward(tablesToBeSynced);
    }

    /**
     * Same two-pass order as syncBack, using BackupSyncer.
     */
    private boolean syncBackUp(String[] tablesToBeSynced) {
        return new BackupSyncer(this).syncBackwardDeletion(tablesToBeSynced) && new BackupSyncer(this).syncBackward(tablesToBeSynced);
    }

    private boolean syncForward(String[] deleteTables, String[] myTables, String[] activeTables, String[] lookupTables) {
        return new ForwardSyncer(this).syncForward(deleteTables, myTables, activeTables, lookupTables);
    }

    private boolean syncForwardHeavy(String[] tablesToBeSynced) {
        return new ForwardHeavySyncer(this).syncForward(tablesToBeSynced);
    }

}
