package com.caltabex.pharmatool.services;

import static com.caltabex.pharmatool.JobTestSupport.freshDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.caltabex.pharmatool.DAL.Objects.UserLocation;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.util.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 46: the tracking service stores each position the location stand-in hands it, and keeps
 * the GPS fix time for the clock check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LocationTrackingTest {

    @Test
    public void trackingStoresAFedLocation() throws Exception {
        freshDatabase();
        Globals.currentEmployeeId = "2";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        Robolectric.buildService(LocationTrackerEnhancedService.class).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.95);
        fix.setLongitude(35.93);
        fix.setTime(1234567L);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        List<UserLocation> stored = new UserLocation().loadAll();
        assertEquals(1, stored.size());
        assertEquals(31.95, stored.get(0).Latitude, 1e-9);
        assertEquals("2", stored.get(0).FKEmployeeID);
        assertTrue(stored.get(0).FKCallID == null);
        assertEquals(1234567L, RuntimeEnvironment.getApplication().getSharedPreferences("pharmaPrefs", 0).getLong("TimeFromGPS", 0));
    }
}
