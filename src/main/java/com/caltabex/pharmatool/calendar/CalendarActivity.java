package com.caltabex.pharmatool.calendar;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.caltabex.pharmatool.Adapters.CalendarCustomerListAdapter;
import com.caltabex.pharmatool.DAL.CallPlanDAL;
import com.caltabex.pharmatool.DAL.CoachPlanDal;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.EmployeeLeaveDAL;
import com.caltabex.pharmatool.DAL.EmptySlotDAL;
import com.caltabex.pharmatool.DAL.HolidayDAL;
import com.caltabex.pharmatool.DAL.MessageTemplateDAL;
import com.caltabex.pharmatool.DAL.ShiftDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.DAL.Objects.AvailableSlot;
import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.CoachPlan;
import com.caltabex.pharmatool.DAL.Objects.Employee;
import com.caltabex.pharmatool.DAL.Objects.Holiday;
import com.caltabex.pharmatool.DAL.Objects.Shift;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallPlan;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeCustomerPeriod;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_EmployeeLeave;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_TargetEmployeeCustomerPeriod;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SimpleSyncingActivity;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.business.PharmaConstants.CallPlanStatus;
import com.caltabex.pharmatool.calendar.adapters.PharmaEventsAdapter;
import com.caltabex.pharmatool.calendar.adapters.PharmaEventsListAdapter;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.Globals;
import com.telerik.widget.calendar.RadCalendarView;
import com.telerik.widget.calendar.events.Event;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The rep's calendar: the month with its call plans per shift, coaching plans, leaves and
 * holidays; a tapped day lists its shifts and plans, and the rep's target customers that can be
 * planned into the day's next free slot. The menu submits the plans of a date range, shows the
 * month's plan figures, and lets a manager add a coaching plan.
 */
public class CalendarActivity extends SimpleSyncingActivity implements CalendarActivityEvents, IAddEventCalendar {

    private static final int MENU_SUBMIT = Menu.FIRST;
    private static final int MENU_DETAILS = Menu.FIRST + 1;
    private static final int MENU_COACH = Menu.FIRST + 2;

    private RadCalendarView calendarView;
    private PharmaEventsAdapter eventsAdapter;
    private ListView customerList;
    private long selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_calendar_main);
        calendarView = findViewById(R.id.calendarView);
        calendarView.setAdapter(new CustomCalendarAdapter(calendarView));
        eventsAdapter = new PharmaEventsAdapter(calendarView);
        eventsAdapter.setRenderer(new PTEventRenderer(this));
        calendarView.setEventAdapter(eventsAdapter);
        calendarView.setOnDateSelectedListener(this::showDay);
        findViewById(R.id.calendarModesSpinner).setVisibility(View.GONE);
        findViewById(R.id.btnShowToday).setOnClickListener(v -> {
            calendarView.setDisplayDate(System.currentTimeMillis());
            showMonthStatus();
        });
        // The info button opens the selected day's details.
        findViewById(R.id.btnUpCaret).setOnClickListener(v -> openDayDetails());
        customerList = new ListView(this);
        ((android.view.ViewGroup) findViewById(R.id.customer_list_Fragment)).addView(customerList);
        selectedDate = DateUtil.atStartOfDay(new Date()).getTime();
        addEventsAsync();
    }

    /**
     * Loads the plans, coaching plans, leaves and holidays off the main thread, then hands them to
     * the calendar and redraws the selected day.
     */
    public void addEventsAsync() {
        AsyncTask.execute(() -> {
            List<Event> events = loadEvents();
            runOnUiThread(() -> {
                eventsAdapter.getEvents().clear();
                eventsAdapter.getEvents().addAll(events);
                calendarView.notifyDataChanged();
                showDay(selectedDate);
            });
        });
    }

    private List<Event> loadEvents() {
        List<Event> events = new ArrayList<>();
        for (VW_CallPlan plan : CallPlanDAL.getAllCallPlans(Globals.currentEmployeeId))
            events.add(planEvent(plan));
        for (Object o : CoachPlanDal.getCoachPlansInDateRange(null, null, SystemUserDAL.getEmployeeID(), null)) {
            CoachPlan cp = (CoachPlan) o;
            if (cp.ROWSTATE != null && cp.ROWSTATE == 3 || cp.StartTime == null || cp.EndTime == null)
                continue;
            events.add(new PharmaEvent(getString(R.string.coach), cp.StartTime.getTime(), cp.EndTime.getTime(), CalendarEventType.CoachPlan, cp.FKShiftID));
        }
        for (Object o : new VW_EmployeeLeave().loadByQuery("FK_EmployeeID = ? AND Status NOT IN (3,4)", new Object[]{Globals.currentEmployeeId})) {
            VW_EmployeeLeave leave = (VW_EmployeeLeave) o;
            Shift start = ShiftDAL.getShiftByID(leave.FKStartShiftID);
            Shift end = ShiftDAL.getShiftByID(leave.FKEndShiftID);
            if (start == null || end == null)
                continue;
            boolean isLeave = leave.IsNonWorkingTime != null && leave.IsNonWorkingTime;
            events.add(new PharmaEvent(leave.LeaveTypeName == null ? "" : leave.LeaveTypeName,
                    DateUtil.getCal(leave.StartDate, start.StartTime).getTimeInMillis(),
                    DateUtil.getCal(leave.EndDate, end.EndTime).getTimeInMillis(),
                    isLeave ? CalendarEventType.NFA_Leave : CalendarEventType.NFA_Activity, null));
        }
        for (Holiday h : HolidayDAL.getAllHolidays()) {
            PharmaEvent e = new PharmaEvent(h.HolidayName, DateUtil.atStartOfDay(h.StartDate).getTime(),
                    DateUtil.atStartOfDay(DateUtil.incrementMinutes(h.EndDate, 24 * 60)).getTime(), CalendarEventType.Holiday, -1);
            e.setEventColor(getResources().getColor(R.color.gray));
            events.add(e);
        }
        return events;
    }

    private PharmaEvent planEvent(VW_CallPlan plan) {
        PharmaEvent e = new PharmaEvent(plan.getName(), plan.StartTime.getTime(), plan.EndTime.getTime(), CalendarEventType.Shift, plan.FKShiftID);
        e.callPlan = plan;
        return e;
    }

    private CallPlanStatus monthStatus() {
        return CallPlanDAL.getMonthStatus(selectedDate);
    }

    private void showMonthStatus() {
        CallPlanStatus status = monthStatus();
        ((android.widget.TextView) findViewById(R.id.tvStatus)).setText(status.name());
        ((android.widget.ImageView) findViewById(R.id.ivStatus)).setImageResource(CallBusiness.getIconPlan(status.code));
    }

    /** Lists the day's shifts with their plans, and the customers that may be planned into it. */
    private void showDay(long date) {
        selectedDate = date;
        ((android.widget.TextView) findViewById(R.id.txtDayTitle)).setText(DateUtil.formatUIDate(new Date(date)));
        ((android.widget.ExpandableListView) findViewById(R.id.listEvents)).setAdapter(new PharmaEventsListAdapter(this, date, calendarView));
        showMonthStatus();
        ArrayList<VW_TargetEmployeeCustomerPeriod> customers = new VW_TargetEmployeeCustomerPeriod()
                .loadByQuery("FK_EmployeeID = ?", new Object[]{Globals.currentEmployeeId}, "CustomerName");
        customerList.setAdapter(new CalendarCustomerListAdapter<>(customers, this, null, this, monthStatus(), true, new Date(date)));
    }

    private void openDayDetails() {
        startActivity(new Intent(this, CalendarDetailsActivity.class).putExtra(CalendarDetailsActivity.DATE, selectedDate));
    }

    @Override
    public boolean addEvent(VW_EmployeeCustomerPeriod period) {
        return addPlan(period.FK_DoctorClinicID, period.FK_OrganizationID);
    }

    @Override
    public boolean addEvent(VW_TargetEmployeeCustomerPeriod plan) {
        return addPlan(plan.FK_DoctorClinicID, plan.FK_OrganizationID);
    }

    /**
     * Plans the customer as a draft into the next free slot of the selected day (of the chosen
     * shift when one of the day's shifts is selected). Refused while the month is neither Draft
     * nor Rejected, on a holiday, event or weekend, and when leaves, coaching and other plans
     * leave no slot.
     */
    boolean addPlan(Integer doctorClinicID, Integer organizationID) {
        CallPlanStatus status = monthStatus();
        if (status != CallPlanStatus.Draft && status != CallPlanStatus.Rejected)
            return false;
        Date day = new Date(selectedDate);
        if (!EmptySlotDAL.getEmptySlotDAL(DateUtil.toCal(day)).isEmpty())
            return false;
        AvailableSlot slot;
        Shift shift = PharmaEventsListAdapter.selectedEvent != null && PharmaEventsListAdapter.selectedEvent.type == CalendarEventType.Shift
                && PharmaEventsListAdapter.currentDate != null && PharmaEventsListAdapter.currentDate.getTime() == selectedDate
                ? ShiftDAL.getShiftByID(PharmaEventsListAdapter.chosenShift) : null;
        if (shift != null)
            slot = ShiftDAL.getCUSTOMNextAvailableHour2(day, DateUtil.getCal2(day, shift.StartTime).getTime(), shift);
        else
            slot = ShiftDAL.getNextAvailableHour2(day);
        if (slot == null)
            return false;
        CallPlan plan = new CallPlan();
        plan.CallPlanID = UUID.randomUUID().toString();
        plan.CallDate = slot.startDate;
        plan.StartTime = slot.startDate;
        plan.EndTime = slot.endDate;
        plan.FKDoctorClinic = doctorClinicID;
        plan.FKOrganizationID = doctorClinicID == null ? organizationID : null;
        plan.FKPlanAssignedToID = SystemUserDAL.getEmployeeID();
        plan.FKShiftID = slot.shift.ShiftID;
        plan.Status = CallPlanStatus.Draft.code;
        plan.IsSpotCall = 0;
        plan.DateAdded = new Date();
        plan.FKAddedByID = SystemUserDAL.getEmployeeID();
        if (!plan.save())
            return false;
        VW_CallPlan added = (VW_CallPlan) new VW_CallPlan().loadByQuery("CallPlanID = ?", new Object[]{plan.CallPlanID}).first();
        if (added != null)
            eventsAdapter.getEvents().add(planEvent(added));
        calendarView.notifyDataChanged();
        ((android.widget.ExpandableListView) findViewById(R.id.listEvents)).setAdapter(new PharmaEventsListAdapter(this, selectedDate, calendarView));
        return true;
    }

    /** Submits the Draft and Rejected plans and coaching plans of the range, then syncs them back. */
    @Override
    public void onApplySubmit(Date fromDate, Date toDate) {
        Integer employeeID = SystemUserDAL.getEmployeeID();
        ArrayList<CallPlan> plans = new ArrayList<>(CallPlanDAL.getCallPlansInDateRange(fromDate, toDate, employeeID, CallPlanStatus.Draft.code));
        plans.addAll(CallPlanDAL.getCallPlansInDateRange(fromDate, toDate, employeeID, CallPlanStatus.Rejected.code));
        ArrayList<CoachPlan> coachPlans = new ArrayList<>(CoachPlanDal.getCoachPlansInDateRange(fromDate, toDate, employeeID, CallPlanStatus.Draft.code));
        coachPlans.addAll(CoachPlanDal.getCoachPlansInDateRange(fromDate, toDate, employeeID, CallPlanStatus.Rejected.code));
        if (plans.isEmpty() && coachPlans.isEmpty()) {
            Toast.makeText(this, R.string.NoPlansToSubmit, Toast.LENGTH_LONG).show();
            return;
        }
        CallPlanDAL.setCallPlanStatus(plans, CallPlanStatus.Submitted.code);
        CoachPlanDal.setCoachPlanStatus(coachPlans, CallPlanStatus.Submitted.code);
        HashMap<String, String> data = new HashMap<>();
        data.put("[FromDate]", DateUtil.formatUIDate(fromDate));
        data.put("[ToDate]", DateUtil.formatUIDate(toDate));
        MessageTemplateDAL.sendMessageToManager(MessageTemplateDAL.SUBMIT_CALL_PLAN, data);
        if (!plans.isEmpty())
            RequestHandler.syncBackCallPlan(this);
        if (!coachPlans.isEmpty())
            RequestHandler.syncBackCoachPlan(this);
        addEventsAsync();
    }

    /** A manager plans a coaching visit with one of the employees under them on the selected day. */
    private void showAddCoachPlan() {
        View view = getLayoutInflater().inflate(R.layout.add_coach_plan, null);
        Date day = new Date(selectedDate);
        ((Button) view.findViewById(R.id.coachPlanDate)).setText(DateUtil.formatUIDate(day));
        Spinner shifts = view.findViewById(R.id.spinnerCoachPlanShift);
        shifts.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ShiftDAL.getAllShiftsOrderedByTime()));
        Spinner employees = view.findViewById(R.id.spinnerEmployees);
        employees.setAdapter(new ArrayAdapter<Employee>(this, android.R.layout.simple_spinner_item, EmployeeDAL.getSubEmp(false, false)));
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.cancelButton).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.submitButton).setOnClickListener(v -> {
            Shift shift = (Shift) shifts.getSelectedItem();
            Employee coached = (Employee) employees.getSelectedItem();
            if (shift == null || coached == null)
                return;
            Date start = DateUtil.getCal2(day, shift.StartTime).getTime();
            Date end = DateUtil.getCal2(day, shift.EndTime).getTime();
            CoachPlan plan = new CoachPlan(day, shift.ShiftID, coached.EmployeeID, SystemUserDAL.getEmployeeID(), start, end);
            if (!EmptySlotDAL.getEmptySlotDAL(DateUtil.toCal(day)).isEmpty()
                    || !CoachPlanDal.getConflictingCoachPlans(plan, plan.FK_CoachingEmployeeID).isEmpty()
                    || !EmployeeLeaveDAL.getConflictingEmployeeLeaves(plan).isEmpty()
                    || !EmployeeLeaveDAL.getConflictingSubEmployeeLeaves(plan).isEmpty()
                    || !CallPlanDAL.getConflictingCallPlansWithCoachPlan(start, end, Globals.currentEmployeeId).isEmpty()) {
                Toast.makeText(this, R.string.AllConflicts, Toast.LENGTH_LONG).show();
                return;
            }
            plan.save();
            dialog.dismiss();
            addEventsAsync();
        });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_SUBMIT, 0, R.string.SubmitMyPlans);
        menu.add(0, MENU_DETAILS, 0, R.string.details);
        if (!EmployeeDAL.getSubEmp(false, false).isEmpty())
            menu.add(0, MENU_COACH, 0, R.string.coach);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_SUBMIT:
                new SubmitDialogCalendar(this).show(getFragmentManager(), "submit");
                return true;
            case MENU_DETAILS:
                new CallPlanDetailsDialog(new Date(selectedDate)).show(getFragmentManager(), "details");
                return true;
            case MENU_COACH:
                showAddCoachPlan();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
