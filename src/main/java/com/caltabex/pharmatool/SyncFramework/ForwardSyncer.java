/*
 * Pulls server data into the local SQLite database table by table, then refreshes the files those
 * tables point to. The four-argument syncForward drives the run: user tables, local and
 * server-side clearing, employee-customer setup, the main table list, optional sales numbering,
 * then file downloads. Each table goes through syncForwardPagedWrapper, which wraps the paged
 * fetch in one write transaction and then prunes deleted rows for persistent tables. Errors are
 * appended to the static WebServiceUtil.resultString rather than thrown, and every request outcome
 * is read from the static WebServiceUtil.statusCode left by the latest call. Downloads finish
 * asynchronously, so a broadcast receiver renames temporarily named files afterwards.
 */
package com.caltabex.pharmatool.SyncFramework;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.caltabex.pharmatool.ApplicationControl.ApplicationFeaturesControlUnit;
import com.caltabex.pharmatool.DAL.ApplicationSettingDAL;
import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.EntityAttachmentDAL;
import com.caltabex.pharmatool.DAL.FileDownloadManagmentDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.FileDownloadManagment;
import com.caltabex.pharmatool.DAL.Objects.Views.FileInfo;
import com.caltabex.pharmatool.DAL.OrganizationTypeDAL;
import com.caltabex.pharmatool.DAL.ProductImageDAL;
import com.caltabex.pharmatool.DAL.ProductPresentationDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.DownloadManagerFileDetails;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.UserAvatars.UserAvatarUtil;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.business.CodeGenerator;
import com.caltabex.pharmatool.db.CustomDeserializer;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.JSONResponse;
import com.caltabex.pharmatool.util.DBUtil;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.StringUtil;
import com.caltabex.pharmatool.util.UploadUtil;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the per-run state of one sync: the task used for endpoints and progress, the
 * persistent-table list, the page failure flag and the pending download renames. Table syncs must
 * not overlap on one instance, because that state is shared across calls.
 */
class ForwardSyncer {

    private final SyncTask syncTask;

    public ForwardSyncer(SyncTask syncTask) {
        this.syncTask = syncTask;
    }

    /**
     * Uses the status code of the most recent request, so it must run before any other request
     * overwrites WebServiceUtil.statusCode.
     */
    private void appendConnectionError() {
        WebServiceUtil.resultString = WebServiceUtil.resultString + "\nConnection issue: " + WebServiceUtil.statusCode + " " + MyApplication.getInstance().getString(R.string.canNotConnectServer);
    }

    private void appendSyncError() {
        WebServiceUtil.resultString = WebServiceUtil.resultString + "\n" + syncError;
    }

    /**
     * When the reply could not be parsed at all, only the table name is recorded, with an empty
     * message.
     */
    void appendTableForwardError(String tableName, JSONResponse res) {
        WebServiceUtil.resultString += "\nTable name : " + tableName + "\n" + (res != null ? res.Error_MSG : "");
    }

    /**
     * Clears each listed table locally without any server call and always reports success, so it
     * never stops the run by itself.
     */
    private boolean clearEmptyTables(String[] persTables) {
        DBAdapter dbAdapter = DBAdapter.getInstance();
        for (String persTable : persTables) {
            dbAdapter.ClearTable(persTable);
        }
        return true;
    }

    /**
     * Collects every value of the column in the table, duplicates included, as strings; an empty
     * table gives an empty list. The adapter is closed afterwards, so callers reopen the database
     * for later work.
     */
    private ArrayList<String> constructIdString(String tName, String col) {
        ArrayList<String> strings = new ArrayList<>();
        Cursor cursor = DBAdapter.getDatabase().query(tName, new String[]{col}, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                strings.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        DBAdapter.getInstance().close();
        return strings;
    }

    /**
     * Builds one page request: the table name, the zero-based page index and the extra parameters
     * as a nested JSON string, or an empty string when there are none. TenantId is added only when
     * a tenant is known.
     */
    private JSONObject createParameterJSONObject(String tName, JSONObject params, int p) throws JSONException {
        JSONObject jsonToSend = new JSONObject();
        jsonToSend.put("tableName", tName);
        jsonToSend.put("page", p);
        jsonToSend.put("parameters", params == null ? "" : params.toString());
        if (Globals.TenantId != null) {
            jsonToSend.put("TenantId", Globals.TenantId);
        }
        return jsonToSend;
    }

    /**
     * Returns null both when there is no stream and when deserialization fails, including on
     * OutOfMemoryError, so callers cannot tell those cases apart. The stream is always closed
     * here; a close failure only adds a note to the result text.
     */
    JSONResponse parse(InputStream inputStream, String DTOName) {
        if (inputStream == null) return null;
        CustomDeserializer deser = new CustomDeserializer();
        JSONResponse jr = null;
        try {
            jr = deser.read(inputStream, DTOName);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            WebServiceUtil.resultString += "\n Error Parsing Result";
        }
        return jr;
    }

    /**
     * True only when the response holds exactly 2500 rows, so 2499 or 2501 rows both give false.
     */
    boolean isThereStillData(JSONResponse resp) {
        return resp.d.size() == 2500;

    }

    /**
     * Parses one page and copies its rows into the table; the return value decides whether
     * syncForwardPaged asks for another page.
     */
    boolean parseAndSave(String tableName, DBAdapter db, InputStream streamToSend, int p) throws Exception {
        JSONResponse res = parse(streamToSend, tableName);

        // On the first page a non-persistent table is emptied before new rows arrive, so the
        // server copy replaces the local one. persTables must already be set by the four-argument
        // syncForward. This clear runs before the error check, so it is undone only by the
        // rollback in syncForwardPagedWrapper.
        if (p == 0 && !Arrays.asList(persTables).contains(tableName)) {
            db.ClearTable(tableName);

            // Any table whose name contains EmployeeCustomers also empties
            // TargetEmployeeCustomers, so the two tables are refreshed together.
            if (tableName.contains("EmployeeCustomers")) {
                db.ClearTable("TargetEmployeeCustomers");
            }
        }

        // A missing reply or a non-empty Error_MSG sets pageSaveFailed, which syncForwardPaged and
        // the wrapper read to roll back this table without failing the whole sync.
        if (res == null || !StringUtil.IsNullOrEmpty(res.Error_MSG)) {
            appendTableForwardError(tableName, res);
            pageSaveFailed = true;
            return false;
        }

        boolean success = DBUtil.CopyTable(res, tableName);

        return success;
    }

    /**
     * Sends the server every local primary-key value of a persistent table and deletes the local
     * rows whose keys the server sends back. For example, local ids 1,2,3 and a reply of [2] leave
     * rows 1 and 3.
     */
    private void SyncDeletions(String tName) {

        final String SyncDeleteTag = tName;

        InputStream result = null;
        try {
            JSONObject delJSON = new JSONObject();
            // Tables with no matching entity class are skipped, and only the first primary-key
            // field is used, so composite keys are matched on that column alone.
            EntObject instanceOf = EntObject.getInstanceOf(SyncDeleteTag);
            if (instanceOf == null) return;
            Field[] fields = instanceOf.getPKFields();
            String col = fields[0].getAnnotation(DBName.class).dbname();

            delJSON.put("tblName", SyncDeleteTag);
            delJSON.put("col", col);
            String join = TextUtils.join(",", constructIdString(tName, col));

            // An empty table produces an empty join, and no request is sent.
            if (StringUtil.IsNullOrEmpty(join)) return;

            delJSON.put("idString", join);

            result = WebServiceUtil.PostRequest(syncTask.getSyncDeletesEndpoint(), delJSON, SyncTask.userToken);
            // A non-200 status is recorded, but a non-null body is still processed below.
            if (WebServiceUtil.statusCode != HttpURLConnection.HTTP_OK) {
                appendConnectionError();
            }
            if (result != null) {
                // The reply is taken to be a bracketed list whose first and last characters are
                // dropped, e.g. "[4,7]" becomes "4,7", which is put straight into an IN clause.
                String s = WebServiceUtil.convertStreamToString(result).trim();
                s = s.substring(1, s.length() - 1);
                DBAdapter.getDatabase().delete(tName, col + " in (" + s + ")", null);
                DBAdapter.getInstance().close();
            } else appendSyncError();

        } catch (Exception e) {
            e.printStackTrace();
            WebServiceUtil.resultString += "\n " + DBAdapter.getContext().getResources().getString(R.string.syncerror) + "\n" + " (" + e.getMessage() + ")";
        } finally {
            if (result != null) {
                try {

                    result.close();
                } catch (IOException e) {

                }
            }
        }
    }

    /**
     * Resolved once per instance from resources and appended verbatim by appendSyncError.
     */
    private final String syncError = MyApplication.getInstance().getString(R.string.syncerror);

    /**
     * Looked up again on every downloadFile call from the task's activity.
     */
    private DownloadManager downloadManager;
    /**
     * Entries wait here for renaming once their download completes; the receiver sets an entry to
     * null after renaming it, and getNotEmptyIndex later drops it.
     */
    private ArrayList<DownloadManagerFileDetails> downloadManagerFilesRefs;
    private int fileNameLimitationThreshold = 12; /*Longer file names are downloaded under a short temporary name and renamed when the download completes*/
    /**
     * Static, so temporary names stay distinct across every ForwardSyncer in the process, not only
     * within one run.
     */
    private static int tempFileCounter = 0;
    /**
     * Static, so registering a new listener can unregister the one from an earlier run and only
     * one receiver stays active.
     */
    private static BroadcastReceiver downloadReceiver;
    /**
     * Reset for each table by syncForwardPagedWrapper and set by parseAndSave when the server
     * reply is an error.
     */
    private boolean pageSaveFailed;

    /**
     * Tables whose rows are never cleared before a sync and are pruned through SyncDeletions
     * instead.
     */
    private String[] persTables;


    /**
     * Syncs each listed table in order and publishes progress before and after it. With 4 tables,
     * the table at index 1 reports 25 and then 50. A null list counts as success; the first table
     * that fails, or any exception, stops the loop and returns false.
     */
    boolean syncForward(String results[]) {
        String s = MyApplication.getInstance().getResources().getString(R.string.syncing_forward);
        JSONObject parameters = syncTask.getParameters();
        if (results == null) return true;

        try {
            for (int i = 0; i < results.length; i++) {
                String tName = results[i];
                syncTask.publish(s + tName + "...", String.valueOf((i * 100) / results.length));
                if (!syncForwardPagedWrapper(tName, parameters)) return false;
                // Once ApplicationSetting has been synced, the tenant name in Globals is written
                // back through ApplicationSettingDAL.
                if (tName.equals("ApplicationSetting")) {
                    ApplicationSettingDAL.setTenantName(Globals.TenantName);
                }

                syncTask.publish(s + tName + "...",
                        String.valueOf(((i + 1) * 100) / results.length));


            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Refreshes every file referenced by synced data. All tracked records are first deactivated; a
     * URL is reactivated when its local file exists and the server's date and size match the
     * record, otherwise its record is rewritten and the file is downloaded again. Records left
     * inactive are deleted at the end.
     */
    private void handleDownloadFiles() {
        // The random value, from 10 to 99, fills the progress slot because the number of files is
        // not known yet.
        syncTask.publish(MyApplication.getStringRes(R.string.downloadFiles), "" + getRandomVal());

        downloadManagerFilesRefs = new ArrayList<>();
        // Registers the rename receiver before any download is queued, so no completion broadcast
        // is missed.
        downloadManagerListener();

        List<String> fileDownloadURLs = new ArrayList<>();
        fileDownloadURLs.add(SystemUserDAL.getSystemUserUrl());
        fileDownloadURLs.addAll(UserAvatarUtil.getUserAvatarUrl(SystemUserDAL.getSystemUserID()));
        fileDownloadURLs.add(ApplicationSettingDAL.getCompanyLogo());
        fileDownloadURLs.addAll(CallDAL.getCallURLs());
        fileDownloadURLs.addAll(EntityAttachmentDAL.getEntityAttachmentURLs());
        fileDownloadURLs.addAll(ProductImageDAL.getProductImageURLs());
        fileDownloadURLs.addAll(ProductPresentationDAL.getProductPresentationURLs());
        fileDownloadURLs.addAll(OrganizationTypeDAL.getOrganizationTypeURLs());

        FileDownloadManagmentDAL.deactivateFiles();
        // The percentage divisor counts only non-null URLs, while the loop index runs over the
        // whole list, nulls included.
        int counter = fileDownloadURLs.size();
        for (String fullDownloadUrl : fileDownloadURLs) {
            if (fullDownloadUrl == null)
                counter--;
        }

        boolean download = false;

        for (int i = 0; i < fileDownloadURLs.size(); i++) {
            String fullDownloadUrl = fileDownloadURLs.get(i);
            if (fullDownloadUrl != null) {
                Log.i("fullDownloadUrl", fullDownloadUrl);

                try {
                    // When the server reports no file or the lookup fails, fi is null and the URL
                    // gets neither activateFile nor insertFileDownloadManagment.
                    FileInfo fi = fileCompare(UploadUtil.getFileServerPathFromDownloadUrl(fullDownloadUrl));

                    if (fi != null) {
                        FileDownloadManagment fileDownloadManagment = FileDownloadManagmentDAL.selectFile(fullDownloadUrl);
                        if (fileDownloadManagment != null) {
                            if (UploadUtil.isFileExists(fullDownloadUrl) && fi.downloadDate.equals(fileDownloadManagment.ModifiedDate) && fi.contentLength.equals(fileDownloadManagment.Size)) {
                                download = false;
                                FileDownloadManagmentDAL.activateFile(fullDownloadUrl);
                            } else {
                                download = true;
                                FileDownloadManagmentDAL.insertFileDownloadManagment(fullDownloadUrl, fi);
                            }
                        } else {
                            download = true;
                            FileDownloadManagmentDAL.insertFileDownloadManagment(fullDownloadUrl, fi);
                        }
                        if (download) {
                            // Only whitespace is encoded, e.g. "a b.pdf" becomes "a%20b.pdf"; any
                            // other character is passed to the download manager as is.
                            String encodedDownloadUrl = fullDownloadUrl.replaceAll("\\s", "%20");
                            int downloadingPer = (i * 100) / counter;
                            syncTask.publish(MyApplication.getStringRes(R.string.downloading) + UploadUtil.getFileName(fullDownloadUrl) + "...", String.valueOf(downloadingPer));
                            downloadFile(Uri.parse(encodedDownloadUrl),
                                    UploadUtil.saveAnyFileLocal(fullDownloadUrl),
                                    UploadUtil.getFileName(fullDownloadUrl)
                            );
                        }
                    }

                } catch (Exception e) {
                    // A failure on one URL is logged and reported to Crashlytics, and the loop
                    // continues with the next URL.
                    Log.i("downloaderror", e.toString());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        /*Remove references of files that were not reactivated from DB*/
        FileDownloadManagmentDAL.deleteFiles();
    }

    /**
     * Queues one download with a completion notification and returns the download manager id, or 0
     * if queueing failed.
     */
    private long downloadFile(Uri uri, Uri uriDestination, String fileName) {
        downloadManager = (DownloadManager) syncTask.activity.getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        long refid = 0;
        try {
            Log.i("downloaduri", "" + uri);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            request.setTitle(fileName);
            request.setDescription(fileName + " is downloading.");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // Names longer than 12 characters are saved in the target directory under their first
            // four characters plus the counter. For example, "presentation.pdf" (16 characters)
            // becomes "pres0", and the receiver later renames it to the full name.
            if (fileName.length() > fileNameLimitationThreshold) {
                // Only the directory of the destination is kept; the final file name comes from
                // fileName when the file is renamed.
                String destinationPath = uriDestination.getPath().substring(0, uriDestination.getPath().lastIndexOf("/"));
                String fNameFromID = fileName.substring(0, Math.min(fileName.length(), 4)) + (tempFileCounter++);     /* Short temporary name, renamed once the download completes*/
                final File destinationFile = new File(destinationPath, fNameFromID);
                request.setDestinationUri(Uri.fromFile(destinationFile));
                request.allowScanningByMediaScanner();
                refid = downloadManager.enqueue(request);
                DownloadManagerFileDetails downloadManagerFileDetails = new DownloadManagerFileDetails(uriDestination, fileName, destinationFile);
                downloadManagerFilesRefs.add(downloadManagerFileDetails);

            } else {
                request.setDestinationUri(uriDestination);
                request.allowScanningByMediaScanner();
                refid = downloadManager.enqueue(request);
            }
        } catch (Exception e) {
            Log.i("downloaderror", e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return refid;
    }

    /**
     * Builds a path relative to external storage from the part of the URL that UploadUtil
     * extracts, under the app's files directory.
     */
    public String getDownloadPath(String fullDownloadUrl) {
        return "Android/data/com.caltabex.pharmatool/files/" + UploadUtil.getFileServerPathFromDownloadUrlWithoutMark(fullDownloadUrl);
    }

    /**
     * Registers an application-level receiver for download completion. On each broadcast it drops
     * entries that were already renamed, then renames every pending temporary file that now exists
     * and marks its slot null.
     */
    private void downloadManagerListener() {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // A single broadcast checks every pending entry, not only the download that just
                // finished, so several files can be renamed at once.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    downloadManagerFilesRefs = getNotEmptyIndex(downloadManagerFilesRefs);
                    int index = 0;
                    for (DownloadManagerFileDetails downloadManagerFileDetails : downloadManagerFilesRefs) {
                        String destinationPath = downloadManagerFileDetails.getFileStorageDestinationUri().getPath().substring(0, downloadManagerFileDetails.getFileStorageDestinationUri().getPath().lastIndexOf("/"));
                        // Entries whose temporary file does not exist yet stay in the list for a
                        // later broadcast.
                        if (downloadManagerFileDetails.getDownloadedFile().exists()) {
                            File from = downloadManagerFileDetails.getDownloadedFile();
                            File to = new File(destinationPath, downloadManagerFileDetails.getFileName());
                            from.renameTo(to);
                            downloadManagerFilesRefs.get(index);
                            downloadManagerFilesRefs.set(index, null);
                        }
                        index++;
                    }
                }
            }
        };
        // A receiver from an earlier run is unregistered first, so completion events are not
        // handled twice.
        if (downloadReceiver != null) {
            MyApplication.getInstance().unregisterReceiver(downloadReceiver);
        }
        downloadReceiver = broadcastReceiver;
        MyApplication.getInstance().registerReceiver(broadcastReceiver, intentFilter);
    }


    /**
     * Removes every null entry from the given list and returns the same list. After each removal
     * it starts again from the beginning, so [a, null, b, null] becomes [a, b] after two restarts.
     */
    private ArrayList<DownloadManagerFileDetails> getNotEmptyIndex(ArrayList<DownloadManagerFileDetails> downloadManagerFilesRefs) {
        for (int index = 0; downloadManagerFilesRefs.size() > 0 && index < downloadManagerFilesRefs.size(); index++) {
            if (downloadManagerFilesRefs.get(index) == null) {
                downloadManagerFilesRefs.remove(index);
                return getNotEmptyIndex(downloadManagerFilesRefs);
            }
        }
        return downloadManagerFilesRefs;
    }

    protected String CallNewServiceurl() {
        return MyApplication.syncURL + "/GetFileInfo";
    }

    private static JsonObject jsonFromString(String blob) {
        JsonObject jsonObject = new Gson().toJsonTree(blob).getAsJsonObject();
        return jsonObject;
    }

    /**
     * Asks the server for a file's size and modification date. Escaped quotes are unescaped and
     * the text is cut to the outermost braces, so a JSON object sent back as a quoted string still
     * parses. A size of -1, a missing stream, or any parse error gives null.
     */
    protected FileInfo fileCompare(String urlStr) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("url", urlStr);
            InputStream result = WebServiceUtil.PostRequest(CallNewServiceurl(), obj, SyncTask.userToken);
            if (result == null) return null;
            try {
                String s = WebServiceUtil.convertStreamToString(result).replaceAll("[\\\\]{1}[\"]{1}", "\"");
                s = s.substring(s.indexOf("{"), s.lastIndexOf("}") + 1);
                JSONObject j = new JSONObject(s);
                double size = j.getDouble("size");
                if (size == -1) return null;
                String date = j.getString("date");
                FileInfo fileInfo = new FileInfo(size, DateUtil.parseStringToDate(date));
                return fileInfo;


            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs the full forward sync. persTables is stored first because every later table step reads
     * it. A failed user-table sync returns at once. Local clearing, server-side clearing and
     * employee-customer creation are combined, and any failure stops the run before the main
     * tables. Files are downloaded only when every step succeeded, and download errors do not
     * change the result.
     */
    boolean syncForward(String clearableTables[], String userTables[], String tables[], String persTables[]) {
        this.persTables = persTables;
        CallBusiness.logInsertion("Start SystemUser table syncForward from Server");
        boolean result = syncForward(userTables);


        CallBusiness.logInsertion("End SystemUser table syncForward from Server");
        if (!result) return result;
        result &= clearEmptyTables(clearableTables);
        CallBusiness.logInsertion("Start clearUserTables");
        result &= clearUserTables();
        CallBusiness.logInsertion("End clearUserTables");

        CallBusiness.logInsertion("Start createEmployeeCustomersTempRecords ");
        result &= createEmployeeCustomersTempRecords("");
        CallBusiness.logInsertion("End createEmployeeCustomersTempRecords ");
        if (!result) return result;
        CallBusiness.logInsertion("Start syncForward from server");
        // App settings are reloaded after the user tables are in place and before the main tables
        // are synced.
        MyApplication.updateAppSetting();
        result &= syncForward(tables);
        // With the BasicSales feature on, the sales settings table is synced with the partial
        // codes added, and its result joins the overall result.
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.BasicSales))
            result &= syncLastTransactionNumbers();
        CallBusiness.logInsertion("End syncForward from server");
        if (result) {
            try {
                CallBusiness.logInsertion("Start File stuff");
                handleDownloadFiles();
                CallBusiness.logInsertion("End File stuff");
            } catch (Exception e) {
                Log.i("Download error = ", e.toString());
            }

        }
        return result;
    }

    /**
     * Reuses the table loop for SystemUserSalesSettings alone, with the request parameters
     * extended by addSalesParam. Progress for the single table goes from 0 to 100.
     */
    private boolean syncLastTransactionNumbers() {
        String s = MyApplication.getInstance().getResources().getString(R.string.syncing_forward);
        JSONObject parameters = syncTask.getParameters();
        parameters = addSalesParam(parameters);

        String[] tables = new String[]{"SystemUserSalesSettings"};
        for (int i = 0; i < tables.length; i++) {
            String tName = tables[i];
            try {
                syncTask.publish(s + tName + "...", String.valueOf((i * 100) / tables.length));
                if (!syncForwardPagedWrapper(tName, parameters)) return false;
                syncTask.publish(s + tName + "...",
                        String.valueOf(((i + 1) * 100) / tables.length));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }


        }
        return true;
    }


    /**
     * Requests pages 0, 1, 2, … for one table and saves each one. A new page is requested only
     * while parseAndSave returns true, so the first page that returns false ends the loop with
     * success. A null body with status 200, a non-200 status, an error reply or any exception
     * returns false.
     */
    boolean syncForwardPaged(String tName, JSONObject parameters) {

        if (tName.contains("CoachPl")) Log.i("asas", "asaas");
        DBAdapter db = DBAdapter.getInstance();
        boolean syncDone = false;
        int pageCount = -1;
        InputStream streamToSend = null;
        try {
            // Keep requesting the next page as long as the previous one was saved
            do {
                pageCount++;
                try {
                    streamToSend = WebServiceUtil.PostRequest(syncTask.getSyncForwardPagedEndpoint(), createParameterJSONObject(tName, parameters, pageCount), SyncTask.userToken);
                    // A 200 status with no body counts as a sync error, not as a connection error.
                    if (streamToSend == null && WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK) {
                        appendSyncError();
                        return false;
                    }
                    if (streamToSend != null && WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK) {
                        syncDone = parseAndSave(tName, db, streamToSend, pageCount);
                        // An error reply stops paging at once; the wrapper then rolls back the
                        // table and still lets the run continue.
                        if (pageSaveFailed) return false;
                    }

                    if (WebServiceUtil.statusCode != HttpURLConnection.HTTP_OK) {
                        appendConnectionError();
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WebServiceUtil.resultString += "\n " + tName + " - " + DBAdapter.getContext().getResources().getString(R.string.syncerror) + "\n" + " (" + e.getMessage() + ")";
                    return false;
                }
            } while (syncDone);
        } finally {
            if (streamToSend != null) {
                try {
                    streamToSend.close();
                } catch (IOException e) {

                }
            }
        }
        CallBusiness.logInsertion(" End sync forward table " + tName);
        return true;
    }

    /**
     * Puts a partial transaction code for invoices, orders, receipts and returns into the same
     * parameters object it receives. If one put fails, the keys after it are left unset and the
     * object is returned anyway.
     */
    private JSONObject addSalesParam(JSONObject parameters) {
        try {
            CodeGenerator code = new CodeGenerator();
            String generateCode;
            generateCode = code.generateCode(CodeGenerator.TransactionSchema.getValue(CodeGenerator.TransactionSchema.InvoiceSchema), -1, false);
            parameters.put("InvoicePartialCode", generateCode);

            generateCode = code.generateCode((CodeGenerator.TransactionSchema.getValue(CodeGenerator.TransactionSchema.OrderSchema)), -1, false);
            parameters.put("OrderPartialCode", generateCode);


            generateCode = code.generateCode((CodeGenerator.TransactionSchema.getValue(CodeGenerator.TransactionSchema.ReceiptSchema)), -1, false);
            parameters.put("ReceiptPartialCode", generateCode);


            generateCode = code.generateCode((CodeGenerator.TransactionSchema.getValue(CodeGenerator.TransactionSchema.ReturnSchema)), -1, false);
            parameters.put("ReturnPartialCode", generateCode);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return parameters;
    }

    /**
     * Syncs one table inside a single write transaction, so all of its pages commit together or
     * none do. Deletion pruning runs only after the commit and only for persistent tables. The
     * adapter is closed whatever the outcome.
     */
    boolean syncForwardPagedWrapper(String tName, JSONObject parameters) {
        // StockRecording and DoctorClinicRequest are not synced here

        if (!tName.equals("StockRecording") && !tName.equals("DoctorClinicRequest")) {
            boolean result = true;
            pageSaveFailed = false;
            try {
                SQLiteDatabase tx1 = DBAdapter.getDatabaseForWrite();
                tx1.beginTransaction();
                result = syncForwardPaged(tName, parameters);
                if (result) {
                    tx1.setTransactionSuccessful();
                    // endTransaction without setTransactionSuccessful rolls back, which also
                    // restores rows that parseAndSave cleared on page 0.
                    tx1.endTransaction();
                    if (Arrays.asList(persTables).contains(tName))
                        SyncDeletions(tName);
                } else tx1.endTransaction();


            } finally {

                DBAdapter.getInstance().close();
            }

            // A table whose reply was an error is rolled back and reported; the other tables
            // still sync.
            return result || pageSaveFailed;
        } else return true;
    }

    /**
     * Asks the server to clear this employee's server-side user tables. It returns true only for
     * status 200 with a body; a missing body or any other status gives false. The body is not
     * read.
     */
    private boolean clearUserTables() {
        JSONObject obj = new JSONObject();
        try {
            Integer employeeId = SystemUserDAL.getEmployeeID();

            obj.put("UID", employeeId);
            obj.put("EmployeeID", employeeId);
            if (Globals.TenantId != null) {
                obj.put("TenantId", Globals.TenantId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputStream resultStream = WebServiceUtil.PostRequest(syncTask.url + "/ClearUserTable", obj, SyncTask.userToken);
        if (resultStream == null && WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK)
            return false;
        if (resultStream != null && WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK)
            return true;
        else if (WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK) return true;
        return false;
    }

    /**
     * Returns a value from 10 to 99, used as a progress number when no real percentage is
     * available.
     */
    public int getRandomVal() {
        Random rand = new Random();
        int randomNumber = rand.nextInt(90) + 10;
        return randomNumber;
    }

    /**
     * Sends both passwords Base64-encoded together with the session and user ids. It returns the
     * server's Res flag and appends ErrorMsg to the result text when Res is false. A 200 reply
     * that cannot be parsed still counts as success, while a missing body or a non-200 status
     * gives false.
     */
    protected boolean changeUserPassword(String url, String oldPassword, String newPassword) {
        syncTask.publish("changeUserPassword...", "" + getRandomVal());
        Log.i("changepass", "here");
        JSONObject obj = new JSONObject();
        try {
            Integer employeeId = SystemUserDAL.getEmployeeID();
            obj.put("UID", employeeId);
            obj.put("SID", SyncTask.SID);
            obj.put("EmployeeID", employeeId);
            obj.put("SessionID", SyncTask.SID);
            obj.put("UserID", SystemUserDAL.getSystemUserID());

            obj.put("OldPassword", android.util.Base64.encodeToString(oldPassword.getBytes(), android.util.Base64.DEFAULT));
            obj.put("NewPassword", android.util.Base64.encodeToString(newPassword.getBytes(), android.util.Base64.DEFAULT));
            if (Globals.TenantId != null) {
                obj.put("TenantId", Globals.TenantId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputStream resultStream = WebServiceUtil.PostRequest(syncTask.url + "/ChangeUserPassword", obj, SyncTask.userToken);
        if (resultStream == null && WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK) {
            Log.i("changepass", "false");
            return false;
        }
        if (resultStream != null && WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK) {

            try {
                String s = WebServiceUtil.convertStreamToString(resultStream);
                JSONObject json = new JSONObject(s);
                Log.i("changepass", (((Boolean) json.get("Res")) + ""));
                Log.i("changepass", resultStream.toString());

                if (!(boolean) json.get("Res"))
                    WebServiceUtil.resultString += (String) json.get("ErrorMsg");

                return (boolean) json.get("Res");

            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK) return true;
        return false;
    }

    /**
     * Asks the server to build this employee's customer records before the main tables are synced.
     * It returns the Res flag, and on false it appends ErrorMsg. As in changeUserPassword, an
     * unparseable 200 reply counts as success, while a missing body or a non-200 status gives
     * false.
     */
    protected boolean createEmployeeCustomersTempRecords(String url) {
        syncTask.publish(MyApplication.getStringRes(R.string.createUserData), "" + getRandomVal());
        JSONObject obj = new JSONObject();
        try {
            Integer employeeId = SystemUserDAL.getEmployeeID();
            obj.put("UID", employeeId);
            obj.put("SID", SyncTask.SID);
            obj.put("EmployeeID", employeeId);
            obj.put("SessionID", SyncTask.SID);
            if (Globals.TenantId != null) {
                obj.put("TenantId", Globals.TenantId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        InputStream resultStream = WebServiceUtil.PostRequest(syncTask.url + "/CreateEmployeeCustomers", obj, SyncTask.userToken);
        if (resultStream == null && WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK)
            return false;
        if (resultStream != null && WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK) {

            try {
                String s = WebServiceUtil.convertStreamToString(resultStream);
                JSONObject json = new JSONObject(s);
                if (!(boolean) json.get("Res"))
                    WebServiceUtil.resultString += (String) json.get("ErrorMsg");
                return (boolean) json.get("Res");

            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (WebServiceUtil.statusCode == HttpURLConnection.HTTP_OK) return true;
        return false;
    }


}
