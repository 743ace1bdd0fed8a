/*
 * Loads a physical size category by primary key, returning null for a null id.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.PhysicalSizeCategory;

public class PhysicalSizeCategoryDAL {

    public static PhysicalSizeCategory getPhysicalSizeCategoryById(Integer id){
        if(id == null){
            return null;
        }
        return  (PhysicalSizeCategory) new PhysicalSizeCategory().loadByPrimaryKey2(id);
    }
}
