package com.caltabex.pharmatool.services;

import android.Manifest;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.caltabex.pharmatool.DAL.UserLocationDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.SyncFramework.PharmaSyncTask;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.business.CallBusiness;

public class LocationTrackerService extends IntentService implements LocationListener {

    static LocationManager locationManager;
    private boolean active = true;

    public LocationTrackerService() {
        super(LocationTrackerService.class.getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        active = false;
    }

    private void syncBackwardUserLocations() {
        String[][] callTables = {{"UserLocation"}, {"UserLocation"}};
        SyncTask pharmaTasks = new PharmaSyncTask(null);
        ((PharmaSyncTask) pharmaTasks).skipDateUpdate = true;
        CallBusiness.logInsertion("+++++++ sync from User Location thread ++++++++");

        pharmaTasks.execute(false, SyncTask.TaskType.SyncBack, callTables);

    }

    @Override
    protected void onHandleIntent(Intent intent) {

        while (active) {
            try {
                syncBackwardUserLocations();

                Thread.sleep(120000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onLocationChanged(Location location) {
        try {
            if (location.getProvider().equals(LocationManager.GPS_PROVIDER) && location != null) {
                Log.i("gps", "in gps provider");

                SharedPreferences sprefs = getSharedPreferences("pharmaPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sprefs.edit();
                editor.putLong("TimeFromGPS", location.getTime());
                editor.apply();
                MyApplication.TimeFromGPS = location.getTime();
            }

            UserLocationDAL.insertCurrentUserLocation(location);

        } catch (Exception e) {
            Log.i("LocationDetector", "got an Error while saving loction" + e.toString());
            e.printStackTrace();
        }
        Log.i("longLat", (location.getLatitude() + " , " + location.getLongitude()));
    }

    @Override
    public void onStatusChanged(String provider, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        registerMe();
        return super.onStartCommand(intent, flags, startId);
    }

    private void registerMe() {
        Log.i("LocationDetector", "service again");
        if (Build.VERSION.SDK_INT >= 21 && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {

            return;
        }
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gpsEnabled) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 100, this);
        }
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 100, this);
        Log.i("LocationDetector", "location register done");
    }

    public IntentService getActivity() {
        return this;
    }
}
