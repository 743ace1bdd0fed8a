package com.caltabex.pharmatool.reports;

import static com.caltabex.pharmatool.JobTestSupport.idle;
import static com.caltabex.pharmatool.JobTestSupport.openFromHome;
import static com.caltabex.pharmatool.JobTestSupport.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_Daily;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.details.CallDetailsActivity;
import com.caltabex.pharmatool.reports.fragments.DailyReportFilter;
import com.caltabex.pharmatool.reports.fragments.DailyReportFragment;
import com.caltabex.pharmatool.reports.fragments.DashboardFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import companyserver.CompanyServer;

/**
 * Job 36, reports, opened from the home tile on the seed rep (employee 2): the dashboard's
 * figures, the daily report over a date range, its filter, and a row opening the visit. The rep
 * has two finished calls this period: a planned one with doctor 1 yesterday and an unplanned one
 * at organization 2 three days ago.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ReportsJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee",
            "EmployeeLog", "Period", "Shift", "CallPlan", "Call", "EmployeeLeave", "LeaveType", "EmployeeCustomers",
            "Doctor", "DoctorClinic", "Organization", "OrganizationType", "Speciality"};
    private CompanyServer server;
    private ReportsActivity reports;

    @Before
    public void signedInRep() throws Exception {
        server = signedIn(TABLES);
        reports = openFromHome(ReportsActivity.class);
        idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) reports.findViewById(id)).getText().toString();
    }

    private DailyReportFragment dailyReport() {
        Fragment dashboard = reports.getFragmentManager().findFragmentByTag(DashboardFragment.class.getSimpleName());
        for (Fragment f : dashboard.getChildFragmentManager().getFragments())
            if (f instanceof DailyReportFragment)
                return (DailyReportFragment) f;
        throw new AssertionError("no daily report page");
    }

    /** Opens the Daily report from the side menu and taps Filters in the menu; the planning status is chosen by position. */
    private void filter(int daysBack, int planningPosition) {
        ((ListView) reports.findViewById(R.id.ReportslistView1)).performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager scrolls to it
        shadowOf(reports).clickMenuItem(R.id.itemFilter);
        idle();
        DailyReportFragment daily = dailyReport();
        DailyReportFilter dialog = (DailyReportFilter) daily.getFragmentManager().findFragmentByTag(DailyReportFilter.class.getSimpleName());
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        alert.findViewById(R.id.tvSentDateFrom).performClick();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DATE, -daysBack);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((Spinner) alert.findViewById(R.id.planningStatusSpinner)).setSelection(planningPosition);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private String visits(int count) {
        return String.format("%s [%s]", reports.getString(R.string.visits), count);
    }

    @Test
    public void dashboardShowsTheSeedFigures() {
        // Targets of this period: doctor 1 (4 a period, visited once), doctors 2 and 3 and
        // organization 1 (not visited) and organization 2 (once a period, visited once).
        assertEquals(reports.getString(R.string.above_frequency, 0), text(R.id.tvAboveFrequency));
        assertEquals(reports.getString(R.string.below_frequency, 4), text(R.id.tvBelowFrequency));
        assertEquals(reports.getString(R.string.match_frequency, 1), text(R.id.tvMatchFrequency));
        // Today the rep has two approved plans and no draft.
        assertEquals(reports.getString(R.string.approved_plans, 2L), text(R.id.approvedVisistPlans));
        assertEquals(reports.getString(R.string.draft_plans, 0L), text(R.id.draftVisistPlans));
    }

    @Test
    public void dailyReportListsTheRangeAndTheFilterNarrowsIt() {
        filter(5, 0);
        assertEquals(visits(2), text(R.id.noOfVisits));
        // Planned only (position 2) leaves yesterday's call.
        filter(5, 2);
        assertEquals(visits(1), text(R.id.noOfVisits));
    }

    @Test
    public void aReportRowOpensThatVisit() {
        filter(5, 2);
        ListView list = reports.findViewById(R.id.lvDaily);
        int position = 0;
        while (!(list.getItemAtPosition(position) instanceof VW_Daily))
            position++;
        VW_Daily row = (VW_Daily) list.getItemAtPosition(position);
        list.setSelection(position);
        idle();
        // the row's columns side by side, the first the customer's icon
        ViewGroup shown = (ViewGroup) list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull(((ImageView) ((ViewGroup) shown.getChildAt(0)).getChildAt(0)).getDrawable());
        assertTrue(shown.getChildAt(1).getLeft() > shown.getChildAt(0).getLeft());
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        Intent started = shadowOf(reports).getNextStartedActivity();
        assertEquals(CallDetailsActivity.class.getName(), started.getComponent().getClassName());
        Call call = (Call) started.getSerializableExtra(Call.class.getSimpleName());
        assertNotNull(call);
        assertEquals(row.CallID, call.CallID);
    }
}
