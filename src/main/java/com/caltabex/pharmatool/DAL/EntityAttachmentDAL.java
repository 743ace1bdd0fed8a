/*
 * Reads EntityAttachment rows, either those of one entity instance or every row with a URL, and
 * converts them into attachment items or downloadable URLs. The conversions keep the order in
 * which loadByQuery returns the rows.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.Controllers.AttachmentsController.AttachmentItem;
import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.util.UploadUtil;

import java.util.ArrayList;

public class EntityAttachmentDAL {

    public static ArrayList<EntityAttachment> getAttachmentsByEntityID (String entityID) {
        EntityAttachment entityAttachment = new EntityAttachment();

        return (ArrayList<EntityAttachment>)entityAttachment.loadByQuery(
            "EntityInstanceID = ?",
            new Object[]{entityID});
    }

    public static ArrayList<AttachmentItem> loadDataAsAttachmentItems(String entityID) {
        ArrayList<AttachmentItem> itemList = new ArrayList<>();

        ArrayList<EntityAttachment> attachmentList = getAttachmentsByEntityID(entityID);

        for (int i = 0; i < attachmentList.size(); i++) {
            // Each attachment becomes one item through AttachmentItem.EntityAttachmentToImageItem,
            // so the item list matches the attachments one to one.
            itemList.add(AttachmentItem.EntityAttachmentToImageItem(attachmentList.get(i)));
        }

        return itemList;
    }

    public static ArrayList<String> getEntityAttachmentURLs() {
        ArrayList<String> imageURLs = new ArrayList<>();
        EntityAttachment entityAttachments = new EntityAttachment();
        // Not limited to one entity: every attachment with a stored URL, across all entities, is
        // included.
        SmartList<EntityAttachment> attachmentsList = entityAttachments.loadByQuery("AttachmentUrl IS NOT NULL");

        for (EntityAttachment entityAttachment : attachmentsList) {
            // Each stored URL is passed through UploadUtil.buildDownloadableUrl before it is
            // returned.
            imageURLs.add(UploadUtil.buildDownloadableUrl(entityAttachment.AttachmentUrl));
        }

        return imageURLs;
    }
}
