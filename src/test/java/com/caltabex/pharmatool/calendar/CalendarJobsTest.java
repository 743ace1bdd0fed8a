package com.caltabex.pharmatool.calendar;

import static com.caltabex.pharmatool.JobTestSupport.home;
import static com.caltabex.pharmatool.JobTestSupport.openTile;
import static com.caltabex.pharmatool.JobTestSupport.signedIn;
import static com.caltabex.pharmatool.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_TargetEmployeeCustomerPeriod;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.calendar.adapters.PharmaEventsAdapter;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.DateUtil;
import com.eclipsesource.json.JsonObject;
import com.telerik.widget.calendar.CalendarDayCell;
import com.telerik.widget.calendar.RadCalendarView;
import com.telerik.widget.calendar.events.Event;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

import companyserver.CompanyServer;

/**
 * Job 31, the calendar, on the seed rep's plans, shifts, holiday, weekend and leave as the server
 * replacement serves them: the month's plans, planning a customer into a free slot, the slots
 * that are refused, submitting the plans, and a day's details. (The seed approved this month's
 * plans, so new plans go into next month, which is still a draft.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CalendarJobsTest {

    private static final String[] TABLES = {"ApplicationSetting", "ApplicationFeature", "SystemUser", "Employee",
            "EmployeeLog", "Period", "Shift", "Holiday", "WeekEnd", "CallPlan", "EmployeeLeave", "LeaveType",
            "EmployeeCustomers", "Doctor", "DoctorClinic", "Organization", "OrganizationType"};
    private CompanyServer server;

    @Before
    public void signedInRep() throws Exception {
        server = signedIn(TABLES);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the calendar the way the home tile does and waits for its events. */
    private CalendarActivity openCalendar() throws Exception {
        CalendarActivity calendar = openTile(home(), 1, CalendarActivity.class);
        PharmaEventsAdapter events = (PharmaEventsAdapter) ((RadCalendarView) calendar.findViewById(R.id.calendarView)).getEventAdapter();
        waitFor(() -> !events.getEvents().isEmpty());
        return calendar;
    }

    private static void select(CalendarActivity calendar, Calendar day) throws Exception {
        RadCalendarView view = calendar.findViewById(R.id.calendarView);
        Field listener = RadCalendarView.class.getDeclaredField("onDateSelectedListener");
        listener.setAccessible(true);
        ((RadCalendarView.OnDateSelectedListener) listener.get(view)).onDateSelected(day.getTimeInMillis());
    }

    /** A working day of next month: no holiday (the 1st) and no weekend (Friday, Saturday). */
    private static Calendar nextMonthWorkingDay() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.DAY_OF_MONTH, 10);
        while (day.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
            day.add(Calendar.DATE, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static VW_TargetEmployeeCustomerPeriod firstCustomer(CalendarActivity calendar) {
        ListView list = (ListView) ((ViewGroup) calendar.findViewById(R.id.customer_list_Fragment)).getChildAt(0);
        return (VW_TargetEmployeeCustomerPeriod) list.getAdapter().getItem(0);
    }

    private static SmartList<CallPlan> drafts() {
        return new CallPlan().loadByQuery("Status = 0", new Object[]{});
    }

    @Test
    public void monthShowsTheSeedPlansOnTheirShifts() throws Exception {
        CalendarActivity calendar = openCalendar();
        PharmaEventsAdapter events = (PharmaEventsAdapter) ((RadCalendarView) calendar.findViewById(R.id.calendarView)).getEventAdapter();
        boolean morningWithTwo = false;
        for (Event e : events.getEventsForDate(System.currentTimeMillis()))
            morningWithTwo |= e.getTitle().equals("Morning[2]");
        assertTrue(morningWithTwo);
    }

    @Test
    public void customerPlannedIntoFreeSlotIsSavedAsDraftAndShown() throws Exception {
        CalendarActivity calendar = openCalendar();
        Calendar day = nextMonthWorkingDay();
        select(calendar, day);
        ListView list = (ListView) ((ViewGroup) calendar.findViewById(R.id.customer_list_Fragment)).getChildAt(0);
        list.getAdapter().getView(0, null, list).findViewById(R.id.add_call_plan).performClick();

        CallPlan plan = drafts().first();
        assertNotNull(plan);
        assertEquals(Integer.valueOf(1), plan.FKShiftID);
        assertEquals(Integer.valueOf(MyApplication.ROW_STATE.INSERTED.convert()), plan.ROWSTATE);
        PharmaEventsAdapter events = (PharmaEventsAdapter) ((RadCalendarView) calendar.findViewById(R.id.calendarView)).getEventAdapter();
        boolean shown = false;
        for (Event e : events.getEventsForDate(day.getTimeInMillis()))
            shown |= e.getTitle().equals("Morning[1]");
        assertTrue(shown);
    }

    @Test
    public void slotsOnHolidayWeekendLeaveOrSubmittedMonthAreRefused() throws Exception {
        CalendarActivity calendar = openCalendar();
        Calendar holiday = nextMonthWorkingDay();
        holiday.set(Calendar.DAY_OF_MONTH, 1);
        select(calendar, holiday);
        assertFalse(calendar.addEvent(firstCustomer(calendar)));

        Calendar weekend = nextMonthWorkingDay();
        while (weekend.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY)
            weekend.add(Calendar.DATE, 1);
        select(calendar, weekend);
        assertFalse(calendar.addEvent(firstCustomer(calendar)));

        // the seed leave moved onto a working day of next month, covering both shifts
        Calendar leave = nextMonthWorkingDay();
        String day = com.caltabex.pharmatool.util.DateUtil.formatDBDate(leave.getTime());
        leave.add(Calendar.DATE, 1);
        DBAdapter.getDatabase().execSQL("UPDATE EmployeeLeave SET StartDate = ?, EndDate = ?",
                new Object[]{day, com.caltabex.pharmatool.util.DateUtil.formatDBDate(leave.getTime())});
        leave.add(Calendar.DATE, -1);
        select(calendar, leave);
        assertFalse(calendar.addEvent(firstCustomer(calendar)));

        // this month's plans are approved, so the month takes no new plan
        select(calendar, Calendar.getInstance());
        assertFalse(calendar.addEvent(firstCustomer(calendar)));
        assertTrue(drafts().isEmpty());
    }

    @Test
    public void submittingChangesThePlansStatusAndSyncsThemBack() throws Exception {
        CalendarActivity calendar = openCalendar();
        Calendar day = nextMonthWorkingDay();
        select(calendar, day);
        assertTrue(calendar.addEvent(firstCustomer(calendar)));
        String id = drafts().first().CallPlanID;

        calendar.onApplySubmit(day.getTime(), day.getTime());

        assertEquals(Integer.valueOf(1), ((CallPlan) new CallPlan().loadByPrimaryKey2(id)).Status);
        waitFor(() -> {
            JsonObject sent = server.store().find("CallPlan", "CallPlanID", id);
            return sent != null && sent.get("Status").toString().replace("\"", "").equals("1");
        });
    }

    /** A horizontal swipe across the middle of the calendar, by dx pixels. */
    private static void swipe(RadCalendarView view, float dx) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    @Test
    public void swipesMoveBetweenMonthsKeepingTheSelectedDayAndTheEvents() throws Exception {
        CalendarActivity calendar = openCalendar();
        RadCalendarView view = calendar.findViewById(R.id.calendarView);
        TextView day = calendar.findViewById(R.id.txtDayTitle);
        String selected = day.getText().toString();
        swipe(view, -view.getWidth() / 3f);
        assertEquals(nextMonthWorkingDay().get(Calendar.MONTH), DateUtil.getCalendarInstance(view.getDisplayDate()).get(Calendar.MONTH));
        assertEquals(selected, day.getText().toString());

        swipe(view, view.getWidth() / 3f);
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), DateUtil.getCalendarInstance(view.getDisplayDate()).get(Calendar.MONTH));
        Field cells = RadCalendarView.class.getDeclaredField("cells");
        cells.setAccessible(true);
        boolean todaysPlans = false;
        for (CalendarDayCell cell : (List<CalendarDayCell>) cells.get(view))
            for (Event e : cell.getEvents())
                todaysPlans |= e.getTitle().equals("Morning[2]");
        assertTrue(todaysPlans);
        assertEquals(selected, day.getText().toString());
    }

    @Test
    public void dayOpensItsDetails() throws Exception {
        CalendarActivity calendar = openCalendar();
        select(calendar, Calendar.getInstance());
        calendar.findViewById(R.id.btnUpCaret).performClick();
        Intent details = shadowOf(calendar).getNextStartedActivity();
        assertEquals(CalendarDetailsActivity.class.getName(), details.getComponent().getClassName());

        CalendarDetailsActivity activity = Robolectric.buildActivity(CalendarDetailsActivity.class, details).setup().get();
        ListView firstShift = (ListView) ((ViewGroup) activity.findViewById(R.id.am_Fragment)).getChildAt(0);
        waitFor(() -> firstShift.getAdapter() != null);
        int plans = 0;
        for (int i = 0; i < firstShift.getAdapter().getCount(); i++)
            if (((CalendarDetailsActivity.Event) firstShift.getAdapter().getItem(i)).tag != null)
                plans++;
        assertEquals(2, plans);
    }
}
