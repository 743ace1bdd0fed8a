/*
 * Finds the device position, measures distances from it, and shows the dialogs that ask the user
 * to enable location or retry a check. Position lookups fall through a chain: a fresh best fix
 * from the enabled providers, then the app-wide cache in MyApplication.userCurrentLocation, then
 * the location stored through UserLocationDAL. Fresh always means isRecent, under one whole minute
 * old. The fused-provider lookup fills the shared cache asynchronously, so its result is seen by
 * later calls, not by the call that started it.
 */
package com.caltabex.pharmatool.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.UserLocationDAL;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.LocationObject;
import com.caltabex.pharmatool.dialogActivities.GPSActivity;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

public class DistanceUtil {

    public static final Double validRangeDistance = 0.0;
    /**
     * Sentinel distances: getDistanceToTarget returns -1f directly, matching DISTANCE_CALC_ERROR,
     * while no method here returns -2.
     */
    public static final float REF_LOCATION_MISSING = -2.0f;
    public static final int DISTANCE_CALC_ERROR = -1;

    /**
     * Non-cancelable Yes/No prompt: Yes opens the system location settings without waiting for a
     * result, and No only closes the dialog. It is the same dialog as
     * buildAlertMessageNoGps(Activity).
     */
    public static void enablePermission(Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.gps_service_is_disabled_would_you_like_to_enable_it)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id)
                        -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    public static void buildAlertMessageNoGps(Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.gps_service_is_disabled_would_you_like_to_enable_it)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, id)
                        -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.no, (dialog, id) -> dialog.cancel());
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Has only an OK button, so the user cannot decline. It opens the settings with
     * startActivityForResult and request code 1, so the activity's result callback runs when the
     * user comes back.
     */
    public static void buildAlertMessageNoGps(final GPSActivity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.gps_service_is_disabled_would_you_like_to_enable_it).setCancelable(false).setPositiveButton(R.string.OK, (dialog, id) -> {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
            dialog.cancel();
        }).create().show();

    }


    /**
     * Returns the first usable fix in the lookup chain, or null.
     */
    public static Location getCurrentLocation(LocationManager locationManager, Context context) {

        Location latestLocation;
        latestLocation = getLastKnownLocationOpt(locationManager, context);
        if (latestLocation != null) return latestLocation;


        if (MyApplication.userCurrentLocation != null && isRecent(MyApplication.userCurrentLocation))
            return MyApplication.userCurrentLocation;

        // The stored location is returned even when it is stale. It is rejected only when it is
        // exactly 0,0 and also older than a minute, so null also comes back when nothing is
        // stored.
        Location lastLocation = UserLocationDAL.getLastLocation();

        if (lastLocation != null) {
            if (lastLocation.getLatitude() == 0 && lastLocation.getLongitude() == 0) {
                boolean recent = DistanceUtil.isRecent(lastLocation);
                if (!recent)
                    return null;
            }
        }

        return lastLocation;
    }

    /**
     * Uses Location.distanceTo, which gives meters. The empty provider name only labels the
     * temporary Location, and a null Double coordinate throws on unboxing.
     */
    private static float getDistance(Location userLocation, Double latitude, Double longitude) {

        Location destinationLocation = new Location("");
        destinationLocation.setLatitude(latitude);
        destinationLocation.setLongitude(longitude);
        return userLocation.distanceTo(destinationLocation);
    }

    /**
     * Prefers the passed location and falls back to the cache without a freshness check. Returns
     * -1 when both are null or when the calculation throws, for example for a null locationObject.
     */
    public static float getDistanceToTarget(Location lastLocation, LocationObject locationObject) {
        if (lastLocation == null && MyApplication.userCurrentLocation == null) // All latest locations are null.
            return -1f;

        float distance = 0;
        try {
            distance = getDistance(lastLocation == null && MyApplication.userCurrentLocation != null ? MyApplication.userCurrentLocation : lastLocation, locationObject.getLatitude(), locationObject.getLongitude());
        } catch (Exception e) {
            distance = -1f;
        }
        return distance;
    }


    /**
     * Reads only the shared cache, never a provider, and returns it while it is under a minute
     * old.
     */
    public static Location getCurrentLocation() {
        if (MyApplication.userCurrentLocation == null || !isRecent(MyApplication.userCurrentLocation))
            return null;
        return MyApplication.userCurrentLocation;
    }

    /**
     * Loads the saved GPS time from the pharmaPrefs preferences into MyApplication.TimeFromGPS
     * once. After that the field is returned without reading the preferences again, and the stored
     * -1 default maps to null.
     */
    public static Long getTimefromLocation() {
        try {
            if (MyApplication.TimeFromGPS == null) {
                if (MyApplication.getAppContext() != null) {
                    SharedPreferences prefs = MyApplication.getAppContext().getSharedPreferences("pharmaPrefs", Context.MODE_PRIVATE);
                    MyApplication.TimeFromGPS = prefs.getLong("TimeFromGPS", -1);
                }
            }
            // With no app context the field is still null here, so unboxing it throws, and the
            // catch records the exception and returns null.
            if (MyApplication.TimeFromGPS == -1L)
                return null;
            return MyApplication.TimeFromGPS;
        } catch (Exception exp) {
            FirebaseCrashlytics.getInstance().recordException(exp);
            return null;
        }
    }

    /**
     * Returns null when neither fine nor coarse permission is granted; that check is skipped when
     * there is no application instance. Otherwise it returns the fix cached before this call, and
     * the listener overwrites the cache later, only with a non-null location.
     */
    @SuppressLint("MissingPermission")
    public static Location getLastKnownLocation() {
        MyApplication mainact = MyApplication.getInstance();
        if (mainact != null) {
            int permission1 = ActivityCompat.checkSelfPermission(mainact, Manifest.permission.ACCESS_FINE_LOCATION);
            int permission2 = ActivityCompat.checkSelfPermission(mainact, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mainact);
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener((Executor) mainact, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // GPS location can be null if GPS is switched off
                        if (location != null) {
                            MyApplication.userCurrentLocation = location;
                        }
                    }
                });
        return MyApplication.userCurrentLocation;
    }

    /**
     * Works only when the GPS provider is on, and keeps the fix with the smallest accuracy radius
     * across enabled providers; ties keep the earlier one. Example: fixes at 30 m and 12 m pick
     * the 12 m fix, and null is returned if that fix is over a minute old, even when the 30 m fix
     * is fresh.
     */
    private static Location getLastKnownLocationOpt(LocationManager mLocationManager, Context context) {
        if (mLocationManager == null)
            mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager == null) return null;


        boolean isGpsEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isGpsEnabled)
            return null;
        List<String> providers = mLocationManager.getProviders(true);

        Location bestLocation = null;
        for (String provider : providers) {
            Location l;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // From Android 6.0 both fine and coarse permission are required; otherwise each
                // provider shows a toast and adds no fix.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    l = mLocationManager.getLastKnownLocation(provider);
                } else {
                    Toast.makeText(context, "Permission is missing", Toast.LENGTH_LONG).show();
                    l = null;
                }
            } else {
                l = mLocationManager.getLastKnownLocation(provider);
            }

            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                // In case (bestLocation != null && l.getAccuracy() == bestLocation.getAccuracy() , we consider both locations will not be so different.
                // Save the location with better accuracy
                bestLocation = l;
            }
        }
        if (isRecent(bestLocation))
            return bestLocation;
        return null;
    }


    /**
     * Age is cut to whole minutes, so 59,999 ms gives 0 and counts as recent, while 60,000 ms
     * gives 1 and does not. A timestamp in the future gives a negative age and also counts as
     * recent.
     */
    public static boolean isRecent(Location location) {
        if (location == null)
            return false;

        final long diff = (Calendar.getInstance().getTimeInMillis() - location.getTime()) / (60 * 1000);
        boolean recent = diff < 1;
        return recent;
    }

    /**
     * Offers Continue or Retry after a location check, with id as the message resource. Continue
     * calls startLocationUpdates and reports RepError, while Retry calls startLocationUpdates and
     * re-runs the distance check. A button tap or a cancel dismisses the dialog, so the activity
     * finishes in every case when isPhrama is set.
     */
    public static void showRetryMessage(final GPSActivity activity, int id) {
        DialogInterface.OnClickListener continueBtn = (dialog, which) -> {
            Toast.makeText(activity, R.string.the_visit_is_outside_the_valid_boundary, Toast.LENGTH_SHORT).show();
            activity.startLocationUpdates();
            activity.handleGPSresult(LocationCalcResult.RepError);
        };
        DialogInterface.OnClickListener retryBtn = (dialog, which) -> {
            activity.startLocationUpdates();
            activity.handleDistanceAttempt(activity.getDistanceToDestination());
        };

        new AlertDialog.Builder(activity)
                .setMessage(id).setOnDismissListener(dialog -> {
                    if (activity.isPhrama) {
                        activity.finish();
                    }
                })

                .setPositiveButton(activity.getResources().getString(R.string.Continue),
                        continueBtn)
                .setNegativeButton(activity.getResources().getString(R.string.Retry),
                        retryBtn
                ).create().show();
    }


    /**
     * Runs the same provider scan as getLastKnownLocationOpt but without the one-minute filter, so
     * it can return a stale fix.
     */
    public static Location getLastKnownLocation(LocationManager mLocationManager, Context context) {
        if (mLocationManager == null)
            mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (!mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            return null;

        List<String> providers = mLocationManager.getProviders(true);

        Location bestLocation = null;
        for (String provider : providers) {
            Location l;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    l = mLocationManager.getLastKnownLocation(provider);
                } else {
                    Toast.makeText(context, "Permission is missing", Toast.LENGTH_LONG).show();
                    l = null;
                }
            } else {
                l = mLocationManager.getLastKnownLocation(provider);
            }

            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    /**
     * Returns a Location, not a distance: the fresh best provider fix, or null.
     */
    public static Location getDistanceOptimized(LocationManager locationManager, Activity activity) {
        return getLastKnownLocationOpt(locationManager, activity);
    }

    /**
     * True only when the GPS and network providers are both off. If the lookup throws, the error
     * is logged and reported and location counts as enabled.
     */
    public static boolean gpsNotEnabled() {
        boolean enab;
        try {
            LocationManager locationManager = (LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
            enab = !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            enab = false;
        }
        return enab;

    }


    /**
     * Ordinals are read by getLabel(Integer), so reordering the constants changes the label a
     * stored integer maps to.
     */
    public enum LocationCalcResult {
        RefLocationMissing, OutOfRange, PropertyWithinRange, RepError, Error;

        public static String getLabel(Integer option) {
            // Null gives null, and an integer outside 0 to 4 throws
            // ArrayIndexOutOfBoundsException.
            return option != null ? LocationCalcResult.values()[option].getLabel() : null;
        }

        public String getLabel() {
            switch (this) {
                case RefLocationMissing:
                    return "Customer has no Location";
                case OutOfRange:
                    return "Out of range";
                case PropertyWithinRange:
                    return "Within range";
                case RepError:
                case Error:
                    return "Error";
            }
            // Reached by no current constant, but required because the switch has no default.
            return "";
        }
    }

}
