package com.caltabex.pharmatool;

import android.net.Uri;

import java.io.File;

/**
 * A file handed to the download manager: where it is stored, its name, and the file it becomes.
 */
public class DownloadManagerFileDetails {
    private final Uri fileStorageDestinationUri;
    private final String fileName;
    private final File downloadedFile;

    public DownloadManagerFileDetails(Uri fileStorageDestinationUri, String fileName, File downloadedFile) {
        this.fileStorageDestinationUri = fileStorageDestinationUri;
        this.fileName = fileName;
        this.downloadedFile = downloadedFile;
    }

    public Uri getFileStorageDestinationUri() {
        return fileStorageDestinationUri;
    }

    public String getFileName() {
        return fileName;
    }

    public File getDownloadedFile() {
        return downloadedFile;
    }
}
