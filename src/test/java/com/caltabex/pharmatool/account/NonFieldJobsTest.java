package com.caltabex.pharmatool.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.ApplicationSetting;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLeave;
import com.caltabex.pharmatool.LandingActivity;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.account.fragments.NonFieldFragment;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.eclipsesource.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;

import companyserver.CompanyServer;

/**
 * Job 41, the rep's leaves in My Account, opened from the home tile: a leave over a day with an
 * approved visit plan is flagged with the plans it would delete and is not saved; a leave on a
 * free working day is submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NonFieldJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee",
            "EmployeeLog", "Period", "Shift", "Holiday", "WeekEnd", "CallPlan", "Call", "EmployeeLeave", "LeaveType",
            "Entity", "Doctor", "DoctorClinic", "Organization"};
    private CompanyServer server;
    private NonFieldFragment leaves;

    @Before
    public void signedInRep() throws Exception {
        server = CompanyServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("pharmaPrefs", 0).edit().putString("URL", server.url()).commit();
        Field single = DBAdapter.class.getDeclaredField("singleInstance");
        single.setAccessible(true);
        single.set(null, null);
        MyApplication.InitAPP(RuntimeEnvironment.getApplication());
        for (String table : TABLES)
            for (JsonObject row : server.store().rows(table)) {
                ContentValues values = new ContentValues();
                for (JsonObject.Member m : row)
                    values.put(m.getName(), m.getValue().isNull() ? null : m.getValue().isString() ? m.getValue().asString() : m.getValue().toString());
                DBAdapter.getDatabase().insert(table, null, values);
            }
        DBAdapter.getDatabase().execSQL("DELETE FROM SystemUser WHERE UserName <> 'rep'");
        Globals.userName = "rep";
        Globals.encodedPassword = server.store().find("SystemUser", "UserName", "rep").get("Password").asString();
        Globals.currentEmployeeId = "2";
        MyApplication.setting = (ApplicationSetting) new ApplicationSetting().loadAll().first();
        leaves = openLeaves();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home tile My Account, then its Leaves row (position 2). */
    private static NonFieldFragment openLeaves() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        while (shadowOf(landing).getNextStartedActivity() != null) ;
        GridView tiles = landing.findViewById(R.id.gridview);
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            tiles.performItemClick(null, i, i);
            Intent started = shadowOf(landing).getNextStartedActivity();
            if (started != null && started.getComponent().getClassName().equals(MyAccountActivity.class.getName())) {
                MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, started).setup().get();
                ListView rows = account.findViewById(R.id.myAccountListView);
                rows.performItemClick(null, 2, 2);
                idle();
                return (NonFieldFragment) account.getFragmentManager().findFragmentByTag(NonFieldFragment.class.getSimpleName());
            }
        }
        throw new AssertionError("no my account tile");
    }

    /** A working day (not Friday, Saturday or the 1st) at least the given days ahead. */
    private static Calendar workingDay(int daysAhead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysAhead);
        while (day.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                || day.get(Calendar.DAY_OF_MONTH) == 1)
            day.add(Calendar.DATE, 1);
        return day;
    }

    /** Fills a new annual leave over the whole day and submits it. */
    private void submitLeave(Calendar day) {
        leaves.onOptionsItemSelected(new RoboMenuItem(R.id.itemAddNFA));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerLeaveTypeEditLeave)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.spinnerStartShiftEditLeave)).setSelection(0);
        ((Spinner) dialog.findViewById(R.id.spinnerEndShiftEditLeave)).setSelection(1);
        ((Button) dialog.findViewById(R.id.pickStartDayEditLeave)).setText(DateUtil.formatUIDate(day));
        ((Button) dialog.findViewById(R.id.pickEndDayEditLeave)).setText(DateUtil.formatUIDate(day));
        dialog.findViewById(R.id.submitButton).performClick();
        idle();
    }

    private static long leavesOn(Calendar day, int status) {
        return new EmployeeLeave().countByQuery("FK_EmployeeID = 2 AND Status = ? AND date(StartDate,'localTime') = date(?)",
                new Object[]{status, DateUtil.formatDBDate(day)});
    }

    @Test
    public void aLeaveOverAPlannedVisitIsFlagged() {
        Calendar day = workingDay(10);
        ContentValues plan = new ContentValues();
        plan.put("CallPlanID", "test-plan");
        plan.put("CallDate", DateUtil.formatDBDate(day) + " 09:00:00");
        plan.put("StartTime", DateUtil.formatDBDate(day) + " 09:00:00");
        plan.put("EndTime", DateUtil.formatDBDate(day) + " 09:30:00");
        plan.put("FK_DoctorClinic", 1);
        plan.put("FK_PlanAssignedToID", 2);
        plan.put("FK_ShiftID", 1);
        plan.put("Status", 2);
        DBAdapter.getDatabase().insert("CallPlan", null, plan);

        submitLeave(day);

        TextView warning = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertTrue(warning.getText().toString().contains("1"));
        assertEquals(0, leavesOn(day, EmployeeLeave.SUBMITTED));
    }

    @Test
    public void aLeaveOnAFreeDayIsSubmitted() {
        Calendar day = workingDay(20);
        submitLeave(day);
        assertEquals(1, leavesOn(day, EmployeeLeave.SUBMITTED));
        ListView list = leaves.getView().findViewById(R.id.lvNFA);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
    }
}
