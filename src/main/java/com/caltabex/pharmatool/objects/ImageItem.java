package com.caltabex.pharmatool.objects;

import com.caltabex.pharmatool.Controllers.AttachmentsController.AttachmentItem;
import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;

/**
 * A photo attachment tile: the same thing as AttachmentItem, under the name the photo screens use.
 */
public class ImageItem extends AttachmentItem {

    public ImageItem(String filePath, String fileRealPath) {
        super(filePath, fileRealPath);
    }

    private ImageItem(AttachmentItem item) {
        super(item);
    }

    public static ImageItem EntityAttachmentToImageItem(EntityAttachment entityAttachment) {
        return new ImageItem(AttachmentItem.EntityAttachmentToImageItem(entityAttachment));
    }
}
