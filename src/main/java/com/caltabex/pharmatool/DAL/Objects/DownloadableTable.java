/*
 * Declares what a downloadable table must report: its server path, local path, download URL and
 * file name, plus a comparison method.
 */
package com.caltabex.pharmatool.DAL.Objects;

public interface DownloadableTable {


    String getServerPath();//server location

    String getLocalPath();//local path

    String getDownloadUrl();

    String getFileName();

    boolean compareAndIncludeFile(DownloadableTable downloadableTable);


}
