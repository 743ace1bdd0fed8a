/*
 * Gives position and size values for an object placed on a map.
 */
package com.caltabex.pharmatool.business;

public interface LocationObject {
    Double getLongitude();
    Double getLatitude();
    Double getPhysicalSizeCategoryValue();
}
