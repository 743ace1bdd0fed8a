package com.caltabex.pharmatool.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;
import com.caltabex.pharmatool.DAL.FileDownloadManagmentDAL;
import com.caltabex.pharmatool.DAL.Objects.FileDownloadManagment;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.util.UploadUtil;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Properties;

public class UploadFilesService extends IntentService {
    public UploadFilesService() {
        super(UploadFilesService.class.getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            uploadFileToServer();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    void uploadFileToServer() {

        SmartList<FileDownloadManagment> fileList = FileDownloadManagmentDAL.getFilesToUpload();

        for (int i = 0; i < fileList.size(); i++) {
            FileDownloadManagment file = fileList.get(i);
            if (file.IsDelete) {
                deleteSigleFileFromServer(UploadUtil.getFileServerPathFromDownloadUrl(file.DownloadUrl));
                continue;
            }
            File locationFile = new File(UploadUtil.getFileLocalPath(file.DownloadUrl));
            uploadSigleFileToServer(file.DownloadUrl, locationFile, UploadUtil.getFileServerPathFromDownloadUrl(file.DownloadUrl));
        }

    }

    private void createFileInServer(ChannelSftp channelSftp, String remotePath) throws SftpException {
        try {
            String[] folders = remotePath.split("/");
            for (int i = 0; i < folders.length - 1; i++) {
                String folder = folders[i];
                if (i == 0 && folder.equals("~"))
                    continue;
                if (folder.length() > 0) {
                    try {
                        channelSftp.cd(folder);
                    } catch (SftpException e) {

                        channelSftp.mkdir(folder);
                        channelSftp.cd(folder);
                        WebServiceUtil.resultString += e.getMessage();

                    }
                }
            }
        } catch (Exception ex) {
            ex.toString();
        }
    }

    private void deleteFileInServer(ChannelSftp channelSftp, String remotePath) throws SftpException {
        try {
            Log.i("paththth", remotePath);
            channelSftp.rm(remotePath);

        } catch (Exception e) {
            Log.i("asda", "asdasd");

        }
    }

    public String getPPKFilePath() {
        File cacheFile = new File(getCacheDir() + "/pnew.ppk");
        if (!cacheFile.exists()) {
            try {
                InputStream inputStream = getAssets().open("pnew.ppk");
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                FileOutputStream fos = new FileOutputStream(cacheFile);
                fos.write(buffer);
                fos.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return cacheFile.getPath();
    }

    private void uploadSigleFileToServer(String arabicTitle, File locationFile, String filelocationInserver) {
        Session session = null;
        try {

            Log.i("filelocationInserver", filelocationInserver);

            int size = (int) locationFile.length();
            byte[] buffer = new byte[size];
            FileInputStream fnewin = new FileInputStream(locationFile);
            fnewin.read(buffer);

            JSch jSch = new JSch();

            session = jSch.getSession(MyApplication.setting.PPKUserName, MyApplication.setting.PPKHost, 22);

            session.setPassword(MyApplication.setting.PPKPassword);

            Properties config = new Properties();
            config.put("StrictHostKeyChecking", "no");
            session.setConfig(config);

            session.connect();

            Channel channel = session.openChannel("sftp");
            channel.connect();
            ChannelSftp channelSftp = (ChannelSftp) channel;
            channelSftp.cd("..");
            channelSftp.cd("..");
            channelSftp.cd(MyApplication.setting.UploadServerPath);

            createFileInServer(channelSftp, filelocationInserver);
            ByteArrayInputStream fileServerInputStream = new ByteArrayInputStream(buffer);

            channelSftp.put(fileServerInputStream, locationFile.getName(), null);

            fileServerInputStream.close();
            if (channelSftp.getExitStatus() == -1) {
                Log.i("upload result", "succeeded");

            } else
            {
                Log.i("upload faild ", "faild");

            }

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);

        } finally {
            if (session != null)
                session.disconnect();
        }
    }

    private void deleteSigleFileFromServer(String filelocationInserver) {
        Session session = null;
        try {

            Log.i("filelocationInserver", filelocationInserver);

            JSch jSch = new JSch();

            session = jSch.getSession(MyApplication.setting.PPKUserName, MyApplication.setting.PPKHost, 22);

            session.setPassword(MyApplication.setting.PPKPassword);

            Properties config = new Properties();
            config.put("StrictHostKeyChecking", "no");
            session.setConfig(config);

            session.connect();

            Channel channel = session.openChannel("sftp");
            channel.connect();
            ChannelSftp channelSftp = (ChannelSftp) channel;

            String path = filelocationInserver;
            if (filelocationInserver != null && filelocationInserver.length() > 0)
                path = filelocationInserver.substring(1);
            deleteFileInServer(channelSftp, MyApplication.setting.UploadServerPath + path);

            if (channelSftp.getExitStatus() == -1) {
                Log.i("upload result", "succeeded");

            } else
            {
                Log.i("upload faild ", "faild");

            }

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);

        } finally {
            if (session != null)
                session.disconnect();
        }
    }
}
