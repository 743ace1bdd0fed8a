/*
 * Reads product image rows: the active logo image of one product, and the path URLs of all images
 * that have a path, collected into a plain list of strings.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.ProductImage;
import com.caltabex.pharmatool.DAL.Objects.SmartList;

import java.util.ArrayList;
import java.util.Iterator;

public class ProductImageDAL {

	public static ProductImage getActiveProductImageByProductId(Integer productId) {
		// productId must not be null, because toString() is called on it; only the first matching
		// active logo row is returned.
		SmartList<ProductImage> list = new ProductImage().loadByQuery("FK_ProductID = ? AND IsActive = 1 AND IsLogo = 1", new String[]{productId.toString()}, null, "1");
		return (ProductImage) list.first();
	}

    public static ArrayList<String> getProductImageURLs(){
        ArrayList<String> urls = new ArrayList<>();
        SmartList<ProductImage> list = new ProductImage().loadByQuery("PathUrl IS NOT NULL");
        Iterator<ProductImage> iterator = list.iterator();
        while (iterator.hasNext()) {
            ProductImage productImage = iterator.next();
            urls.add(productImage.PathUrl);
        }
        return urls;
    }
}
