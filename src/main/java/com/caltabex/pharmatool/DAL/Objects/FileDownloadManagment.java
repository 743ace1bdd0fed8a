package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

/**
 * Local record of a file downloaded from, or waiting to be uploaded to, the file server:
 * IsUpload marks an upload, IsDelete a deletion to carry out on the server, IsActive a file still
 * in use; ModifiedDate and Size are the server values the download was taken at.
 */
public class FileDownloadManagment extends EntObject implements Serializable {

    private static final long serialVersionUID = 3907725871660235817L;

    @PK
    @DBName(dbname = "FileDownloadManagmentID")
    public Integer FileDownloadManagmentID;

    @DBName(dbname = "DownloadUrl")
    public String DownloadUrl;

    @DBName(dbname = "FileName")
    public String FileName;

    @DBName(dbname = "LocalPath")
    public String LocalPath;

    @DBName(dbname = "ServerPath")
    public String ServerPath;

    @DBName(dbname = "ModifiedDate")
    public Date ModifiedDate;

    @DBName(dbname = "Size")
    public Double Size;

    @DBName(dbname = "IsActive")
    public boolean IsActive;

    @DBName(dbname = "IsUpload")
    public boolean IsUpload;

    @DBName(dbname = "IsDelete")
    public boolean IsDelete;
}
