/*
 * Home screen shown after login. It fills a grid of feature tiles, each opening an activity chosen
 * by the tile's position, and shows the user's name and the last sync time. On create it reloads
 * the user ids into Globals if they are empty, seeds TargetEmployeeCustomers once and may start
 * location tracking. On every start it reopens any unfinished visit. The options menu starts syncs
 * and logout; sync callbacks refresh the tiles and, when a logout is waiting on a sync back,
 * finish that logout. A receiver that is registered only while resumed refreshes the grid, and a
 * downloaded APK is handed to the package installer.
 */
package com.caltabex.pharmatool;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.Adapters.LandingActivityImageAdapter;
import com.caltabex.pharmatool.ApplicationControl.ApplicationFeaturesControlUnit;
import com.caltabex.pharmatool.DAL.ApplicationSettingDAL;
import com.caltabex.pharmatool.DAL.DoctorDAL;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.ProductDetailingSequence;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.MessagesModule.MessagesActivity;
import com.caltabex.pharmatool.SyncFramework.DownloadNewAPK;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.account.MyAccountActivity;
import com.caltabex.pharmatool.activities.CustomerListActivity2;
import com.caltabex.pharmatool.activities.CustomerReqObjecActivity;
import com.caltabex.pharmatool.activities.ExpensesActivity;
import com.caltabex.pharmatool.activities.MovementLogActivity;
import com.caltabex.pharmatool.activities.OutsideProductsActivity;
import com.caltabex.pharmatool.activities.StockActivity;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.calendar.CalendarActivity;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.events.OutsideEventsActivity;
import com.caltabex.pharmatool.reports.ReportsActivity;
import com.caltabex.pharmatool.reports.fragments.PerformanceFragment;
import com.caltabex.pharmatool.services.LocationTrackerEnhancedService;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LandingActivity extends SimpleSyncingActivity implements SyncingActivity, DownloadNewAPK {

    DownloadSyncFiles downloadSyncFiles = null;
    /**
     * Target activity for each grid position, rebuilt by handelVisibilityClickOfActivities.
     * processSelection indexes it directly, so it must be filled before any tile can be clicked.
     */
    private Class<?>[] activityArr = new Class<?>[]{};
    /**
     * Cancelled, when non-null, before a tile opens its activity.
     */
    CountDownTimer countDownTimer;

    private LandingActivityImageAdapter adapter;
    /**
     * Broadcasting this action while the activity is resumed makes the receiver below refresh the
     * tile grid.
     */
    public static final String ACTION_UPDATE_UI = "com.caltabex.pharmatool.LandingActivity.UPDATE_UI";
    private final BroadcastReceiver uiUpdateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // adapter is set in onCreate, and the receiver is only registered from onResume, which
            // runs later, so adapter is non-null here.
            adapter.notifyDataSetChanged();
        }
    };

    private boolean isReceiverRegistered = false;
    /**
     * Set only when logout waits for a sync back. The next sync callback reads and clears it: it
     * logs out on success and stays logged in on failure.
     */
    private boolean isLogout = false;

    @Override
    protected void attachBaseContext(Context base) {
        // Above API 25 the base context is wrapped with the app locale so that resources load in
        // the chosen language; older versions get the context unchanged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1)
            super.attachBaseContext(MyContextWrapper.wrap(base, MyApplication.locale.getLanguage(), MyApplication.locale.getCountry()));
        else super.attachBaseContext(base);
    }

    @Override
    public void handleSyncFailure(SyncTask.TaskType taskType) {
        super.handleSyncFailure(taskType);
        // A failed sync back that was started by logout cancels the logout. The user stays in, and
        // the flag is cleared so that a later successful sync does not log out.
        if (isLogout) {
            Toast.makeText(getActivity(), "Failed to sync data", Toast.LENGTH_SHORT).show();
            isLogout = false;
        }
    }

    @Override
    public void handleSyncSuccess(SyncTask.TaskType taskType) {
        super.handleSyncSuccess(taskType);
        // The time shown is the moment of this success, not a value read back from the settings
        // table.
        updateLastSynchView();
        adapter.notifyDataSetChanged();

        if (isLogout) {
            logOut();
            isLogout = false;
        }
    }

    private void initGridView(boolean IsPartnerRelation) {
        GridView gridView = (GridView) findViewById(R.id.gridview);

        boolean isTablet = false;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Diagonal in inches from pixels over dots per inch on each axis. For example, 1080x1920
        // at 400 dpi gives 2.7 and 4.8 inches, and sqrt(7.29 + 23.04) ≈ 5.5, which is under 6.5,
        // so the grid gets 3 columns.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);

        double minimumScreenSize = 6.5;
        if (screenInches >= minimumScreenSize) {
            isTablet = true;
        }

        if (isTablet) {
            gridView.setNumColumns(4);
        } else {
            gridView.setNumColumns(3);
        }

        // activityArr is built before the adapter is attached, so it is filled before any tile can
        // be clicked.
        handelVisibilityClickOfActivities();
        adapter = new LandingActivityImageAdapter(this, IsPartnerRelation);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View v,
                                    final int position, long id) {
                // The zoom animation plays first. The activity opens only in onAnimationEnd, so a
                // tap is not acted on until the animation finishes.
                Animation animation = AnimationUtils.loadAnimation(LandingActivity.this, R.anim.zoom_out);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        processSelection(position);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                v.startAnimation(animation);
            }
        });

        adapter.notifyDataSetChanged();
    }

    /**
     * Builds activityArr in tile order and skips tiles whose feature is disabled, so every
     * position after a skipped tile shifts down by one. For example, with CustomerRequest off,
     * position 2 is the objective tile.
     */
    private void handelVisibilityClickOfActivities() {
        // 0 -customer list activity (doesn't need visibility)
        // 1 - calendar
        // 2 - customer request
        // 3 - customer objective
        // 4 - movement log
        // 5 - give away (stock control)
        // 6 - expenses
        // 7 - messages
        // 8 - reports
        // 9 - outside events
        // 10 - outside products
        // 11 - my account

        List<Class<?>> classes = new ArrayList<>();
        classes.add(CustomerListActivity2.class);
        classes.add(CalendarActivity.class);

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerRequest)) {
            // The request and objective tiles open the same activity; processSelection tells them
            // apart by position and the enabled features, through FK_EntityID.
            classes.add(CustomerReqObjecActivity.class);
        }
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerObjective)) {
            classes.add(CustomerReqObjecActivity.class);
        }
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.MovementLog)) {
            classes.add(MovementLogActivity.class);
        }
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Giveaway)) {
            classes.add(StockActivity.class);
        }
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Expense)) {
            classes.add(ExpensesActivity.class);
        }
        if(ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Messages)){
            classes.add(MessagesActivity.class);
        }
        classes.add(ReportsActivity.class);
        if(ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Event)) {
            classes.add(OutsideEventsActivity.class);
        }
        classes.add(OutsideProductsActivity.class);

        classes.add(MyAccountActivity.class);

        // Copied into an array sized to the enabled tiles. The customer list, calendar, reports,
        // outside products and my account entries are always added, so the array holds 5 to 12
        // entries.
        activityArr = new Class<?>[classes.size()];
        for (int i = 0; i < classes.size(); i++) {
            activityArr[i] = classes.get(i);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes this activity and every activity below it in the task instead of going back to
        // the previous screen.
        finishAffinity();
    }

    public void updateLastSynchView() {
        ((TextView) findViewById(R.id.lastSynchTime)).setText(DateUtil.formatUIDateFull(new Date()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyApplication.adjustLanguage(this);

        // Tags crash reports with the user id when one is already known from the login.
        if (Globals.userID != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("userID", Globals.userID);
            FirebaseCrashlytics.getInstance().setUserId(Globals.userID);
        }

        try {
            FirebaseCrashlytics.getInstance().setCustomKey("UserID", SystemUserDAL.getEmployeeID());
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        // When Globals holds no user id, the ids and the employee name are reloaded from the local
        // database. A failure is only recorded, which leaves the fields after the failing call
        // unset.
        if (Globals.userID == null || Globals.userID.isEmpty()) {
            try {
                Globals.userID = "" + SystemUserDAL.getSystemUserID();
                Globals.currentEmployeeId = "" + SystemUserDAL.getEmployeeID();
                Globals.EmployeeName = EmployeeDAL.getEmployeeName(Integer.parseInt(Globals.currentEmployeeId));
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

        }

        setContentView(R.layout.activity_landing);

        TextView txtLogo = (TextView) findViewById(R.id.copyRight);
        String title = getActivity().getResources().getString(R.string.app_name);

        String versionBuild = getActivity().getResources().getString(R.string.VersionBuildNumber);
        txtLogo.setText(title + " " + versionBuild);

        TextView lastSynch = (TextView) findViewById(R.id.lastSynchTime);
        // A null date shows an error text in place of the time.
        Date d = ApplicationSettingDAL.getLastSyncDate();

        if (d != null) {
            lastSynch.setText(DateUtil.formatUIDateFull(d));
        } else {
            lastSynch.setText(getString(R.string.errorInGetLastSyncTime));
        }

        String fullName = SystemUserDAL.getSystemUserFullName();
        TextView userName = (TextView) findViewById(R.id.user);
        userName.setText(getActivity().getResources().getString(R.string.Welcome) + " " + fullName);

        downloadSyncFiles = new DownloadSyncFiles(this);
        // Builds the tile grid with the partner-relation flag set to true.
        initGridView(true);

        // Location tracking starts only when the first loaded setting row exists and has
        // ShowAllMovement set.
        ApplicationSetting setting = (ApplicationSetting) new ApplicationSetting().loadAll().first();

        if (setting != null && setting.ShowAllMovement) {
            startLocationService();
        }

        initTargetEmployeeCustomersTable();

        try {
            FirebaseCrashlytics.getInstance().setCustomKey("UserID", SystemUserDAL.getEmployeeID());
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * ContextCompat calls startForegroundService on API 26 and above, where the started service
     * must then call startForeground.
     */
    private void startLocationService() {
        //start the location tracker service
        ContextCompat.startForegroundService(this, new Intent(this, LocationTrackerEnhancedService.class));
    }

    /**
     * Copies ProductSpeciality rows into ProductOrder with CustomerType 1, and only when
     * ProductDetailingSequence loads no rows. Errors are recorded and swallowed.
     */
    private void initProductOrderTable() {

        ProductDetailingSequence productOrder = new ProductDetailingSequence();
        if (productOrder.loadAll().size() > 0)
            return;

        try {
            DBAdapter.getDatabaseForWrite().execSQL("INSERT into ProductOrder (FK_ProductID,FK_SpecialityID,CustomerType,SortOrder)" +
                    "select FK_ProductID,FK_SpecialityID,1,SortOrder from ProductSpeciality ");

            DBAdapter.getInstance().close();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Seeds TargetEmployeeCustomers with every EmployeeCustomers row whose Frequency is above 0,
     * and only when the table is empty. The insert copies columns by position, so both tables need
     * the same column order. The connection is closed after the count and again after the insert.
     */
    private void initTargetEmployeeCustomersTable() {

        long res = 0;
        try {
            SQLiteDatabase db = DBAdapter.getDatabase();
            res = DatabaseUtils.longForQuery(db, "SELECT count(*) FROM  TargetEmployeeCustomers", null);
        } finally {
            if (DBAdapter.getInstance() != null) {
                DBAdapter.getInstance().close();
            }
        }

        if (res > 0)
            return;

        try {
            DBAdapter.getDatabaseForWrite().execSQL("INSERT into TargetEmployeeCustomers " +
                    "select * from EmployeeCustomers where Frequency > 0  ");
        } finally {
            DBAdapter.getInstance().close();
        }
    }

    /**
     * Shows the dashboard container and adds a PerformanceFragment into it under the tag
     * dashBoard.
     */
    private void initDashBoard() {
        findViewById(R.id.dashBoardContainner).setVisibility(View.VISIBLE);

        Fragment fragment = new PerformanceFragment();

        getFragmentManager()
                .beginTransaction()
                .add(R.id.itemDashboard, fragment, "dashBoard")
                .commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen while a visit is unfinished reopens
        // that visit.
        jumpToVisit();
    }

    private void jumpToVisit() {
        // Only the first unfinished call decides between a doctor visit and an organization visit;
        // the whole list is still passed as Calls.
        ArrayList<Call> calls = CallBusiness.ThereIsNotEndedVisit();
        Intent intent = new Intent(this, CallActivity.class);
        if (calls != null && calls.size() > 0) {
            Call pendingCall = calls.get(0);
            // A null organization id means a single-doctor visit: the doctor and clinic are sent,
            // and both organization extras are "0". Otherwise the doctors of all the calls and the
            // organization are sent.
            if (pendingCall.FKOrganizationID == null) {
                intent.putExtra("Doctor", DoctorDAL.getDoctorByID(String.valueOf(pendingCall.FKDoctorID)));
                intent.putExtra("ClinicId", pendingCall.FKDoctorClinic);
                intent.putExtra("isOrganization", "0");
                intent.putExtra("Organization", "0");
            } else {
                intent.putExtra("CallDoctors", DoctorDAL.getDoctorOfCall(calls));
                intent.putExtra("isOrganization", "1");
                intent.putExtra("Organization", OrganizationDAL.getOrganizationByOrganizationID(pendingCall.FKOrganizationID));
                intent.putExtra("OrganizationID", pendingCall.FKOrganizationID.intValue());
            }
            intent.putExtra("Calls", calls);
            intent.putExtra("isPreCall", true);
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.landing_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters in case onPause did not. The exception, raised for a receiver that is not
        // registered, is ignored.
        if (isReceiverRegistered) {
            try {
                unregisterReceiver(uiUpdateBroadcastReceiver);
            } catch (IllegalArgumentException ex) {
                //ignore
            }
            isReceiverRegistered = false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A menu item that the base class handles stops here.
        if (super.onOptionsItemSelected(item)) return true;

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.itemSyncBack:
                RequestHandler.syncBack(true, this);
                return true;

            case R.id.itemLogOut:
                logOutMessage();
                return true;

            case R.id.itemSyncAll:
                onResume();
                RequestHandler.syncBoth(true, this);
                return true;

            case R.id.itemSyncPartial:
                RequestHandler.syncBothPartial(false, this);
                return true;


            default:
                return false;
        }
    }

    /**
     * When unsynced data exists, logout takes two confirmations: this dialog, then the backup
     * prompt in checkNotSavedData.
     */
    private void logOutMessage() {
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(R.string.logout).setMessage(R.string.surelogout)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    checkNotSavedData();
                }).setNegativeButton(R.string.no, null).show();
    }

    private void checkNotSavedData() {
        // Choosing yes syncs back first and logs out only from handleSyncSuccess. Choosing no logs
        // out without sending the pending data.
        if (RequestHandler.checkIfNeedsSyncBack(RequestHandler.getAllTables())) {
            new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Backup found").setMessage("There are backup found\nSync that?")
                    .setPositiveButton(R.string.yes, (dialog, which) -> syncBackAndLogout())
                    .setNegativeButton(R.string.no, (dialog, which) -> {
                        logOut();
                        dialog.dismiss();
                    }).show();
        } else {
            logOut();
        }
    }

    private void syncBackAndLogout() {
        // The flag must be set before the sync starts so that the sync callback knows to log out.
        isLogout = true;
        RequestHandler.syncBack(false, this, RequestHandler.getAllTables());
    }

    protected void logOut() {
        // Resets the employee id to "0" and calls markUserLogging(false), then opens MainActivity
        // and closes this screen.
        Globals.currentEmployeeId = "0";
        markUserLogging(false);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver is held only while resumed, so UI broadcasts sent while paused are not
        // received.
        if (isReceiverRegistered) {
            try {
                unregisterReceiver(uiUpdateBroadcastReceiver);
            } catch (IllegalArgumentException ex) {
                //ignore
            }
            isReceiverRegistered = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateAndroidVersion();
        String fullName = SystemUserDAL.getSystemUserFullName();
        TextView userName = (TextView) findViewById(R.id.user);
        userName.setText(getActivity().getResources().getString(R.string.Welcome) + " " + fullName);
        adapter.notifyDataSetChanged();
        // With no current employee id the screen closes. The rest of the method still runs, so the
        // receiver is still registered and is later removed in onPause.
        if (Utility.IsNullOrEmpty(Globals.currentEmployeeId)) {
            finish();
        }

        // The flag keeps a repeated resume from registering the same receiver twice.
        if (!isReceiverRegistered) {
            isReceiverRegistered = true;
            registerReceiver(uiUpdateBroadcastReceiver, new IntentFilter(ACTION_UPDATE_UI));
        }
    }

    private void processSelection(int index) {
        if (countDownTimer != null)
            countDownTimer.cancel();

        Intent intent = new Intent(this, activityArr[index]);

        // The request and objective tiles share CustomerReqObjecActivity and differ only by
        // FK_EntityID. Position 2 is the request tile only while CustomerRequest is enabled, and
        // any other tile of that class gets 10. For example, with both features on, position 2
        // gets 8 and position 3 gets 10; with only CustomerObjective on, position 2 gets 10.
        if (index == 2 && ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerRequest)) { //customer req
            intent.putExtra("FK_EntityID", 8);
        } else if (activityArr[index] == CustomerReqObjecActivity.class) { //customer objectives
            intent.putExtra("FK_EntityID", 10);
        }
        // CLEAR_TOP reuses an existing instance of the target in the task and closes the
        // activities above it.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void handleDownloadFailure() {

    }

    @Override
    public void handleDownloadSuccess(String outputFilePath) {
        // A finished download is handed straight to the installer.
        OpenNewVersion(outputFilePath);
    }

    void OpenNewVersion(String outputFilePath) {
        Intent objIntent = new Intent(Intent.ACTION_VIEW);
        objIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(outputFilePath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "com.caltabex.pharmatool.pharmavee.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        objIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The APK MIME type makes ACTION_VIEW open the package installer.
        objIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(objIntent);
    }
}
