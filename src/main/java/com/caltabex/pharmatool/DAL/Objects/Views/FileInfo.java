/*
 * Holds facts about a file. One constructor sets the local File and the server path, the other
 * sets the content length and the download date, and the fields it does not set stay null.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import java.io.File;
import java.util.Date;

public class FileInfo {
    public File file;
    public String serverpath;
    public Double contentLength;
    public Date downloadDate;

    @Override
    public String toString() {
        return "FileInfo{" +
                "contentLength=" + contentLength +
                ", downloadDate=" + downloadDate +
                ", file=" + file +
                ", serverpath='" + serverpath + '\'' +
                '}';
    }

    /**
     * Used for remote metadata. Leaves file and serverpath null.
     */
    public FileInfo(Double contentLength, Date downloadDate) {
        this.contentLength = contentLength;
        this.downloadDate = downloadDate;
    }

    /**
     * Used for a local copy. Leaves contentLength and downloadDate null.
     */
    public FileInfo(File file, String serverpath) {
        this.file = file;
        this.serverpath = serverpath;
    }
}
