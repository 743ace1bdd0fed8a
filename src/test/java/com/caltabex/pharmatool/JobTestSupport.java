package com.caltabex.pharmatool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.GridView;

import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.business.IdentityServerNWCalls;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.Globals;
import com.eclipsesource.json.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import companyserver.CompanyServer;

/**
 * The set-up shared by the job tests: a new database, the company server replacement with the app
 * pointed at it, its seed rows on the device, the seed rep signed in, waiting on the main looper,
 * and the home screen's tiles.
 */
public final class JobTestSupport {

    private JobTestSupport() {
    }

    /** Drops the DBAdapter singleton, which lives as long as the process; the next use makes a new one on this test's files. */
    public static void resetDatabase() throws Exception {
        Field single = DBAdapter.class.getDeclaredField("singleInstance");
        single.setAccessible(true);
        single.set(null, null);
    }

    /** A new database, with the app initialised on it (and on the settings saved so far). */
    public static void freshDatabase() throws Exception {
        resetDatabase();
        MyApplication.InitAPP(RuntimeEnvironment.getApplication());
    }

    /** Signed out, as at a first start: a new database, empty sync values, and the server replacement for the sign-in (location permissions granted before, so the login screen stays in front). */
    public static CompanyServer signedOut() throws Exception {
        resetDatabase();
        // MyApplication keeps the first application context it is given; each test has its own application (and preferences)
        Field context = MyApplication.class.getDeclaredField("appContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        SyncTask.userToken = "";
        SyncTask.SID = "";
        Globals.userID = "";
        Globals.currentEmployeeId = "";
        Globals.companyCode = "";
        Globals.TenantId = null;
        Globals.NewSeason = false;
        DBAdapter.runningTask = null;
        CompanyServer server = CompanyServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences(MyApplication.PREFS_NAME, 0).edit()
                .putString(IdentityServerNWCalls.IDENTITY_SERVER_URL, server.identityUrl()).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences(MyApplication.LOCATION_PERMISSIONS, 0).edit()
                .putBoolean(MyApplication.LOCATION_PERMISSIONS, true).commit();
        return server;
    }

    /** Signed in, as the rep's first login leaves the device: the server replacement with the app pointed at it, a new database holding the server's rows of the tables, and the rep signed in. */
    public static CompanyServer signedIn(String... tables) throws Exception {
        CompanyServer server = startServer();
        freshDatabase();
        copyRows(server, tables);
        signInRep();
        return server;
    }

    /** Starts the company server replacement and points the app's sync and identity server settings at it. */
    public static CompanyServer startServer() throws Exception {
        CompanyServer server = CompanyServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("pharmaPrefs", 0).edit().putString("URL", server.url())
                .putString(IdentityServerNWCalls.IDENTITY_SERVER_URL, server.identityUrl()).commit();
        return server;
    }

    /** Copies the server's rows of the tables into the device's database. */
    public static void copyRows(CompanyServer server, String... tables) {
        for (String table : tables)
            for (JsonObject row : server.store().rows(table)) {
                ContentValues values = new ContentValues();
                for (JsonObject.Member m : row)
                    values.put(m.getName(), m.getValue().isNull() ? null : m.getValue().isString() ? m.getValue().asString() : m.getValue().toString());
                DBAdapter.getDatabase().insert(table, null, values);
            }
    }

    /** The seed rep (employee 2) as the login leaves her: only her own user row, and the settings loaded. */
    public static void signInRep() {
        DBAdapter.getDatabase().execSQL("DELETE FROM SystemUser WHERE UserName <> 'rep'");
        Globals.userName = "rep";
        // the password as the login hands it on (MainActivity: Base64 of the typed one)
        Globals.encodedPassword = Base64.encodeToString("rep123".getBytes(), Base64.NO_WRAP);
        Globals.currentEmployeeId = "2";
        MyApplication.setting = (ApplicationSetting) new ApplicationSetting().loadAll().first();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work and its results on the main thread run until done holds (two minutes at most, the length of a full sync); done is asked once a round, so it may take what it waits for. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                // what the finished work posted back
                idle();
                return;
            }
            if (System.currentTimeMillis() > end)
                fail("timed out");
            Thread.sleep(25);
        }
    }

    /** The home screen, with what its start launched dropped. */
    public static LandingActivity home() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        idle();
        while (shadowOf(landing).getNextStartedActivity() != null) ;
        return landing;
    }

    /** Taps a home tile, scrolled into the short grid (the click animates it), and lets the animation play; what it started. */
    public static Intent tapTile(LandingActivity landing, int position) {
        GridView tiles = landing.findViewById(R.id.gridview);
        tiles.setSelection(position);
        idle();
        tiles.performItemClick(tiles.getChildAt(position - tiles.getFirstVisiblePosition()), position, position);
        // the tile's zoom animation plays before its screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(landing).getNextStartedActivity();
    }

    /** Taps the home tile at the position, which must open the screen, and starts it with that intent. */
    public static <T extends Activity> T openTile(LandingActivity landing, int position, Class<T> screen) {
        Intent started = tapTile(landing, position);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Taps the home tiles in turn until one opens the screen, then starts it with that intent. */
    public static <T extends Activity> T openFromHome(Class<T> screen) {
        LandingActivity landing = home();
        int count = ((GridView) landing.findViewById(R.id.gridview)).getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            Intent started = tapTile(landing, i);
            if (started != null && screen.getName().equals(started.getComponent().getClassName()))
                return Robolectric.buildActivity(screen, started).setup().get();
        }
        throw new AssertionError("no tile opens " + screen.getSimpleName());
    }
}
