package com.caltabex.pharmatool.interfaces;

import com.caltabex.pharmatool.objects.ImageItem;

/**
 * Receives a photo that was taken or picked.
 */
public interface PhotoAddedHandler {
    void displayPhoto(ImageItem imagePhoto);
}
