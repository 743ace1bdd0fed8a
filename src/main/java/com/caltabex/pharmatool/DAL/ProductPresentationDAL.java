/*
 * Reads product presentation rows and turns a presentation's file into a display-sized bitmap. It
 * supplies the path URLs of every presentation that has one, the active presentations of a product
 * in file-name order, and the image for a single presentation.
 */
package com.caltabex.pharmatool.DAL;

import android.graphics.Bitmap;

import com.caltabex.pharmatool.DAL.Objects.ProductPresentation;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.util.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductPresentationDAL {

    public static ArrayList<String> getProductPresentationURLs(){
        ArrayList<String> urls = new ArrayList<>();
        SmartList<ProductPresentation> list = new ProductPresentation().loadByQuery("PathUrl IS NOT NULL");
        Iterator<ProductPresentation> iterator = list.iterator();
        while (iterator.hasNext()) {
            ProductPresentation productPresentation = iterator.next();
            urls.add(productPresentation.PathUrl);
        }
        return urls;
    }

    public static List<ProductPresentation> getActiveProductPresentationsByProductAndDoctor(Integer productId, Integer doctorId, boolean isClmIncludedAsVisual) {
        // When isClmIncludedAsVisual is false, only rows with isCLM = 0 are kept; when it is true,
        // CLM rows are listed with the rest.
        String selection = "FK_ProductID = ? AND IsActive = 1 "+
                (!isClmIncludedAsVisual ? " AND isCLM = 0" : "") ;
        // Sorting by file name puts a.jpg before b.jpg.
        List<ProductPresentation> presentations = new ProductPresentation().loadByQuery(selection, new Object[]{productId}, " PresentationFileName ASC");
        return presentations;
    }

    /**
     * Any exception, or an OutOfMemoryError, while resolving or decoding the file yields null, so
     * callers must treat null as no image.
     */
    public static Bitmap getBitmap(ProductPresentation productPresentation) {
        try {
            File file = productPresentation.getFile();
            String path = file.getPath();
            return ImageUtil.compressImageToDisplaySize(path);
        } catch (Exception | OutOfMemoryError e){
            return null;
        }
    }
}
