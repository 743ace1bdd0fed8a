/*
 * Callbacks through which filter choices reach an implementer, one per filter: employee id,
 * speciality, classification, type, area, customer name and clinic group.
 */
package com.caltabex.pharmatool.calendar;

import com.caltabex.pharmatool.DAL.Objects.Classification;
import com.caltabex.pharmatool.DAL.Objects.ClinicGroup;
import com.caltabex.pharmatool.DAL.Objects.GeographicalArea;
import com.caltabex.pharmatool.DAL.Objects.Speciality;

public interface filtersInterface {

    public void empFilterSelection(int employeeId);

    public void specialityFilterSelection(Speciality speciality);

    public void classificationFilterSelection(Classification classification);

    public void typeFilterSelection(int type);

    public void areaFilterSelection(GeographicalArea geoArea);

    public void custNameFilter(String name);

    public void clinicSelection(ClinicGroup clinicGroup);
}
