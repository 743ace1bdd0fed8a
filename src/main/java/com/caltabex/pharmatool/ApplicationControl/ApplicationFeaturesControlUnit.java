/*
 * Answers whether a given feature type is enabled by delegating the check entirely to
 * ApplicationFeatureDAL.
 */
package com.caltabex.pharmatool.ApplicationControl;

import com.caltabex.pharmatool.DAL.ApplicationFeatureDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;

public class ApplicationFeaturesControlUnit {


    public static boolean isFeatureEnabled (ApplicationFeature.FeatureType featureType){
        return ApplicationFeatureDAL.isFeatureEnabled(featureType);
    }
}
