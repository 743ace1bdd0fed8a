/*
 * Asks the user for location access. turnOn requests fine and coarse location if either is
 * missing; otherwise it marks location as taken and closes. On a grant it also asks once for
 * background location on Android 10 and above, then marks location as taken and closes. On a
 * denial it shows a toast and opens this app's settings page.
 */
package com.caltabex.pharmatool;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.activities.UpdateVersionBaseActitvity;

public class LocationPermissionsActivity extends UpdateVersionBaseActitvity {
    /**
     * The foreground and background requests both use this code, so both results arrive in the
     * same case below.
     */
    private final int MY_PERMISSIONS_REQUESTS = 303;

    /**
     * True once background location has been requested, so its result does not trigger another
     * request.
     */
    private boolean isChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_permissions);
        setTitle("Location Permission");

        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Log.d("BaseActivity", "Check the activity " + this.getClass().getSimpleName());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUESTS:
                // Only the first result is checked: fine location for the foreground request, or
                // background location for the second request.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (!isChecked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        requestBackgroundLocation();
                    }
                    MyApplication.updateUserLocationTaken();
                    finish();
                } else {
                    // permission denied
                    Toast.makeText(this, "Permission denied " , Toast.LENGTH_SHORT).show();
                    openSettings();
                }
                return;
        }
    }

    public void turnOn(View view) {
        // Reset so that each tap can lead to one background request again.
        isChecked = false;
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals GRANTED only when
        // both permissions are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) + ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[] {
                                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUESTS);
            }
        } else {
            MyApplication.updateUserLocationTaken();
            finish();
        }
    }

    private void requestBackgroundLocation() {
        isChecked = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION}, MY_PERMISSIONS_REQUESTS);
        }
    }

    private void openSettings() {
        // Opens the system details page for this package, where the user can grant location by
        // hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
