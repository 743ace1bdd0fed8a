/*
 * Base class for the app's activities. It applies the saved theme and language before the views
 * are built and runs a device-time check on each resume. It also routes options-menu items to
 * other screens. The user session is stored as Gson JSON under "UserSession" in the "pharmaPrefs"
 * preferences; markUserLogging and saveSyncStatus each load it, change one flag and write it back.
 * Two methods read a version number from Firebase Remote Config and compare it with the installed
 * versionCode.
 */
package com.caltabex.pharmatool.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.DAL.Objects.UserSession;
import com.caltabex.pharmatool.MessagesModule.MessagesActivity;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.MyContextWrapper;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.account.MyAccountActivity;
import com.caltabex.pharmatool.calendar.CalendarActivity;
import com.caltabex.pharmatool.events.OutsideEventsActivity;
import com.caltabex.pharmatool.reports.ReportsActivity;
import com.caltabex.pharmatool.services.SyncBackBroadcastReceiver;
import com.caltabex.pharmatool.util.CheatingTimeUtil;
import com.caltabex.pharmatool.util.DistanceUtil;
import com.caltabex.pharmatool.util.LocaleUtil;
import com.caltabex.pharmatool.util.cheatingTimeInterface;

public abstract class BaseActivity extends Activity implements cheatingTimeInterface {
    /**
     * Indexed by the stored ApplicationSetting.Theme value; resetTheme applies an entry only when
     * that index falls between 0 and 5.
     */
    private final int[] themes = new int[]{R.style.PTBaseTheme, R.style.PTBlue, R.style.PTGreen,
            R.style.PTOrange, R.style.PTPurple, R.style.PTBaseThemeWhite};

    private SyncBackBroadcastReceiver syncBroadCastReceiver;

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-applies the stored language after a configuration change, because the new
        // configuration can carry a different locale.
        setSavedLocale();
        MyApplication.adjustLanguage(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Above Android 7.1 the base context is wrapped with the app locale's language and
        // country; older versions get the context unchanged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            super.attachBaseContext(MyContextWrapper.wrap(newBase, MyApplication.locale.getLanguage(), MyApplication.locale.getCountry()));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * A stored "language" of 0, or no stored value, selects English; any other number selects
     * Arabic.
     */
    private static void setSavedLocale() {
        SharedPreferences sharedPreferences = MyApplication.getAppContext().getSharedPreferences("pharmaPrefs", 0);
        int sharedLangValue = sharedPreferences.getInt("language", 0);
        if (sharedLangValue == 0)
            LocaleUtil.switchAppLocale(LocaleUtil.ENGLISH);
        else
            LocaleUtil.switchAppLocale(LocaleUtil.ARABIC);
    }

    /**
     * Returns the screen to open for a menu item, or null. Home finishes this activity and falls
     * through to null, as do unknown ids, so the caller hands those to the default handler. The
     * movement log screen receives the "Doctor" extra this activity was started with.
     */
    private Intent createIntent(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.itemStock:
                return new Intent(this, StockActivity.class);
            case R.id.itemAccount:
                return new Intent(this, MyAccountActivity.class);
            case R.id.itemDashboard:
                return new Intent(this, ReportsActivity.class);
            case R.id.itemMessages:
                return new Intent(this, MessagesActivity.class);
            case R.id.itemCalendar:
                return new Intent(this, CalendarActivity.class);
            case R.id.itemProducts:
                return new Intent(this, OutsideProductsActivity.class);
            case R.id.itemEvents:
                return new Intent(this, OutsideEventsActivity.class);
            case R.id.itemExpenses:
                return new Intent(this, ExpensesActivity.class);
            case R.id.itemMovementLog:
                return new Intent(this, MovementLogActivity.class).putExtra("Doctor", getIntent().getSerializableExtra("Doctor"));
        }
        return null;
    }

    /**
     * Nothing is written when no session is stored or the stored JSON cannot be parsed; apply()
     * saves in the background.
     */
    protected void markUserLogging(boolean isLoggedIn) {
        UserSession curentSession = getUserSession();
        if (curentSession != null) {
            curentSession.setLoggedIn(isLoggedIn);
            String userSessionJson = new Gson().toJson(curentSession);
            SharedPreferences sharedPreferences = getSharedPreferences("pharmaPrefs", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("UserSession", userSessionJson);
            editor.apply();
        }
    }

    /**
     * Same read-modify-write as markUserLogging, changing only the sync flag.
     */
    protected void saveSyncStatus(boolean isSyncedSuccessful) {
        UserSession curentSession = getUserSession();
        if (curentSession != null) {
            curentSession.setSyncedSuccessful(isSyncedSuccessful);
            String userSessionJson = new Gson().toJson(curentSession);
            SharedPreferences sharedPreferences = getSharedPreferences("pharmaPrefs", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("UserSession", userSessionJson);
            editor.apply();
        }
    }

    /**
     * Returns null when the key is absent, because Gson returns null for null input, and also when
     * the JSON fails to parse, since the exception is swallowed.
     */
    private UserSession getUserSession() {
        SharedPreferences sharedPreferences = getSharedPreferences("pharmaPrefs", 0);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("UserSession", null);
        try {
            UserSession userSession = gson.fromJson(json, UserSession.class);
            return userSession;
        } catch (Exception ex) {
        }
        return null;
    }

    private void noGps() {
        final Toast toast = Toast.makeText(getApplicationContext(), R.string.no_gps, Toast.LENGTH_LONG);
        toast.show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 1000000);

    }

    /**
     * Returns true at once when the permission is already held. Otherwise it starts the system
     * request and returns false, and the user's answer arrives in onRequestPermissionsResult under
     * requestCode.
     */
    protected boolean loadPermissions(String perm, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED)
            return true;
        ActivityCompat.requestPermissions(this,
                new String[]{perm},
                requestCode);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.adjustScreenOrientaion(this);
        // The check runs asynchronously and is given this activity, which implements checkDone
        // from cheatingTimeInterface.
        CheatingTimeUtil cheatingTimeUtil = new CheatingTimeUtil(this);
        cheatingTimeUtil.isThereTimecheatingAsync();
    }

    private long mLastClickTime = 0;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning false for items with a submenu lets the system open the submenu.
        if (item.hasSubMenu())
            return false;
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
            return true;
        // elapsedRealtime ignores changes to the device clock, so the one-second window holds even
        // if the user changes the time.
        mLastClickTime = SystemClock.elapsedRealtime();

        Intent intent = createIntent(item);
        if (intent == null)
            return super.onOptionsItemSelected(item);
        else {
            // The new screen replaces this one: finishing it means Back does not return here.
            startActivity(intent);
            finish();
            return true;
        }
    }

    /**
     * Starts true and is only ever set to false, by retIsFalse from the noNeedUpdate listener;
     * nothing sets it back.
     */
    boolean ret = true;

    /**
     * Returns ret as it stands at the moment of the call. The fetch finishes later, so a newer
     * remote version only shows up as false on a later call; for example, remote "42" with
     * installed 40 clears ret.
     */
    protected boolean noNeedUpdate() {
        MyApplication.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(300L)
                .build();
        MyApplication.mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // fetch(0L) asks for fresh values regardless of the 300-second minimum, and activates them
        // before the listener reads the key. The listener is bound to this activity, so it is
        // removed once the activity stops.
        MyApplication.mFirebaseRemoteConfig.fetch(0L).onSuccessTask(unused -> MyApplication.mFirebaseRemoteConfig.activate()).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                MyApplication.mFirebaseRemoteConfig.fetchAndActivate();
            }
            String latestVersionInGP = FirebaseRemoteConfig.getInstance().getString("APPLICATION_VERSION_NUMBER");
            PackageInfo pInfo = null;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            int installedVersion = pInfo.versionCode;

            if (installedVersion != 0) {
                int latestVersionFromGP = Integer.parseInt(latestVersionInGP);
                // A remote value of 0 disables the check; only a strictly larger number counts as
                // an update.
                if (latestVersionFromGP != 0 && latestVersionFromGP > installedVersion) {
                    retIsFalse();
                }
            }
        });
        return ret;
    }

    /**
     * Runs the same version comparison on a different key, but shows a dialog instead of setting a
     * flag. For example, installed 40 with remote 41 shows the dialog, while remote 40 does not.
     */
    protected void updateAndroidVersion() {
        MyApplication.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(300L)
                .build();
        MyApplication.mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        MyApplication.mFirebaseRemoteConfig.fetch(0L).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                MyApplication.mFirebaseRemoteConfig.fetchAndActivate();
            }

            String latestVersionInGP = FirebaseRemoteConfig.getInstance().getString("PHARMAVEE_VERSION_NUMBER");

            FirebaseRemoteConfig.getInstance().getAll();
            PackageInfo pInfo = null;
            try {
                pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            int installedVersion = pInfo.versionCode;

            if (installedVersion != 0) {
                int latestVersionFromGP = Integer.parseInt(latestVersionInGP);
                if (latestVersionFromGP != 0 && latestVersionFromGP > installedVersion) {
                    // %S prints the text in upper case. Back and outside taps cannot dismiss the
                    // dialog, so the user must choose update or "skip", and "skip" just closes it.
                    new android.app.AlertDialog.Builder(this)
                            .setMessage(String.format("%S %S", getResources().getString(R.string.update_text), latestVersionFromGP))
                            .setPositiveButton(R.string.update, (dialog, which) -> {
                                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                try {
                                    // Tries the store app's market: URI first, and opens the web
                                    // page when no app can handle that URI.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                            })
                            .setCancelable(false)
                            .setNegativeButton("skip", null)
                            .show();


                }
            }
        });
    }

    private void retIsFalse() {
        ret = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that it applies to the window and views
        // created afterwards.
        resetTheme();
        super.onCreate(savedInstanceState);
        MyApplication.adjustLanguage(this);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");

        // GPS state is checked only when the first stored ApplicationSetting has ShowAllMovement
        // set. Errors are sent to Crashlytics rather than rethrown.
        ApplicationSetting appSettings = (ApplicationSetting) new ApplicationSetting().loadAll().first();
        if (appSettings != null && appSettings.ShowAllMovement)
            try {

                if (DistanceUtil.gpsNotEnabled())
                    noGps();
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
    }


    protected void resetTheme() {
        // Any error while loading settings leaves the theme declared for the activity in place.
        try {
            ApplicationSetting appSettings = (ApplicationSetting) new ApplicationSetting().loadAll().first();
            if (appSettings != null && appSettings.Theme != null && appSettings.Theme >= 0 && appSettings.Theme < themes.length)
                this.setTheme(themes[appSettings.Theme]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public void checkDone(Boolean cheatingtime) {
        // The Boolean is unboxed here; true opens AdjustTimeActivity on top of the current screen.
        if (cheatingtime) {
            startActivity(new Intent(this, AdjustTimeActivity.class));
        }
    }
}
