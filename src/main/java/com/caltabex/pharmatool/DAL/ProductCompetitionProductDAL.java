/*
 * Looks up the competition products recorded for one product, filtering on its product foreign key
 * with a bound parameter.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.ProductCompetitionProduct;

import java.util.List;

public class ProductCompetitionProductDAL {
    public static List<ProductCompetitionProduct> getCompetitionProductsByProductId(Integer id) {
        return new ProductCompetitionProduct().loadByQuery("FK_ProductId = ?", new Object[]{id});
    }
}
