package com.caltabex.pharmatool.DAL.Objects;

import java.util.Date;
import java.util.UUID;

/**
 * One attachment row that ties a named file to an entity instance through EntityInstanceID and
 * FK_EntityID, keyed by a UUID. The full constructor fills in the id, extension and type by
 * itself, while the no-argument constructor leaves everything null. getLocalPath derives a
 * relative path from the stored URL.
 */
public class EntityAttachment extends EntObject {

    @DBName(dbname = "EntityAttachmentID")
    @PK
    public UUID EntityAttachmentID;

    @DBName(dbname = "EntityInstanceID")
    public String EntityInstanceID;

    @DBName(dbname = "FK_EntityID")
    public Integer FK_EntityID;

    @DBName(dbname = "AttachmentName")
    public String AttachmentName;

    @DBName(dbname = "AttachmentUrl")
    public String AttachmentUrl;

    @DBName(dbname = "FK_AddedByID")
    public Integer FK_AddedByID;

    @DBName(dbname = "DateAdded")
    public Date DateAdded;

    @DBName(dbname = "AttachmentExt")
    public String AttachmentExt;

    @DBName(dbname = "AttachmentType")
    public String AttachmentType;
    
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
    
    

    public EntityAttachment(String entityInstanceId, Integer entityId, String name, Integer userId, Date date) {
        // AttachmentName must be assigned before getExtension runs, because the extension is read
        // from it; the id is a fresh random UUID on every construction, and AttachmentType is set
        // to "Image" whatever the extension is.
        this();
        this.EntityInstanceID = entityInstanceId;
        this.FK_EntityID = entityId;
        this.AttachmentName = name;
        this.FK_AddedByID = userId;
        this.DateAdded = date;
        this.EntityAttachmentID = UUID.randomUUID();
        this.AttachmentExt = getExtension();
        this.AttachmentType = "Image";
    }

    public String getExtension() {
        // The last dot is used, so "scan.tar.gz" gives ".gz", "photo.jpg" gives ".jpg", "name."
        // gives ".", and a name with no dot gives ""; a null AttachmentName throws
        // NullPointerException here.
        int dotIndex = AttachmentName.lastIndexOf(".");
        String extension = dotIndex < 0 ? "" : "." + AttachmentName.substring(dotIndex + 1);
        return extension;
    }

    public EntityAttachment() {
    }

    public String getLocalPath() {
        // The first two characters are dropped, so "~/Uploads/a.jpg" becomes "Uploads/a.jpg"; a
        // null URL or one shorter than two characters throws.
        return AttachmentUrl.substring(2);
    }


}
