/*
 * Holds one product presentation row and, as a DownloadableTable, supplies a download URL, a file
 * name and a local device path for its file. @JsonIgnoreProperties makes Jackson skip a property
 * named "Presentation". getFile and IsValidImage build on the inherited getHeavyFieldFile and on
 * ImageUtil. PresentationType is not tagged with @DBName and starts as "CLM".
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.caltabex.pharmatool.util.ImageUtil;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

/**
 * @(#)ProductPresentation.java
 */
@JsonIgnoreProperties({"Presentation"})
public class ProductPresentation extends EntObject implements Serializable, DownloadableTable {


    private static final long serialVersionUID = -8325199021497773765L;
    @DBName(dbname = "ProductPresentationID")
    @PK
    public Integer ProductPresentationID;

    @DBName(dbname = "FK_ProductID")

    public Integer FKProductID;

    @DBName(dbname = "Description")

    public String Description;

    @DBName(dbname = "PresentationUrl")

    public String PresentationUrl;

    @DBName(dbname = "CLMStartingSlideName")

    public String CLMStartingSlideName;
    @DBName(dbname = "PresentationContentType")

    public String PresentationContentType;
    @DBName(dbname = "IsActive")

    public Boolean IsActive;

    @DBName(dbname = "DateAdded")

    public Date DateAdded;

    @DBName(dbname = "FK_AddedByID")

    public Integer FKAddedByID;

    @DBName(dbname = "DateModified")

    public Date DateModified;

    @DBName(dbname = "FK_ModifiedByID")

    public Integer FKModifiedByID;

    @DBName(dbname = "ROW_STATE")

    public Integer ROW_STATE;

    @DBName(dbname = "PathUrl")

    public String PathUrl;

    @DBName(dbname = "PresentationFileName")

    public String PresentationFileName;

    @DBName(dbname = "IsCLM")
    public Boolean IsCLM;


    // Has no @DBName tag, so it carries no column name, and it holds "CLM" until reassigned.
    public String PresentationType = "CLM";


    // Takes the text after the last dot. "deck.v2.zip" gives "zip"; "readme" has no dot and gives
    // ""; "file." gives "". A null PresentationFileName throws NullPointerException.
    public String getExtension() {
        int lastIndex = PresentationFileName.lastIndexOf(".");
        return lastIndex < 0 ? "" : PresentationFileName.substring(lastIndex + 1);
    }

    // Passes this class's simple name, "ProductPresentation", and the literal "Presentation" to
    // the inherited getHeavyFieldFile.
    public File getFile() {
        return getHeavyFieldFile(ProductPresentation.class.getSimpleName(), "Presentation");
    }

    // Checks the file from getFile with ImageUtil.IsValidImage, so it depends on the same path
    // that getFile builds.
    public boolean IsValidImage() {
        return ImageUtil.IsValidImage(getFile());
    }


    // Joins the inherited getTableName value T and the ID into
    // "Android/data/com.caltabex.pharmatool/files/T/42/Presentation" for ID 42. A null
    // ProductPresentationID puts "null" into the path.
    @Override
    public String getLocalPath() {
        return "Android/data/com.caltabex.pharmatool/files/"+getTableName()+"/"+ProductPresentationID+"/Presentation";

    }

    // Returns PresentationUrl unchanged, so a row with no URL yields null.
    @Override
    public String getDownloadUrl() {
        return PresentationUrl;
    }

    @Override
    public String getFileName() {
        return PresentationFileName;
    }

    // Returns false for every argument, including null, without reading it.
    @Override
    public boolean compareAndIncludeFile(DownloadableTable newFile) {
        return false;
    }

    // Always returns an empty string, whatever the row holds.
    @Override
    public String getServerPath() {
        return "";
    }
}
