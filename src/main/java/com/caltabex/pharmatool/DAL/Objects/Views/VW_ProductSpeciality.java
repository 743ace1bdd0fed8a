/*
 * Reads specialities joined with ProductSpeciality on FK_SpecialityID = SpecialityID, adding that
 * join's Description column.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.Speciality;

public class VW_ProductSpeciality extends Speciality {
    private static final long serialVersionUID = -1127581202186379437L;

    @DBName(dbname = "Description")
    public String Description;

    /**
     * Each instance creates its own empty Speciality; nothing in this class fills it.
     */
    public Speciality speciality = new Speciality();

    @Override
    public String getTableName() {
        return "Speciality INNER JOIN ProductSpeciality ON FK_SpecialityID = SpecialityID";
    }
}
