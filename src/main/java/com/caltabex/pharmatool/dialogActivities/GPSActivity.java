/*
 * Hosts the shared flow for dialog activities that must confirm the user's position before
 * returning a result. The OK button runs a subclass pre-check, then a GPS-enabled check, then
 * hands off to proceedWithSelection. Subclasses later report a distance, which is turned into a
 * LocationCalcResult and returned with RESULT_OK. Location fixes from the fused provider, both
 * streamed updates and the last known fix, are written into MyApplication.userCurrentLocation, the
 * state the class shares with the rest of the app.
 */
package com.caltabex.pharmatool.dialogActivities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.DistanceUtil;

public abstract class GPSActivity extends Activity  {
    /**
     * Called by processSelection only after okToProcess has passed and GPS is reported enabled.
     */
    protected abstract void proceedWithSelection();

    /**
     * Gate for the OK button; when it returns false, showPreCheckMessage runs instead of
     * processSelection.
     */
    protected abstract boolean okToProcess();

    protected abstract void refreshButtons();

    /**
     * Builds the Intent that handleGPSresult returns with RESULT_OK, once for whichever outcome
     * was reached.
     */
    protected abstract Intent createResultIntent(DistanceUtil.LocationCalcResult locationCalcResult);

    public boolean isPhrama=false;
    /**
     * Milliseconds; the preferred update interval for the location request, with FASTEST_INTERVAL
     * as the shortest spacing between deliveries.
     */
    private long UPDATE_INTERVAL = 10 * 1000;  // 10 secs
    private long FASTEST_INTERVAL = 2000; /* 2 secs */

    protected abstract Double getValidRange(); // This should return valid range or null for using default

    private LocationRequest mLocationRequest;

    private LocationCallback mLocationCallback;

    /**
     * -1 is the failure value: it shows a retry message and leaves the activity open. Any other
     * value, including -2, goes on to the range checks.
     */
    public void handleDistanceAttempt(double dist) {
        if (dist == -1)
            DistanceUtil.showRetryMessage(this, R.string.dist_calc_error);
        else
            handleDistanceSuccess(dist);
    };

    void attemptDistanceCalculation() {
        double dist = getDistanceToDestination();
        handleDistanceAttempt(dist);
    }
    /**
     * GeoChecking decides how an out-of-range distance is handled. Example with a valid range of
     * 100 and a distance of 150: a setting of 1 shows a retry message and stays open. A setting of
     * 0 or -1 finishes with OutOfRange. A setting of 2 skips the first branch, but the inner check
     * still finishes with OutOfRange.
     */
    public void handleDistanceSuccess(double dist) {
        Double validRange = getValidRange();
        if (validRange == null)
            validRange = DistanceUtil.validRangeDistance;

        // A missing setting becomes -1, which behaves like any value other than 1 or 2.
        Integer geoCheck = MyApplication.setting.GeoChecking==null?-1:MyApplication.setting.GeoChecking;

        if(dist > validRange && geoCheck != 2) {
            if(  geoCheck==1){
                DistanceUtil.showRetryMessage(this, R.string.out_of_range);
            } else {
                handleGPSresult(DistanceUtil.LocationCalcResult.OutOfRange);
            }
        } else {
            if(dist > validRange) {
                handleGPSresult(DistanceUtil.LocationCalcResult.OutOfRange);
            } else {
                // A distance of -2 is below any non-negative range, so it lands here and is
                // reported as RefLocationMissing rather than as within range.
                handleGPSresult(dist == -2 ? DistanceUtil.LocationCalcResult.RefLocationMissing : DistanceUtil.LocationCalcResult.PropertyWithinRange);
            }
        }
    }

    /**
     * Every outcome, including OutOfRange, is returned as RESULT_OK; only the result inside the
     * subclass Intent tells them apart.
     */
    public void handleGPSresult(DistanceUtil.LocationCalcResult result) {

        int responseCode = RESULT_OK;
        setResult(responseCode, createResultIntent(result));
        finish();
    }

    /**
     * Return contract read by handleDistanceAttempt and handleDistanceSuccess: -1 means the
     * calculation failed, -2 means the reference location is missing, and anything else is a
     * distance compared against the valid range.
     */
    public abstract double getDistanceToDestination();

    private View.OnClickListener cancelHandler() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        };
    }

    private View.OnClickListener createOKHandler() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(okToProcess() )
                    processSelection();
                else
                    showPreCheckMessage();
            }
        };}


    protected abstract void showPreCheckMessage();

    /**
     * Must run after a layout containing cancelBtn has been set, since findViewById would
     * otherwise return null.
     */
    protected void initCancelButton() { findViewById(R.id.cancelBtn).setOnClickListener(cancelHandler()); }

    protected void initOKButton() {
        Button okBtn =  findViewById(R.id.okBtn);
        okBtn.setOnClickListener(createOKHandler());
        // Runs after the click listener is attached, so the subclass sees the button already
        // wired.
        refreshButtons();
    }


    boolean isProceedWithoutDept=false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (DistanceUtil.gpsNotEnabled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Turning GPS on failed")
                    .setCancelable(false)
                    .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                              startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),1);
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();

                        }
                    });
            final AlertDialog alert = builder.create();
            alert.show();
        }

    }

    void processSelection() {
        // With GPS off, the DistanceUtil alert is shown and proceedWithSelection is not called.
        if (DistanceUtil.gpsNotEnabled()) {
            DistanceUtil.buildAlertMessageNoGps(this);
        } else {
            proceedWithSelection();
        }
    }

    /**
     * Requests high-accuracy fixes every 10 s, delivered no faster than every 2 s. The settings
     * check is sent without listeners, so its outcome does not affect what follows.
     */
    public void startLocationUpdates() {

        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        settingsClient.checkLocationSettings(locationSettingsRequest);

        // If neither fine nor coarse permission is granted, it returns quietly without subscribing
        // or prompting; either permission alone is enough to continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Any earlier callback is removed first, so repeated calls keep a single active
        // subscription.
        if (mLocationCallback != null)
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                onLocationChanged(locationResult.getLastLocation());
                // Writes the shared cache again after onLocationChanged, so it is updated even if
                // a subclass override skips the base behaviour.
                MyApplication.userCurrentLocation = locationResult.getLastLocation();
            }
        };
        // Looper.myLooper() delivers callbacks on the calling thread's looper, so this must be
        // called from a thread that has one, such as the main thread.
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

        // Seeds the cache from the last known fix only when nothing is cached yet.
        if (MyApplication.userCurrentLocation == null)
            getLastLocation();
    }


    @Override
    protected void onDestroy() {
        // Unsubscribes so the callback, which holds this activity, stops receiving fixes after
        // destruction.
        if (mLocationCallback != null) {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);
            mLocationCallback = null;
        }
        super.onDestroy();
    }

    public void onLocationChanged(Location location) {
        MyApplication.userCurrentLocation = location;
    }

    /**
     * Returns the cache as it stands at call time; the last-known fix arrives asynchronously and
     * is stored later, so a first call can return null. It also returns null when no location
     * permission is granted.
     */
    public Location getLastLocation() {
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // A null last-known fix is ignored and the cache keeps its previous value.
                        if (location != null) {
                            MyApplication.userCurrentLocation = location;
                            onLocationChanged(location);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failures are only printed; the cached location is left as it was.
                        e.printStackTrace();
                    }
                });

        return MyApplication.userCurrentLocation;
    }

}
