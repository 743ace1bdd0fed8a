package com.caltabex.pharmatool.services;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.UserLocationDAL;
import com.caltabex.pharmatool.MyApplication;

public class LocationTrackerEnhancedService extends Service {

    public static final String TAG = "LocationTrackerEnhancedService";

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    private static final long UPDATE_INTERVAL = 4000; /* 4 secs */
    private static final long FASTEST_INTERVAL = 2000; /* 2 sec */

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        //targetAPI fires up a notification on the f/g
        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "PharmaTools Channel",
                    NotificationManager.IMPORTANCE_DEFAULT);

            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle("")
                    .setContentText("").build();

            startForeground(1, notification);
        }
    }

    //not sticky: the system does not relaunch the service after killing it
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: called.");
        getLocation();
        return START_NOT_STICKY;
    }

    private void getLocation() {

        // ---------------------------------- LocationRequest ------------------------------------
        // Create the location request to start receiving updates
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setSmallestDisplacement(35);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "getLocation: stopping the location service.");
            stopSelf();
            return;
        }
        Log.d(TAG, "getLocation: getting location information.");
        locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {

                        Log.d(TAG, "onLocationResult: got location result. " + Thread.currentThread().getName());

                        Location location = locationResult.getLastLocation();
                        if (location != null && location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
                            Log.i("gps", "in gps provider");

                            SharedPreferences sprefs = getSharedPreferences("pharmaPrefs", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sprefs.edit();
                            editor.putLong("TimeFromGPS", location.getTime());
                            editor.apply();
                            MyApplication.TimeFromGPS = location.getTime();
                        }
                        if (location != null) {
                            UserLocationDAL.insertCurrentUserLocation(location);
                        }

                    }
                };

        mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, Looper.myLooper());
    }

    @Override
    public void onDestroy() {
        try {
            if (mFusedLocationClient != null && locationCallback != null)
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            super.onDestroy();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

        }
    }

    @Override
    public boolean stopService(Intent name) {
        if (mFusedLocationClient != null && locationCallback != null)
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        return super.stopService(name);
    }
}
