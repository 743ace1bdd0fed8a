/*
 * Background task that uploads the file img.jpg from external storage to a fixed FTP host on port
 * 21, logging in and letting the client choose the transfer type. The transfer listener's
 * callbacks do nothing, so the result is known only through exceptions. Those are printed, then
 * the client is disconnected.
 */
package com.caltabex.pharmatool.SyncFramework;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import it.sauronsoftware.ftp4j.FTPClient;
import it.sauronsoftware.ftp4j.FTPDataTransferListener;

import java.io.File;

public class FtpUpload extends AsyncTask<Void, Void, Integer> {
    static final String FTP_HOST = "10.10.10.43";

    @Override
    protected Integer doInBackground(Void... arg0) {
        String fileName = Environment.getExternalStorageDirectory().getPath() + "/img.jpg";
        uploadFile(new File(fileName));

        return 0;
    }

    protected void onPostExecute(Void result) {
        Log.v("FTPTask", "FTP connection complete");
    }

    /**
     * Any failure in connect, login or upload is caught here. The client is disconnected only on
     * that path, and an error during disconnect is printed as well.
     */
    public void uploadFile(File uploadFilePath1) {
        FTPClient client = new FTPClient();

        try {

            client.connect(FTP_HOST, 21);
            client.login("ftp.user", "PASSWORD_PLACEHOLDER");
            client.setType(FTPClient.TYPE_AUTO);

            client.upload(uploadFilePath1, new FTPDataTransferListener() {

                @Override
                public void transferred(int length) {

                }

                @Override
                public void started() {

                }

                @Override
                public void failed() {

                }

                @Override
                public void completed() {

                }

                @Override
                public void aborted() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            try {
                client.disconnect(true);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
