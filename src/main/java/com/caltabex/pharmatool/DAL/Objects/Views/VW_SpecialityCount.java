/*
 * Holds one row of the VW_SpecialityCount view, pairing a speciality name with its doctor count,
 * and exposes accessors for the count.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.EntObject;

public class VW_SpecialityCount extends EntObject {
    @DBName(dbname = "SpecialityName")
    public String SpecialityName;
    @DBName(dbname = "DoctorCount")
    public Integer DoctorCount;

    public Integer getDoctorCount() {
        return DoctorCount;
    }

    public void setDoctorCount(Integer doctorCount) {
        DoctorCount = doctorCount;
    }

    @Override
    public String getTableName() {
        // Names the view explicitly as the source of rows.
        return "VW_SpecialityCount";
    }
}
