package com.caltabex.pharmatool;

import android.net.Uri;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.FileDownloadManagment;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.util.UploadUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Started by the home screen: fetches, in the background, the files that the last sync listed
 * for download (the active download rows of FileDownloadManagment) but that are not on the
 * device, e.g. because a download of the sync did not finish. Each goes to its place under the
 * app's Uploads folder, through a temporary file so a broken download leaves nothing behind.
 */
public class DownloadSyncFiles {
    public DownloadSyncFiles(LandingActivity activity) {
        // The rows are read here, on the caller's thread, so the worker never touches the database.
        final ArrayList<String> missing = new ArrayList<>();
        try {
            SmartList<FileDownloadManagment> files = new FileDownloadManagment()
                    .loadByQuery("IsActive = 1 AND IsUpload = 0");
            for (FileDownloadManagment file : files) {
                if (file.DownloadUrl != null && !UploadUtil.isFileExists(file.DownloadUrl))
                    missing.add(file.DownloadUrl);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                for (String url : missing)
                    download(url);
            }
        }, "DownloadSyncFiles");
        if (!missing.isEmpty())
            worker.start();
    }

    private static void download(String url) {
        HttpURLConnection connection = null;
        try {
            Uri destination = UploadUtil.saveAnyFileLocal(url);
            if (destination == null)
                return;
            File target = new File(destination.getPath());
            File part = new File(target.getPath() + ".part");

            connection = (HttpURLConnection) new URL(url.replaceAll("\\s", "%20")).openConnection();
            connection.setRequestMethod("GET");
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.i("DownloadSyncFiles", "HTTP " + connection.getResponseCode() + " for " + url);
                return;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) != -1)
                    out.write(buffer, 0, length);
            } finally {
                out.close();
                in.close();
            }
            if (!part.renameTo(target))
                part.delete();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.i("DownloadSyncFiles", ex.toString());
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
