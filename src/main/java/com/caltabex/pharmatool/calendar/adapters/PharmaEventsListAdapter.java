/*
 * Backs an expandable list for one day: each group is an event from the calendar's
 * PharmaEventsAdapter and each child is one of that event's call plans. The constructor copies and
 * sorts the day's events once. The group views draw colours and times and highlight the group last
 * expanded, publishing it through static fields. Child rows show a plan's name, address and clinic
 * hours for that weekday, and can delete the plan when the month's plan is still editable.
 * Deleting also removes the matching entry from the calendar's own adapter.
 */
package com.caltabex.pharmatool.calendar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.CallPlanDAL;
import com.caltabex.pharmatool.DAL.Objects.CallPlan;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorClinic;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallPlan;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.calendar.CalendarEventType;
import com.caltabex.pharmatool.calendar.PharmaEvent;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.DateUtil;
import com.telerik.widget.calendar.RadCalendarView;
import com.telerik.widget.calendar.events.Event;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public class PharmaEventsListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final long date;
    private final ArrayList<PharmaEvent> events;
    private final RadCalendarView calendarView;
    /**
     * Defaults to 0, so the first group is highlighted before any group is expanded.
     */
    private int mSelectedItem;


    /**
     * Written by getGroupView whenever it draws the highlighted group; any class can read the last
     * selection here.
     */
    public static PharmaEvent selectedEvent;
    public static Date currentDate, startDate, endDate;
    public static int chosenShift;

    /**
     * The calendar's event adapter must be a PharmaEventsAdapter, or the cast throws.
     */
    public PharmaEventsListAdapter(Context ctx, long l, RadCalendarView calendarView) {
        this.context = ctx;
        this.date = l;
        this.events = new ArrayList<>();
        PharmaEventsAdapter pharmaEventsAdapter = (PharmaEventsAdapter) calendarView.getEventAdapter();
        this.events.addAll(pharmaEventsAdapter.getPharmaEventsForDate(l));
        // Events of the same type are ordered by start time. For different types the comparator
        // returns -1 when the second item is an Event, for example compare(shift, event) is -1,
        // and 1 in every other case.
        Collections.sort(events, (o1, o2) -> {
            if (o1.type == o2.type)
                return Long.compare(o1.getStartDate(), o2.getStartDate());
            return o2.type == CalendarEventType.Event ? -1 : 1;
        });
        this.calendarView = calendarView;
    }

    /**
     * Plans can be changed only while the month's status is Draft or Rejected; the status is
     * queried from the DAL on every call.
     */
    private boolean callPlanIsEditable() {
        return CallPlanDAL.getMonthStatus(this.date) == PharmaConstants.CallPlanStatus.Draft || CallPlanDAL.getMonthStatus(this.date) == PharmaConstants.CallPlanStatus.Rejected;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        // Records the position only; getGroupView reads it to pick the highlighted row.
        this.mSelectedItem = groupPosition;
    }

    @Override
    public VW_CallPlan getChild(int groupPosition, int childPosition) {
        PharmaEvent pharmaEvent = getGroup(groupPosition);
        VW_CallPlan callPlan = pharmaEvent.callPlans.get(childPosition);
        return callPlan;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Positions are used as ids, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.events.get(groupPosition).callPlans.size();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        final VW_CallPlan callPlan = getChild(groupPosition, childPosition);
        LayoutInflater inflater=null;

        Doctor doctor;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.daily_plan_child_item,
                null);


        // Looks up call plan, then clinic, then doctor by id; any failure along the way, such as a
        // missing row, is reported to Crashlytics and the row still renders. The name text set
        // here is then replaced by callPlan.getName().
        try {
            CallPlan callPlanQ  = new CallPlan();
            callPlanQ = (CallPlan) callPlanQ.loadByQuery("CallPlanID = ?", new Object[]{callPlan.CallPlanID}).first();

            DoctorClinic dct = new DoctorClinic();
            dct = (DoctorClinic) dct.loadByQuery("DoctorClinicID = ?", new Object[] {callPlanQ.FKDoctorClinic}).first();

            doctor = new Doctor();
            doctor = (Doctor) doctor.loadByQuery("DoctorID = ?", new Object[] {dct.FKDoctorID}).first();

            ((TextView)view.findViewById(R.id.textViewName)).setText(doctor.DoctorName);

        }catch (Exception e){
            e.toString();
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        ((TextView)view.findViewById(R.id.textViewName)).setText(callPlan.getName());
        ControlUtil.setControlValue(view.findViewById(R.id.textViewAddress), callPlan.getAddress(), false);

        ImageButton deleteBtn = (ImageButton) view.findViewById(R.id.ibDeleteClient);
        setWorkingHours(callPlan, (TextView)view.findViewById(R.id.txtStart), (TextView)view.findViewById(R.id.txtEnd));

        // INVISIBLE hides the delete button but keeps its space, so the row layout is the same in
        // both states.
        if (!callPlanIsEditable())
            deleteBtn.setVisibility(View.INVISIBLE);
        else {
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the stored plan, removes it from this group by position, turns the
                    // group Navy once it has no plans, and then refreshes both the list and the
                    // calendar.
                    CallPlanDAL.getCallPlanByID(callPlan.CallPlanID).Delete();
                    PharmaEvent e = events.get(groupPosition);
                    e.callPlans.remove(childPosition);
                    if (e.callPlans.size() <= 0)
                        e.setEventColor(context.getResources().getColor(R.color.Navy));
                    notifyDataSetChanged();

                    refreshCalendar(callPlan);
                }

                private void refreshCalendar(VW_CallPlan planDeleted) {
                    // Removes through the iterator so the calendar's list can be changed while it
                    // is traversed. Only the first event whose plan id matches, ignoring case, is
                    // removed.
                    Iterator<Event> itr = calendarView.getEventAdapter().getEvents().iterator();
                    while (itr.hasNext()) {
                        PharmaEvent eventCurrent = (PharmaEvent) itr.next();
                        if (planDeleted != null && eventCurrent != null && eventCurrent.callPlan != null && eventCurrent.callPlan.CallPlanID.equalsIgnoreCase(planDeleted.CallPlanID)) {
                            itr.remove();
                            break;

                        }
                    }
                    calendarView.notifyDataChanged();
                }

            });
        }
        return view;
    }

    @Override
    public PharmaEvent getGroup(int i) {
        return events.get(i);
    }

    @Override
    public int getGroupCount() {
        return events.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        Integer shiftId = getGroup(groupPosition).shiftId;
        // Events without a shift, such as holidays, all share the id -1.
        return shiftId != null ? shiftId : -1;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View view, ViewGroup viewGroup) {
        final PharmaEvent event = events.get(groupPosition);
        // All-day events fill the row with their colour, while timed events show a colour strip
        // plus start and end times.
        if (event.isAllDay()) {
            view = View.inflate(context, R.layout.calendar_main_event_list_allday_item, null);
            view.setBackgroundColor(events.get(groupPosition).getEventColor());
        } else {
            view = View.inflate(context, R.layout.calendar_main_event_list_item, null);
            setEventColour(groupPosition, view);
            setClinicWorkingHours(view, event);
        }

        // Drawing the selected row also publishes its date, shift id and time range through the
        // static fields.
        if (groupPosition == mSelectedItem) {
            view.setBackgroundColor(context.getResources().getColor(R.color.LightGrey));
            selectedEvent = event;
            currentDate = new Date(this.date);
            // Events without a shift id use -1, as in getGroupId.
            chosenShift = event.shiftId != null ? event.shiftId : -1;
            startDate = new Date(event.startDate);
            endDate = new Date(event.endDate);
        } else {
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        TextView txtTitle = (TextView) view.findViewById(R.id.txtEventTitle);
        String title = event.getTitle();
        // The title is rebuilt from the shift name and plan count, so it reflects deletions. The
        // "#" pattern avoids grouping, for example "Morning  [3]".
        if (event.type == CalendarEventType.Shift && !event.isNFA)
            title = MessageFormat.format("{0}  [{1,number,#}]", event.shiftName, event.callPlans.size());
        txtTitle.setSingleLine(false);
        txtTitle.setSingleLine(true);
        txtTitle.setText(title);

        return view;
    }

    private void setClinicWorkingHours(View view, PharmaEvent Event) {
        TextView txtStart = (TextView) view.findViewById(R.id.txtStart);
        TextView txtEnd = (TextView) view.findViewById(R.id.txtEnd);

        Calendar calendar = Calendar.getInstance();

        //working hours is shift timing
        calendar.setTimeInMillis(Event.getStartDate());// shift start time in millis
        String start = DateUtil.formatUITime(calendar);
        txtStart.setText(start);

        calendar.setTimeInMillis(Event.getEndDate());//shift end time in millis

        String end = DateUtil.formatUITime(calendar);
        txtEnd.setText(end);
    }

    private void setEventColour(int position, View view) {
        View eventColor = (View) view.findViewById(R.id.eventColor);
        eventColor.setBackgroundColor(events.get(position).getEventColor());
    }

    /**
     * Shows the clinic's opening and closing time for the plan's weekday, for example "9:30 AM".
     * It returns early, leaving the text views unchanged, if the date, clinic or that day's hours
     * are missing.
     */
    private void setWorkingHours(VW_CallPlan plan, TextView txtStart, TextView txtEnd) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.US);
        DoctorClinic dc = (DoctorClinic) (new DoctorClinic()).loadByPrimaryKey2(plan.FKDoctorClinic);
        Calendar cal = DateUtil.toCal(plan.CallDate);
        if (cal == null)
            return;
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so hours is indexed directly and needs at least
        // eight slots.
        int weekDay = cal.get(Calendar.DAY_OF_WEEK);
        Calendar calendar = Calendar.getInstance();

        if (dc == null || dc.hours[weekDay] == null)
            return;

        // times[0] holds the opening time and times[1] the closing time.
        calendar.setTimeInMillis(dc.hours[weekDay].times[0].getTime());
        String start = simpleDateFormat.format(calendar.getTime());
        txtStart.setText(start);

        calendar.setTimeInMillis(dc.hours[weekDay].times[1].getTime());
        String end = simpleDateFormat.format(calendar.getTime());
        txtEnd.setText(end);
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

}
