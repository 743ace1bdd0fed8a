/*
 * Describes one kind of entity: its display name, the table it is stored in, and its id field. It
 * also holds settings for attachments, images and approval flow, plus the field that names the
 * owning employee. getAttachmentsFolder turns the stored folder string into the path the caller
 * uses.
 */
package com.caltabex.pharmatool.DAL.Objects;

public class Entity extends EntObject {

    @DBName(dbname = "EntityID")
    @PK
    public Integer EntityID;

    @DBName(dbname = "EntityDisplayName")
    public String EntityDisplayName;

    @DBName(dbname = "EntityTableName")
    public String EntityTableName;

    @DBName(dbname = "IDField")
    public String IDField;

    @DBName(dbname = "Attachments")
    public Boolean Attachments;

    @DBName(dbname = "AllowApprovalFlow")
    public Boolean AllowApprovalFlow;

    @DBName(dbname = "AttachmentMaxSizeKB")
    public Integer AttachmentMaxSizeKB;

    @DBName(dbname = "Images")
    public Boolean Images;

    @DBName(dbname = "ImageSource")
    public Integer ImageSource;

    @DBName(dbname = "AttachmentsFolder")
    public String AttachmentsFolder;


    @DBName(dbname = "OwnerEmployeeField")
    public String OwnerEmployeeField;
    
    
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;


    public String getAttachmentsFolder() {
        // A non-null value loses its first character, so "~/Uploads/Docs" becomes "/Uploads/Docs",
        // matching the leading slash of the fallback; a non-null empty string throws
        // StringIndexOutOfBoundsException, so a stored folder needs at least one character.
        return AttachmentsFolder != null ? AttachmentsFolder.substring(1) : "/Uploads/GenericAttachmentsFolder";
    }


}
