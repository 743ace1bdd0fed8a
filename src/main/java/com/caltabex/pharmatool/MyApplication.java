/*
 * Application subclass that holds process-wide static state: the app context and instance, the
 * current locale and language, service URLs read from the "pharmaPrefs" preferences, the loaded
 * ApplicationSetting, the user's latest location, and maps keyed by class. onCreate stores the
 * context, forces English, starts fused location updates and sets Firebase Remote Config defaults.
 * InitAPP must then be called with a context before getServiceURL, userLocationTaken or the other
 * location-flag methods are used, since they read the instance it sets. Location arrives
 * asynchronously through callbacks that overwrite the static userCurrentLocation, so readers see
 * whichever fix was delivered last.
 */
package com.caltabex.pharmatool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.util.ActivityLifeCycleHandler;
import com.caltabex.pharmatool.util.EnumUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.LocaleUtil;
import com.caltabex.pharmatool.util.Utility;
import com.caltabex.pharmatool.util.file.FileUtil;
import com.caltabex.pharmatool.util.gps.GoogleGPSApiWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class MyApplication extends MultiDexApplication {

    /**
     * Set only by InitAPP, so getInstance returns null until InitAPP has run.
     */
    private static MyApplication instance = null;
    /**
     * Set by onCreate or InitAPP, whichever runs first; later calls keep the existing value
     * because both check for null.
     */
    private static Context appContext = null;
    public GoogleGPSApiWrapper googleGPSApiWrapper;
    public static Configuration configuration;
    public static Locale locale;
    public static String DATABASE_FILE_NAME = "PharmaTools.db";
    public static boolean isAddCustomCall = false;
    public static String GPRSURL = "";
    public static String syncURL = "";
    /**
     * Defaults to true and is replaced in InitAPP by the device_is_tablet boolean resource.
     */
    public static boolean isTablet = true;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run right after super.attachBaseContext so classes in secondary
        // dex files can be loaded before onCreate or any other code runs.
        MultiDex.install(this);
    }
    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return MyApplication.appContext;
    }

    public static ApplicationSetting setting = null;

    /**
     * Order matters: instance and appContext are set first because resetSyncURLs reads
     * getInstance() through getServiceURL and setSavedLocale reads getAppContext(). configuration
     * and locale are snapshots of the resources current at this call, and setting is replaced with
     * the result of ApplicationSetting.loadAll().first().
     */
    @SuppressLint("RestrictedApi")
    public static void InitAPP(Context appcont) {
        MyApplication.instance = (MyApplication) appcont.getApplicationContext();
        if (appcont != null && appContext == null) {
            appContext = appcont.getApplicationContext();
        }
        configuration = MyApplication.getInstance().getResources().getConfiguration();
        locale = configuration.locale;
        resetSyncURLs();
        isTablet = MyApplication.appContext.getResources().getBoolean(R.bool.device_is_tablet);
        setting = (ApplicationSetting) new ApplicationSetting().loadAll().first();

        setSavedLocale();
    }

    public static void adjustLanguage(Activity act) {
        Resources res;
        try {
            // Globals.language 0 selects English and any other value selects Arabic. The Locale is
            // then rebuilt from LocaleUtil.getLanguage() and pushed into this activity's
            // resources, so later resource lookups use that language.
            if (Globals.language == 0) {
                LocaleUtil.switchAppLocale(LocaleUtil.ENGLISH);
            } else {
                LocaleUtil.switchAppLocale(LocaleUtil.ARABIC);
            }
            Locale locale = new Locale(LocaleUtil.getLanguage());
            Locale.setDefault(locale);
            Configuration config;
            res = act.getResources();
            config = res.getConfiguration();
            config.setLocale(locale);
            res.updateConfiguration(config, res.getDisplayMetrics());
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Reads the saved language index from pharmaPrefs, defaulting to 0 (English), stores it in
     * Globals.language and switches the app locale. For example, a stored 1 selects Arabic.
     */
    private static void setSavedLocale() {
        boolean langSet = false;
        try {
            SharedPreferences loginPreferences = MyApplication.getAppContext()
                    .getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            Globals.language = loginPreferences.getInt("language", 0);
            if (Globals.language == 0) {
                langSet = true;
                LocaleUtil.switchAppLocale(LocaleUtil.ENGLISH);
            } else {
                langSet = true;
                LocaleUtil.switchAppLocale(LocaleUtil.ARABIC);
            }
        } catch (Exception ex) {
            langSet = false;
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // langSet is false only when reading or switching threw. In that case language 0 is
        // written to the default shared preferences, not to pharmaPrefs, using apply(), so the
        // write is asynchronous.
        if (!langSet) {
            try {
                if (appContext == null) {
                    Log.i("appcontext", "appcont is null");
                }
                Editor editor = PreferenceManager.getDefaultSharedPreferences(appContext)
                        .edit();
                editor.putInt("language", 0);
                editor.apply();
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }

    }

    /**
     * syncURL and GPRSURL both receive the same stored value, so call this again after the "URL"
     * preference changes to refresh them.
     */
    public static void resetSyncURLs() {

        String url = getServiceURL();
        syncURL = url;
        GPRSURL = url;
    }

    /**
     * Returns the "URL" entry from pharmaPrefs, or an empty string when it was never saved. It
     * needs InitAPP to have set the instance first.
     */
    public static String getServiceURL() {
        SharedPreferences sp = getInstance().getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        String url = "";
        url = sp.getString("URL", "");

        return url;
    }

    /**
     * Creates a new wrapper on each call, replacing any previous one held in googleGPSApiWrapper.
     */
    public void initGoogleGPSWrapper() {
        googleGPSApiWrapper = new GoogleGPSApiWrapper(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.locale != Utility.APP_LOCALE) {
            Configuration config = new Configuration(newConfig);
            config.setLocale(Utility.APP_LOCALE);
            super.onConfigurationChanged(config);
            Locale.setDefault(config.locale);
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }
        setSavedLocale();
    }

    public static Location userCurrentLocation = null;
    private FusedLocationProviderClient locationClient;
    private LocationRequest mLocationRequest;
    /**
     * Both intervals are in milliseconds: 1 * 1000 requests a fix about once a second.
     */
    private long UPDATE_INTERVAL = 1 * 1000;

    /*
     * The fastest rate for active location updates. Updates will never be more
     * frequent than this value, but they may be less frequent.
     */
    private long FASTEST_INTERVAL = 1 * 1000;
    public static Long TimeFromGPS;
    public static Long TimeFromNW;

    public static File getStorageDirectory() {
        return FileUtil.getAvailableDirectory(MyApplication.getInstance());
    }

    /**
     * Preference file that holds the "language" index and the service "URL".
     */
    public static final String PREFS_NAME = "pharmaPrefs";

    /**
     * Forces landscape on every activity passed in, whatever the value of isTablet.
     */
    public static void adjustScreenOrientaion(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Reloads setting from storage and returns it, for use after the stored ApplicationSetting has
     * changed.
     */
    public static ApplicationSetting updateAppSetting() {
        setting = (ApplicationSetting) new ApplicationSetting().loadAll().first();
        return setting;
    }

    public static final String LOCATION_PERMISSIONS = "LOCATION_PERMISSIONS";

    /**
     * Returns the stored flag, false when it is absent. In that case false is written back with a
     * synchronous commit(), so the key exists afterwards.
     */
    public static boolean userLocationTaken() {
        SharedPreferences sp = instance.getSharedPreferences(LOCATION_PERMISSIONS,
                MODE_PRIVATE);
        boolean isTaken = sp.getBoolean(LOCATION_PERMISSIONS, false);
        if (!isTaken) {
            Editor edit = sp.edit();
            edit.putBoolean(LOCATION_PERMISSIONS, false);
            edit.commit();
        }
        return isTaken;
    }

    /**
     * Sets the flag to true with a synchronous commit(). updateUserLocationTakenWithSpecificValue
     * writes any given value the same way.
     */
    public static void updateUserLocationTaken() {
        SharedPreferences sp = instance.getSharedPreferences(LOCATION_PERMISSIONS,
                MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putBoolean(LOCATION_PERMISSIONS, true);
        edit.commit();
    }

    public static void updateUserLocationTakenWithSpecificValue(boolean isTaken) {
        SharedPreferences sp = instance.getSharedPreferences(LOCATION_PERMISSIONS,
                MODE_PRIVATE);
        Editor edit = sp.edit();
        edit.putBoolean(LOCATION_PERMISSIONS, isTaken);
        edit.commit();
    }

    public enum AppState {
        DBExists, NoDB
    }

    /**
     * Process-wide maps keyed by Class. They are final, so the map references never change, though
     * their contents can.
     */
    public static final HashMap<Class<?>, HashMap<String, Field>> allDBFields = new HashMap<Class<?>, HashMap<String, Field>>();
    public static final HashMap<Class<?>, HashMap<String, Field>> allHeavyDBFields = new HashMap<Class<?>, HashMap<String, Field>>();
    public static final HashMap<Class<?>, Field[]> allPKFields = new HashMap<Class<?>, Field[]>();
    public static final HashMap<Class<?>, Field> allRSFields = new HashMap<Class<?>, Field>();

    /**
     * convert() returns the integer kept in the ROW_STATE column; for example, UPDATED gives 2 and
     * SyncedBack gives 4.
     */
    public enum ROW_STATE implements EnumUtil.EnumConverter {
        DELETED(3), INSERTED(1), SyncedBack(4), UNCHANGED(0), UPDATED(2);

        final int code;

        private ROW_STATE(final int code) {
            this.code = code;
        }

    @Override
    public int convert() {
        return code;
    }
}

    /**
     * SQL fragment that leaves UNCHANGED rows at 0 and turns every other state into SyncedBack: a
     * row with ROW_STATE 2 (UPDATED) or 3 (DELETED) evaluates to 4. The surrounding spaces let it
     * be concatenated into a larger statement.
     */
    public static final String dbsyncedBackRowState = " (  CASE  WHEN ROW_STATE = "
    + ROW_STATE.UNCHANGED.convert() + " THEN   ROW_STATE  ELSE "
    + ROW_STATE.SyncedBack.convert() + " END) ";

    public static final HashMap<Class<?>, Boolean> isRowState = new HashMap<Class<?>, Boolean>();

    public static JSONObject apkJson = new JSONObject();

    public static FirebaseRemoteConfig mFirebaseRemoteConfig = null;

    public static String KEY_APPLICATION_VERSION_NUMBER = "PHARMAVEE_VERSION_NUMBER";

    /**
     * Callers get the literal "error" instead of an exception, for example when appContext is
     * still null and getAppContext() returns null.
     */
    public static String getStringRes(int resId) {
        try {
            return MyApplication.getAppContext().getString(resId);
        } catch (Exception ex) {
            // Defensive code against exceptions thrown by getString()
            return "error";
        }
    }

    /**
     * Sets a 300-second (60*5) minimum fetch interval and registers "0" as the default for
     * KEY_APPLICATION_VERSION_NUMBER, so reads return "0" until a fetched value is activated. Both
     * calls return tasks that are not awaited.
     */
    private void inteFirebaseRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(60*5).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        Map<String, Object> defaultConfig = new HashMap<>();
        defaultConfig.put(KEY_APPLICATION_VERSION_NUMBER, "0");
        mFirebaseRemoteConfig.setDefaultsAsync(defaultConfig);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onCreate() {
        super.onCreate();

        if (appContext == null) {
            appContext = getApplicationContext();
        }
        // English is applied at startup; the saved language takes effect only when setSavedLocale
        // runs from InitAPP or onConfigurationChanged.
        LocaleUtil.switchAppLocale(LocaleUtil.ENGLISH, getApplicationContext().getResources());

        // If location permission is not yet granted, startLocationUpdates returns without
        // requesting updates, so another call is needed once the permission has been granted.
        startLocationUpdates();

        setExceptionHandler();

        inteFirebaseRemoteConfig();
		// From here on, ActivityLifeCycleHandler receives lifecycle events for every activity in
		// the process.
		this.registerActivityLifecycleCallbacks(new ActivityLifeCycleHandler());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        FirebaseCrashlytics.getInstance().log("VeryLowMemoryyyyyyyyyyyyyyyyyyyyyy");
    }

    public void startLocationUpdates() {

        // Create the location request to start receiving updates
        mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        // Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        settingsClient.checkLocationSettings(locationSettingsRequest);

        // Returns only when both fine and coarse permissions are denied; either one is enough to
        // continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FusedLocationProviderClient FLPC = LocationServices.getFusedLocationProviderClient(this);
        // Looper.myLooper() delivers results on the calling thread's looper, which is the main
        // thread when this is called from onCreate. Each result overwrites userCurrentLocation
        // with the newest fix, and a null fix falls back to getLastLocation.
        FLPC.requestLocationUpdates(mLocationRequest, new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        Log.i("LocationStatus", "begin");
                        Log.i("LocationStatusERRor", "" + FLPC.getLocationAvailability().toString());

                        Log.i("LocationStatusAccurcy", "" + locationResult.getLastLocation().getAltitude());

                        onLocationChanged(locationResult.getLastLocation());
                        userCurrentLocation = locationResult.getLastLocation();

                        if (userCurrentLocation == null) {
                            getLastLocation();
                        }
                    }
                },
                Looper.myLooper());

        // The callback runs later on the looper, so when nothing is stored yet the last known fix
        // is requested to fill userCurrentLocation sooner.
        if (userCurrentLocation == null) {
            getLastLocation();
        }
    }

    public void onLocationChanged(Location location) {
        userCurrentLocation = location;
    }

    /**
     * Returns userCurrentLocation as it stands at the call, not the fix being fetched: the success
     * listener updates the field later, and only with a non-null location. Returns null without
     * querying when both permissions are denied.
     */
    public Location getLastLocation() {
        // Get last known recent location

        locationClient = LocationServices.getFusedLocationProviderClient(this);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        locationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {

                        if (location != null) {
                            userCurrentLocation = location;
                            onLocationChanged(location);

                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                    }
                });

        return userCurrentLocation;
    }

    private void setExceptionHandler() {
    }
}
