/*
 * Background task that downloads an APK, shows progress, and reports the outcome to a
 * DownloadNewAPK callback. It first shows a blocking dialog on the UI thread. It then reads the
 * URL and file name from MyApplication.apkJson off the UI thread and streams the file into the
 * external Download folder. Progress updates and the final result are delivered back on the UI
 * thread. PATH and fileName are written in the background and then read in onPostExecute, so the
 * path passed to the success handler depends on downloadAPK having run first.
 */
package com.caltabex.pharmatool.SyncFramework;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.caltabex.pharmatool.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class APKVesionChecker extends AsyncTask<String, Integer, Boolean> {
    Context context;
    ProgressDialog bar;
    String apkUrl = "";
    String fileName = "";
    DownloadNewAPK object;
    private String PATH = "";

    public APKVesionChecker(Context context, DownloadNewAPK obj) {
        this.context = context;
        object = obj;
    }

    /**
     * Starts the system installer for the APK at the given path. From API 24 the file is exposed
     * through the app's FileProvider as a content URI with read permission granted; older versions
     * pass a plain file URI. FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
     */
    void OpenNewVersion(String location) {
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = null;
            Intent intent1 = null;
            File file = new File(location);
            apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent1);
        } else {
            File file = new File(location);
            Uri path = Uri.fromFile(file);
            Intent objIntent = new Intent(Intent.ACTION_VIEW);
            objIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            objIntent.setDataAndType(path, "application/vnd.android.package-archive");
            context.startActivity(objIntent);
        }
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        try {
            if (MyApplication.apkJson != null) {
                apkUrl = MyApplication.apkJson.getString("ApkURL");
                fileName = MyApplication.apkJson.getString("FileName");
                return downloadAPK(apkUrl, fileName);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPreExecute() {
        // Non-cancellable and indeterminate until the first progress value arrives, so the user
        // cannot dismiss it mid-download.
        bar = new ProgressDialog(context);
        bar.setCancelable(false);
        bar.setMessage("Downloading...");
        bar.setIndeterminate(true);
        bar.setCanceledOnTouchOutside(false);
        bar.show();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        // The first update switches the bar to a 0–100 scale; any value above 99 shows the
        // finishing message instead of a percentage.
        bar.setIndeterminate(false);
        bar.setMax(100);
        bar.setProgress(values[0]);
        String msg = "";
        if (values[0] > 99) {
            msg = "Finishing... ";
        } else {
            msg = "Downloading... " + values[0] + "%";
        }
        bar.setMessage(msg);
    }

    /**
     * Writes into the external Download folder, creating it if needed, and returns true only after
     * the whole stream has been copied. Any exception returns false.
     */
    private boolean downloadAPK(String url, String filename) {
        try {
            PATH = Environment.getExternalStorageDirectory() + "/Download/";
            File file = new File(PATH);
            file.mkdirs();
            File outputFile = new File(file, filename);
            // Rejects names that resolve outside the folder, such as "../x.apk", by comparing
            // canonical paths with a trailing separator. This also keeps a sibling folder whose
            // name merely starts with "Download" from matching.
            if (!outputFile.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                return false;
            }

            // Any earlier file with the same name is removed, so each run writes a fresh file.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            FileOutputStream fos = new FileOutputStream(outputFile);

            HttpURLConnection connection = null;
            URL downloadURL = new URL(url);
            connection = (HttpURLConnection) downloadURL.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            InputStream is = connection.getInputStream();

            byte[] buffer = new byte[1024];
            int length;
            int byteReads = 0;
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
                byteReads += length;
                // The percentage is bytes read times 100 divided by a fixed constant, not the
                // response length. For example, after 715,846 bytes it publishes 50.
                publishProgress(byteReads * 100 / 1431692);
            }
            fos.close();
            is.close();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // Dismisses the dialog before calling the handler, so the handler may show its own UI.
        if (bar != null && bar.isShowing()) {
            bar.dismiss();
        }
        if (aBoolean) {
            object.handleDownloadSuccess(PATH + fileName);
        } else {
            object.handleDownloadFailure();
        }
    }
}
