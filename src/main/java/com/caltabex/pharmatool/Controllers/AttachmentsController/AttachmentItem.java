/*
 * Holds one attachment as a bitmap, its file path, its file name and its original source path. The
 * file name is the last segment of the path. Items built from a picked file are flagged isAdded.
 * Items built from a stored EntityAttachment carry that record's id and are not flagged.
 * saveToEntityAttachment copies the original file into an attachments folder and sets the record's
 * URL from where the copy landed. It then queues that URL for upload and saves the record.
 */
package com.caltabex.pharmatool.Controllers.AttachmentsController;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caltabex.pharmatool.DAL.FileDownloadManagmentDAL;
import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;
import com.caltabex.pharmatool.util.UploadUtil;

import java.io.File;
import java.util.UUID;

public class AttachmentItem {
    private Bitmap image;

    public String getFileName() {
        return fileName;
    }

    private String fileName;
    private String filePath;

    private String AttachmentType;

    /**
     * Set only from an existing EntityAttachment or by copying another item; the grid adapter uses
     * it to find the stored record to delete.
     */
    public UUID id;
    /**
     * True only for items made from a picked file path, which are the only items the grid adapter
     * persists.
     */
    public  boolean isAdded;

    public AttachmentItem() {
    }

    /** A copy of another item, for objects.ImageItem. */
    protected AttachmentItem(AttachmentItem other) {
        this.image = other.image;
        this.fileName = other.fileName;
        this.filePath = other.filePath;
        this.AttachmentType = other.AttachmentType;
        this.FileOriginalPath = other.FileOriginalPath;
        this.id = other.id;
        this.isAdded = other.isAdded;
    }

    private AttachmentItem(Bitmap image, String filePath,UUID id,String fileOriginalPath) {
        this.image = image;
        this.filePath =  filePath;
        this.FileOriginalPath = fileOriginalPath;
        // A path such as "folder/sub/photo.jpg" yields "photo.jpg"; a path with no slash yields
        // the whole string.
        String[] parts = filePath.split("/");
        this.fileName = parts[parts.length - 1];
        isAdded = false;
        this.id = id;
    }


    /**
     * filePath is decoded for display while fileRealPath is kept as the source copied on save;
     * decodeFile returns null if the file cannot be decoded.
     */
    public AttachmentItem(String filePath, String fileRealPath) {
        this.FileOriginalPath = fileRealPath;
        this.image = BitmapFactory.decodeFile(filePath);
        this.filePath = filePath;
        String[] parts = filePath.split("/");
        this.fileName = parts[parts.length - 1];
        isAdded=true;
    }

    /**
     * Holds only a bitmap, so its name, path and id stay null; the grid adapter uses this form for
     * its add icon.
     */
    public AttachmentItem(Bitmap image) {
        this.image = image;
    }

    public Bitmap getImage() {
        return image;
    }
    private String FileOriginalPath;


    public static AttachmentItem EntityAttachmentToImageItem(EntityAttachment entityAttachment) {
        String fileName = entityAttachment.AttachmentName;
        String filePath = UploadUtil.uploadFolderPath+ entityAttachment.getLocalPath();
        File file = new File(filePath);
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
        // Items loaded from stored records get an empty original path and isAdded false.
        return new AttachmentItem(bitmap, filePath ,entityAttachment.EntityAttachmentID,"");
    }

    public void saveToEntityAttachment(String attachmentsFolder,EntityAttachment entityAttachment) {
        // The file is copied first because the URL is built from the copy's parent folder. The
        // record is saved last, after its URL is set.
        File file = UploadUtil.saveFileLocallyGeneric(attachmentsFolder,entityAttachment.EntityInstanceID,fileName,new File(FileOriginalPath));
        entityAttachment.AttachmentUrl = UploadUtil.getFileServerPath(file.getParent())+"/"+fileName;
        FileDownloadManagmentDAL.insertUplaodFile(UploadUtil.buildDownloadableUrl(entityAttachment.AttachmentUrl));
        entityAttachment.save();
    }
}
