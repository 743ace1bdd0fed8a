package com.caltabex.pharmatool.account;

import static com.caltabex.pharmatool.JobTestSupport.idle;
import static com.caltabex.pharmatool.JobTestSupport.openFromHome;
import static com.caltabex.pharmatool.JobTestSupport.signedIn;
import static com.caltabex.pharmatool.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.EmployeeLeave;
import com.caltabex.pharmatool.DAL.Objects.EmployeeRequest;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.EmployeeRequests.AddEmployeeReqDialogFragment;
import com.caltabex.pharmatool.EmployeeRequests.EmployeeReqFilterDialog;
import com.caltabex.pharmatool.EmployeeRequests.EmployeeRequestsFragment;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.account.fragments.NonFieldFragment;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.fragments.MyAccountPasswordFragment;
import com.caltabex.pharmatool.fragments.MyAccountPersonalInfoFragment;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.eclipsesource.json.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;

import companyserver.CompanyServer;

/**
 * Jobs 39 to 43, My Account opened from the home tile on the seed rep: the name and e-mail change
 * and sync back; a password change is refused with a wrong current password and saved with the
 * right one; a leave over a day with an approved visit plan is flagged with the plans it would
 * delete and is not saved, a leave on a free working day is submitted; an employee request is
 * added and listed; about shows the version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NonFieldJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee",
            "EmployeeLog", "Period", "Shift", "Holiday", "WeekEnd", "CallPlan", "Call", "EmployeeLeave", "LeaveType",
            "Entity", "Doctor", "DoctorClinic", "Organization", "EmployeeRequest", "TypeLookup"};
    private CompanyServer server;
    private MyAccountActivity account;

    @Before
    public void signedInRep() throws Exception {
        server = signedIn(TABLES);
        account = openFromHome(MyAccountActivity.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Clicks a row's own view, as Android does, after scrolling it into sight. */
    private static void click(AbsListView list, int position) {
        list.setSelection(position);
        idle();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The page of a row of the side list: 0 personal info, 1 password, 2 leaves, 4 employee requests, 5 about. */
    private <T extends Fragment> T page(int row, Class<T> type) {
        click(account.findViewById(R.id.myAccountListView), row);
        return type.cast(account.getFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    private static String userColumn(String column) {
        return DatabaseUtils.stringForQuery(DBAdapter.getDatabase(), "SELECT " + column + " FROM SystemUser WHERE UserName = 'rep'", null);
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

    /** Picks a day through a date button's picker, as a user does. */
    private static void pickDay(Dialog dialog, int button, Calendar day) {
        dialog.findViewById(button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Fills a new annual leave over the whole day and submits it. */
    private void submitLeave(NonFieldFragment leaves, Calendar day) {
        leaves.onOptionsItemSelected(new RoboMenuItem(R.id.itemAddNFA));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinnerLeaveTypeEditLeave)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.spinnerStartShiftEditLeave)).setSelection(0);
        ((Spinner) dialog.findViewById(R.id.spinnerEndShiftEditLeave)).setSelection(1);
        pickDay(dialog, R.id.pickStartDayEditLeave, day);
        pickDay(dialog, R.id.pickEndDayEditLeave, day);
        dialog.findViewById(R.id.submitButton).performClick();
        idle();
    }

    private static long leavesOn(Calendar day, int status) {
        return new EmployeeLeave().countByQuery("FK_EmployeeID = 2 AND Status = ? AND date(StartDate,'localTime') = date(?)",
                new Object[]{status, DateUtil.formatDBDate(day)});
    }

    @Test
    public void nameAndEmailChangeAndSyncBack() throws Exception {
        View info = page(0, MyAccountPersonalInfoFragment.class).getView();
        ((TextView) info.findViewById(R.id.myAccountFullNameEditText)).setText("Sara N. Nasser");
        ((TextView) info.findViewById(R.id.myAccountEmailEditText)).setText("sara.n@caltabex.example");
        info.findViewById(R.id.savePersonalInfoBtn).performClick();

        assertEquals("Sara N. Nasser", userColumn("FullName"));
        assertEquals("sara.n@caltabex.example", userColumn("Email"));
        waitFor(() -> "4".equals(userColumn("ROW_STATE")));
        JsonObject onServer = server.store().find("SystemUser", "UserName", "rep");
        assertEquals("Sara N. Nasser", onServer.getString("FullName", null));
        assertEquals("sara.n@caltabex.example", onServer.getString("Email", null));
    }

    private void changePassword(View page, String current, String fresh) {
        ((EditText) page.findViewById(R.id.myAccountCurrentPassword)).setText(current);
        ((EditText) page.findViewById(R.id.myAccountNewPassword)).setText(fresh);
        ((EditText) page.findViewById(R.id.myAccountConfirmPassword)).setText(fresh);
        page.findViewById(R.id.savePasswordBtn).performClick();
    }

    @Test
    public void aPasswordChangeNeedsTheCurrentPassword() throws Exception {
        View page = page(1, MyAccountPasswordFragment.class).getView();
        String before = userColumn("Password");
        changePassword(page, "wrong-one", "secret77");
        assertEquals(account.getString(R.string.incorrect_password), ShadowToast.getTextOfLatestToast());
        assertEquals(before, userColumn("Password"));

        changePassword(page, "rep123", "secret77");
        waitFor(() -> account.getString(R.string.passwordChangeSuccess).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(SystemUserDAL.Hash("secret77"), userColumn("Password"));
        assertEquals(userColumn("Password"), server.store().find("SystemUser", "UserName", "rep").getString("Password", null));
        assertEquals(Base64.encodeToString("secret77".getBytes(), Base64.NO_WRAP), Globals.encodedPassword);
    }

    @Test
    public void anEmployeeRequestIsAddedAndListed() throws Exception {
        EmployeeRequestsFragment requests = page(4, EmployeeRequestsFragment.class);
        RecyclerView list = requests.getView().findViewById(R.id.empReq_RV);
        int before = list.getAdapter().getItemCount();
        requests.onOptionsItemSelected(new RoboMenuItem(R.id.itemNewEmpReq));
        idle();
        Dialog dialog = ((AddEmployeeReqDialogFragment) requests.getFragmentManager()
                .findFragmentByTag(AddEmployeeReqDialogFragment.class.getSimpleName())).getDialog();
        ((EditText) dialog.findViewById(R.id.textViewDesc)).setText("New laptop");
        ((Spinner) dialog.findViewById(R.id.spinnerType)).setSelection(2);
        Calendar requestDay = Calendar.getInstance();
        requestDay.add(Calendar.DATE, -2);
        pickDay(dialog, R.id.reqDate, requestDay);
        dialog.findViewById(R.id.submitButton).performClick();
        idle();

        assertEquals(before + 1, list.getAdapter().getItemCount());
        EmployeeRequest added = (EmployeeRequest) new EmployeeRequest().loadByQuery("RequestDescription = ?", new Object[]{"New laptop"}).first();
        assertEquals(2, (int) added.FK_TypeID);
        // the day picked; the time of day is the clock's when the day was picked
        assertEquals(DateUtil.formatUIDate(requestDay), DateUtil.formatUIDate(added.DateAdded));
        waitFor(() -> server.store().find("EmployeeRequest", "EmployeeRequestID", added.EmployeeRequestID) != null);
    }

    @Test
    public void theScreenIsRecreatedOnTheLeavesPageAndAnOpenEmployeeRequestFilterCloses() {
        ActivityController<MyAccountActivity> screen = Robolectric.buildActivity(MyAccountActivity.class, account.getIntent()).setup();
        account = screen.get();
        page(2, NonFieldFragment.class);
        screen.recreate();
        idle();
        account = screen.get();
        page(4, EmployeeRequestsFragment.class).onOptionsItemSelected(new RoboMenuItem(R.id.ItemEmpReqFilter));
        idle();
        assertTrue(account.getFragmentManager().findFragmentByTag(EmployeeReqFilterDialog.class.getSimpleName()) != null);
        screen.recreate();
        idle();
        assertTrue(screen.get().getFragmentManager().findFragmentByTag(EmployeeReqFilterDialog.class.getSimpleName()) == null);
    }

    @Test
    public void aboutShowsTheVersion() {
        View about = page(5, MyAccountAboutFragment.class).getView();
        assertTrue(((TextView) about.findViewById(R.id.about)).getText().toString()
                .endsWith(account.getString(R.string.app_name) + " " + account.getString(R.string.VersionBuildNumber)));
    }

    @Test
    public void aLeaveOverAPlannedVisitIsFlagged() {
        Calendar day = workingDay(10);
        Calendar nine = (Calendar) day.clone();
        nine.set(Calendar.HOUR_OF_DAY, 9);
        nine.set(Calendar.MINUTE, 0);
        ContentValues plan = new ContentValues();
        plan.put("CallPlanID", "test-plan");
        plan.put("CallDate", DateUtil.formatDBDate(nine));
        plan.put("StartTime", DateUtil.formatDBDate(nine));
        nine.add(Calendar.MINUTE, 30);
        plan.put("EndTime", DateUtil.formatDBDate(nine));
        plan.put("FK_DoctorClinic", 1);
        plan.put("FK_PlanAssignedToID", 2);
        plan.put("FK_ShiftID", 1);
        plan.put("Status", 2);
        DBAdapter.getDatabase().insert("CallPlan", null, plan);

        submitLeave(page(2, NonFieldFragment.class), day);

        TextView warning = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals(account.getString(R.string.thereAre) + 1 + account.getString(R.string.visitPlans)
                + account.getString(R.string.willBeDeleted), warning.getText().toString());
        assertEquals(0, leavesOn(day, EmployeeLeave.SUBMITTED));
    }

    @Test
    public void aLeaveOnAFreeDayIsSubmitted() {
        Calendar day = workingDay(20);
        NonFieldFragment leaves = page(2, NonFieldFragment.class);
        submitLeave(leaves, day);
        assertEquals(String.valueOf(ShadowToast.getTextOfLatestToast()), 1, leavesOn(day, EmployeeLeave.SUBMITTED));
        ListView list = leaves.getView().findViewById(R.id.lvNFA);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
    }
}
