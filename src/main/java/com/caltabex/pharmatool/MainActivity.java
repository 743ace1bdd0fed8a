package com.caltabex.pharmatool;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.DAL.Objects.UserSession;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.MultiTenant.IdentitiyServerNwResponse;
import com.caltabex.pharmatool.SyncFramework.PharmaSyncTask;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.business.IdentityServerNWCalls;
import com.caltabex.pharmatool.business.SystemUserBusiness;
import com.caltabex.pharmatool.databinding.ActivityMainBinding;
import com.caltabex.pharmatool.databinding.NetworkConfigBinding;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.StringUtil;

/**
 * Login screen, the launcher. A user whose SystemUser row is not on the device yet logs in online:
 * the sync server's address comes from the network_config dialog (a long press on the company
 * logo) or else from the identity server, the credentials are authenticated, then the sync the
 * radios choose (both when none is chosen) fills the database. Later logins are checked offline
 * against SystemUser, unless a sync direction is chosen.
 */
public class MainActivity extends SimpleSyncingActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The database, the preferences and the sync URLs that BaseActivity.onCreate reads need it.
        MyApplication.InitAPP(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvVersion.setText(getString(R.string.app_name) + " " + getString(R.string.VersionBuildNumber));
        binding.copyRight.setText(StringUtil.getCopyRight());
        binding.companyCode.setText(Globals.companyCode);
        binding.itemLogin.setOnClickListener(v -> logIn());
        binding.companyLogo.setOnLongClickListener(v -> {
            showNetworkConfig();
            return true;
        });
        binding.part1.setOnClickListener(v -> setLanguage(0));
        binding.part2.setOnClickListener(v -> setLanguage(1));

        SharedPreferences prefs = getSharedPreferences(MyApplication.PREFS_NAME, MODE_PRIVATE);
        // markUserLogging and saveSyncStatus only update a session that is already stored.
        if (!prefs.contains("UserSession"))
            prefs.edit().putString("UserSession", new Gson().toJson(new UserSession())).apply();

        if (!MyApplication.userLocationTaken())
            startActivity(new Intent(this, LocationPermissionsActivity.class));
    }

    private void logIn() {
        String userName = binding.username.getText().toString().trim();
        String password = binding.password.getText().toString();
        if (userName.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, R.string.checkOnMandatoryFields, Toast.LENGTH_LONG).show();
            return;
        }
        Globals.userName = userName;
        Globals.plainPassword = password;
        Globals.encodedPassword = Base64.encodeToString(password.getBytes(), Base64.DEFAULT).replace("\n", "");
        Globals.companyCode = binding.companyCode.getText().toString().trim();

        boolean onDevice = new SystemUser().loadByQuery("UserName = ?", new Object[]{userName}).first() != null;
        // Another user's data on the device is cleared by the first sync of this one.
        Globals.NewSeason = !onDevice && EmployeeDAL.getCurrentUserID() != null;
        if (onDevice && binding.syncState.getCheckedRadioButtonId() == -1)
            logInOffline();
        else if (!StringUtil.IsNullOrEmpty(MyApplication.getServiceURL()))
            authenticate();
        else
            fetchSyncUrl();
    }

    private void logInOffline() {
        switch (EmployeeDAL.logIn(Globals.userName, SystemUserDAL.Hash(Globals.plainPassword))) {
            case Valid:
                openLanding();
                break;
            case Inactive:
                Toast.makeText(this, R.string.noAccess, Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(this, R.string.incorrect_credentials, Toast.LENGTH_LONG).show();
        }
    }

    private void fetchSyncUrl() {
        new AsyncTask<Void, Void, IdentitiyServerNwResponse>() {
            @Override
            protected IdentitiyServerNwResponse doInBackground(Void... voids) {
                return IdentityServerNWCalls.fetchSyncUrl();
            }

            @Override
            protected void onPostExecute(IdentitiyServerNwResponse result) {
                if (result == null) {
                    Toast.makeText(MainActivity.this, R.string.canNotConnectServer, Toast.LENGTH_LONG).show();
                } else if (!result.success || StringUtil.IsNullOrEmpty(result.syncUrl)) {
                    Toast.makeText(MainActivity.this, R.string.incorrect_credentials, Toast.LENGTH_LONG).show();
                } else {
                    saveServiceURL(result.syncUrl);
                    authenticate();
                }
            }
        }.execute();
    }

    private void authenticate() {
        new PharmaSyncTask(this).execute(false, SyncTask.TaskType.Authenticate, new String[][]{new String[0]});
    }

    @Override
    public void handleSyncSuccess(SyncTask.TaskType taskType) {
        super.handleSyncSuccess(taskType);
        if (taskType != SyncTask.TaskType.Authenticate) {
            // Later syncs keep the data this one brought.
            Globals.NewSeason = false;
            saveSyncStatus(true);
            // The device now holds the user: its push token is registered with the server.
            SystemUserBusiness.handelFirebaseToken();
            logInOffline();
        } else if (binding.syncBackwardRadBtn.isChecked()) {
            RequestHandler.syncBack(true, this);
        } else if (binding.syncForwardRadBtn.isChecked()) {
            RequestHandler.syncForward(true, this, null);
        } else {
            RequestHandler.syncBoth(true, this);
        }
    }

    @Override
    public void handleSyncFailure(SyncTask.TaskType taskType) {
        super.handleSyncFailure(taskType);
        if (taskType != SyncTask.TaskType.Authenticate)
            saveSyncStatus(false);
    }

    private void openLanding() {
        // LandingActivity reloads the user's ids and name when userID is empty.
        Globals.userID = "";
        markUserLogging(true);
        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }

    private void showNetworkConfig() {
        NetworkConfigBinding config = NetworkConfigBinding.inflate(getLayoutInflater());
        config.editTextURL.setText(MyApplication.getServiceURL());
        new AlertDialog.Builder(this).setView(config.getRoot())
                .setPositiveButton(R.string.OK, (dialog, which) -> saveServiceURL(config.editTextURL.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Endpoints are appended as "/Name", so the stored base has no trailing slash.
     */
    private void saveServiceURL(String url) {
        getSharedPreferences(MyApplication.PREFS_NAME, MODE_PRIVATE).edit()
                .putString("URL", url.replaceAll("/+$", "")).commit();
        MyApplication.resetSyncURLs();
    }

    /**
     * 0 is English, any other value Arabic, as MyApplication and BaseActivity read the preference.
     */
    private void setLanguage(int language) {
        getSharedPreferences(MyApplication.PREFS_NAME, MODE_PRIVATE).edit().putInt("language", language).commit();
        Globals.language = language;
        MyApplication.adjustLanguage(this);
        recreate();
    }
}
