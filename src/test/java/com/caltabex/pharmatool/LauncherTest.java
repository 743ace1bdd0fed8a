package com.caltabex.pharmatool;

import static com.caltabex.pharmatool.JobTestSupport.signedOut;
import static com.caltabex.pharmatool.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.caltabex.pharmatool.ApplicationControl.ApplicationFeaturesControlUnit;
import com.caltabex.pharmatool.DAL.ApplicationSettingDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.activities.AdjustTimeActivity;
import com.caltabex.pharmatool.business.IdentityServerNWCalls;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import companyserver.CompanyServer;

/**
 * The login screen (the launcher) and the home screen it opens, with the company server
 * replacement: login online and offline, its messages, the server address, the home menu's syncs,
 * logout, the clock check, the update check and the language choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LauncherTest {

    private CompanyServer server;

    @Before
    public void setUp() throws Exception {
        server = signedOut();
    }

    @After
    public void tearDown() {
        if (server != null)
            server.stop();
    }

    // ---- jobs ----

    @Test
    public void firstLoginSyncsAndOpensHomeWithRepNameLastSyncAndFeatureTiles() throws Exception {
        MainActivity main = launch();
        logIn(main, "rep", "rep123", "caltabex");
        waitFor(main::isFinishing);

        assertEquals(server.url(), MyApplication.syncURL);
        assertEquals("rep", Globals.userName);
        assertEquals("caltabex", Globals.companyCode);
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, started(main, LandingActivity.class)).setup().get();
        assertEquals("Welcome Sara Nasser", ((TextView) landing.findViewById(R.id.user)).getText().toString());
        assertNotNull(ApplicationSettingDAL.getLastSyncDate());
        assertEquals(DateUtil.formatUIDateFull(ApplicationSettingDAL.getLastSyncDate()),
                ((TextView) landing.findViewById(R.id.lastSynchTime)).getText().toString());
        int tiles = 5;
        for (ApplicationFeature.FeatureType feature : new ApplicationFeature.FeatureType[]{
                ApplicationFeature.FeatureType.CustomerRequest, ApplicationFeature.FeatureType.CustomerObjective,
                ApplicationFeature.FeatureType.MovementLog, ApplicationFeature.FeatureType.Giveaway,
                ApplicationFeature.FeatureType.Expense, ApplicationFeature.FeatureType.Messages,
                ApplicationFeature.FeatureType.Event})
            if (ApplicationFeaturesControlUnit.isFeatureEnabled(feature))
                tiles++;
        assertTrue("the seed switches features on", tiles > 5);
        assertEquals(tiles, ((GridView) landing.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void secondLoginIsCheckedOfflineAndAWrongPasswordIsRefused() throws Exception {
        firstLogin();
        server.stop();
        server = null;

        MainActivity main = launch();
        logIn(main, "rep", "wrong", "");
        assertEquals(main.getString(R.string.incorrect_credentials), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        logIn(main, "rep", "rep123", "");
        assertTrue(main.isFinishing());
        assertNotNull(started(main, LandingActivity.class));
        assertEquals(String.valueOf(SystemUserDAL.getEmployeeID()), Globals.currentEmployeeId);
    }

    @Test
    public void homeMenuSyncAllSyncPartialAndSyncBackRun() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, firstLogin()).setup().get();

        renameOnServer("Sara Adel");
        menu(landing, R.id.itemSyncAll);
        assertEquals("Sara Adel", SystemUserDAL.getSystemUserFullName());

        renameOnServer("Sara Bakr");
        menu(landing, R.id.itemSyncPartial);
        assertEquals("Sara Bakr", SystemUserDAL.getSystemUserFullName());

        renameOnDevice("Sara Camel");
        menu(landing, R.id.itemSyncBack);
        assertEquals("Sara Camel", server.store().find("SystemUser", "UserName", "rep").getString("FullName", null));
    }

    @Test
    public void logOutWithUnsyncedDataOffersToSyncFirstAndReturnsToLogin() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, firstLogin()).setup().get();
        renameOnDevice("Sara Logout");

        menu(landing, R.id.itemLogOut);
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        click(sure);
        AlertDialog backup = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(sure, backup);
        click(backup);
        waitFor(landing::isFinishing);

        assertEquals("Sara Logout", server.store().find("SystemUser", "UserName", "rep").getString("FullName", null));
        assertEquals("0", Globals.currentEmployeeId);
        assertNotNull(started(landing, MainActivity.class));
    }

    @Test
    public void deviceClockBeforeTheLastSyncOpensTheAdjustTimeScreenUntilItIsRight() throws Exception {
        MyApplication.InitAPP(RuntimeEnvironment.getApplication());
        ApplicationSetting setting = new ApplicationSetting();
        setting.ApplicationSettingID = 1;
        setting.ShowAllMovement = false;
        setting.LastSyncDate = new Date(System.currentTimeMillis() + 24 * 3600 * 1000L);
        assertTrue(setting.save());

        MainActivity main = launch();
        Intent[] adjust = {null};
        waitFor(() -> (adjust[0] = next(main, AdjustTimeActivity.class)) != null);

        AdjustTimeActivity screen = Robolectric.buildActivity(AdjustTimeActivity.class, adjust[0]).setup().get();
        screen.onBackPressed();
        screen.findViewById(R.id.done).performClick();
        Intent[] settings = {null};
        waitFor(() -> (settings[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Settings.ACTION_DATE_SETTINGS, settings[0].getAction());
        assertFalse(screen.isFinishing());

        setting.LastSyncDate = new Date(System.currentTimeMillis() - 3600 * 1000L);
        assertTrue(setting.save());
        MyApplication.updateAppSetting();
        screen.findViewById(R.id.done).performClick();
        waitFor(screen::isFinishing);
    }

    @Test
    public void updateCheckPromptsOnlyWhenTheRemoteVersionIsNewer() throws Exception {
        Intent home = firstLogin();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("PHARMAVEE_VERSION_NUMBER", "1"));
        Robolectric.buildActivity(LandingActivity.class, home).setup();
        ShadowLooper.idleMainLooper();
        assertSame("the app's own version asks for nothing", before, ShadowAlertDialog.getLatestAlertDialog());

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("PHARMAVEE_VERSION_NUMBER", "99"));
        Robolectric.buildActivity(LandingActivity.class, home).setup();
        ShadowLooper.idleMainLooper();
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(before, update);
        assertTrue(shadowOf(update).getMessage().toString().contains("99"));
    }

    @Test
    public void languageChoiceSwitchesTheAppLocale() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.part2).performClick();
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences(MyApplication.PREFS_NAME, 0).getInt("language", 0));
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals("ar", MyApplication.getAppContext().getResources().getConfiguration().locale.getLanguage());
        // the screen it recreates reads Arabic
        ShadowLooper.idleMainLooper();
        assertEquals("تسجيل الدخول", ((TextView) main.get().findViewById(R.id.itemLogin)).getText().toString());

        main.get().findViewById(R.id.part1).performClick();
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences(MyApplication.PREFS_NAME, 0).getInt("language", 1));
        assertEquals("en", Locale.getDefault().getLanguage());
        ShadowLooper.idleMainLooper();
        assertEquals("Login", ((TextView) main.get().findViewById(R.id.itemLogin)).getText().toString());
    }

    // ---- rules and error paths ----

    @Test
    public void anEmptyFieldShowsTheMandatoryMessageAndStays() {
        MainActivity main = launch();
        logIn(main, "rep", "", "caltabex");
        assertEquals(main.getString(R.string.checkOnMandatoryFields), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertEquals("", MyApplication.getServiceURL());
    }

    @Test
    public void aFirstLoginWithAWrongPasswordIsRefusedByTheIdentityServer() throws Exception {
        MainActivity main = launch();
        logIn(main, "rep", "wrong", "caltabex");
        String message = main.getString(R.string.incorrect_credentials);
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.isFinishing());
        assertEquals("", MyApplication.getServiceURL());
    }

    @Test
    public void theServerSetInTheDialogIsWhereTheLoginAuthenticates() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(MyApplication.PREFS_NAME, 0).edit()
                .putString(IdentityServerNWCalls.IDENTITY_SERVER_URL, "http://127.0.0.1:1/").commit();
        MainActivity main = launch();
        main.findViewById(R.id.company_logo).performLongClick();
        AlertDialog config = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.server_address), ((TextView) config.findViewById(R.id.textView1)).getText().toString());
        ((EditText) config.findViewById(R.id.editTextURL)).setText(server.url() + "/");
        click(config);
        assertEquals(server.url(), MyApplication.getServiceURL());
        assertEquals(server.url(), MyApplication.syncURL);

        // the identity server is not asked: the sync server itself refuses the password
        logIn(main, "rep", "wrong", "");
        String message = main.getString(R.string.incorrect_credentials);
        waitFor(() -> {
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            return latest != config && latest.isShowing() && shadowOf(latest).getMessage() != null
                    && shadowOf(latest).getMessage().toString().startsWith(message);
        });
        assertFalse(main.isFinishing());
    }

    @Test
    public void anotherUsersFirstLoginOnTheDeviceGoesOnlineAndReplacesTheData() throws Exception {
        firstLogin();
        MainActivity main = launch();
        logIn(main, "manager", "manager123", "caltabex");
        waitFor(main::isFinishing);

        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, started(main, LandingActivity.class)).setup().get();
        assertEquals("Welcome Omar Haddad", ((TextView) landing.findViewById(R.id.user)).getText().toString());
        assertEquals(1, new SystemUser().loadAll().size());
        assertFalse(Globals.NewSeason);
    }

    // ---- helpers ----

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void click(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void logIn(MainActivity main, String user, String password, String companyCode) {
        ((EditText) main.findViewById(R.id.username)).setText(user);
        ((EditText) main.findViewById(R.id.password)).setText(password);
        ((EditText) main.findViewById(R.id.company_code)).setText(companyCode);
        main.findViewById(R.id.itemLogin).performClick();
    }

    /** The rep's first login, through the identity server and a full sync; the home screen's intent. */
    private Intent firstLogin() throws Exception {
        MainActivity main = launch();
        logIn(main, "rep", "rep123", "caltabex");
        waitFor(main::isFinishing);
        return started(main, LandingActivity.class);
    }

    /** Picks a home menu item (a second after the last one, as BaseActivity wants) and waits for its sync. */
    private static void menu(Activity activity, int itemId) throws Exception {
        DBAdapter.runningTask = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onOptionsItemSelected(new RoboMenuItem(itemId));
        if (itemId != R.id.itemLogOut)
            waitFor(() -> DBAdapter.runningTask != null && DBAdapter.runningTask.getStatus() == AsyncTask.Status.FINISHED);
    }

    private void renameOnServer(String fullName) {
        JsonObject row = Json.parse(server.store().find("SystemUser", "UserName", "rep").toString()).asObject();
        server.store().put("SystemUser", row.set("FullName", fullName));
    }

    private static void renameOnDevice(String fullName) {
        SystemUser user = (SystemUser) new SystemUser().loadAll().first();
        user.FullName = fullName;
        SystemUserDAL.UpdateSystemUser(user);
    }

    private static Intent started(Activity from, Class<? extends Activity> target) {
        Intent intent = next(from, target);
        if (intent == null)
            fail(target.getSimpleName() + " was not started");
        return intent;
    }

    /** The next started intent for target, skipping others; null if there is none. */
    private static Intent next(Activity from, Class<? extends Activity> target) {
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; )
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName()))
                return intent;
        return null;
    }

    /** Lets the background tasks run and their results reach the main thread until the condition holds. */
}
