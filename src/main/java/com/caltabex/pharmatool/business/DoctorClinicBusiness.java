/*
 * Packs a location check result and a clinic id into an Intent, for returning as an activity
 * result.
 */
package com.caltabex.pharmatool.business;

import android.content.Intent;

import com.caltabex.pharmatool.util.DistanceUtil;
import com.caltabex.pharmatool.util.EnumUtil;

public class DoctorClinicBusiness {
    public static Intent createResultIntent(
            DistanceUtil.LocationCalcResult locationCalcResult,
            int clinicId) {
        Intent resultIntent = new Intent();
        // The enum goes in via EnumUtil; the clinic id travels separately under the "ClinicId"
        // extra.
        EnumUtil.serialize(locationCalcResult).to(resultIntent);
        resultIntent.putExtra("ClinicId", clinicId);
        return resultIntent;

    }
}
