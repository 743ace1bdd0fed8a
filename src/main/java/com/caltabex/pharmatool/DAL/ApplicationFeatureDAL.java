/*
 * Decides whether an application feature is switched on. It matches the feature type's str value
 * against stored ApplicationFeature names with a LIKE substring search, then reads TurnedOn from
 * the first match. The two lookups differ in how a missing row or a failing query is handled.
 * isSaleEnable returns true without reading storage.
 */
package com.caltabex.pharmatool.DAL;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.DAL.Objects.SmartList;

public class ApplicationFeatureDAL {

    public static boolean isActive(ApplicationFeature.FeatureType featureType) {
        ApplicationFeature applicationFeature = new ApplicationFeature();
        SmartList<ApplicationFeature> applicationFeatureList = applicationFeature.loadByQuery("ApplicationFeatureName like '%" + featureType.str + "%' ");
        // A null or empty result counts as off, so a feature with no matching row is disabled.
        if (applicationFeatureList == null || applicationFeatureList.size() <= 0) {
            return false;
        }

        return applicationFeatureList.first().TurnedOn;
    }




    public static boolean isSaleEnable(){
        return true;
    }

    public static boolean isFeatureEnabled(ApplicationFeature.FeatureType featureType) {
        boolean val;
        try {
            ApplicationFeature applicationFeature = new ApplicationFeature();
            SmartList<ApplicationFeature> applicationFeatureList = applicationFeature.loadByQuery("ApplicationFeatureName like '%" + featureType.str + "%' ");
            ApplicationFeature applicationFeature1 = applicationFeatureList.first();
            val = applicationFeature1 != null && applicationFeature1.TurnedOn;

        } catch (Exception e) {
            // Any exception is recorded in Crashlytics and reported as disabled, including the one
            // raised when the query returns a null list.
            FirebaseCrashlytics.getInstance().recordException(e);
            val = false;
        }

        return val;
    }
}
