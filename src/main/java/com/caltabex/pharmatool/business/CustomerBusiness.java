/*
 * Composes a customer label from a doctor and the place of the call, in the form "doctor @ place",
 * for display.
 */
package com.caltabex.pharmatool.business;

import com.caltabex.pharmatool.DAL.DoctorClinicDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

public class CustomerBusiness {
    /**
     * The place is the organization's name when organizationId is given, otherwise the clinic's
     * group name, or the clinic's address when it has no group. Example: a doctor "A" and an
     * organization "B" give "A @ B". With only a place, the label is the place alone. With no ids
     * at all the result is "". Any failed lookup also returns "".
     */
    public static String getCustName(Integer organizationId, Integer clinicId, Integer doctorId) {
        try {
            String doctorName = "";
            String clinicName = "";
            if (doctorId != null) {
                doctorName = ((Doctor) new Doctor().loadByPrimaryKey2(doctorId)).DoctorName;
            }
            if (organizationId != null) {
                clinicName = ((Organization) new Organization().loadByPrimaryKey2(organizationId)).OrganizationName;
            } else {
                if (clinicId != null) {
                    DoctorClinic doctorClinicByID = DoctorClinicDAL.getDoctorClinicByID(clinicId);
                    if (doctorClinicByID.FK_ClinicGroupID != null)
                        clinicName = DoctorClinicDAL.getClinicGroupName(doctorClinicByID.FK_ClinicGroupID);
                    else
                        clinicName = doctorClinicByID.Address;

                }
            }
            if (clinicName != null && !clinicName.isEmpty()) {
                if (doctorName != null && !doctorName.isEmpty())
                    doctorName += " @ " + clinicName;
                else
                    doctorName = clinicName;
            }
            // Reached only when the loaded doctor has a null name and there is no place; the label
            // then falls back to the localized "unspecified" string.
            if (doctorName == null) {
                doctorName = MyApplication.getInstance().getString(R.string.unspecified);
            }
            return doctorName;
        } catch (Exception e) {
            return "";
        }
    }
}
