/*
 * Shows the upcoming events tied to a call and keeps the call's event-invitation answers in memory
 * until saveEvents is called. On activity creation it reads the call from the "Call" argument and
 * loads its future events. It also loads this call's attendee rows for those events, then feeds
 * both, with one details dialog per event, into a recycler view. Spinner and comment listeners
 * copy the chosen response and comment into the current attendee row. saveEvents writes changed
 * rows back, and validRecordsNumber checks the number of invitation responses against the
 * organization's limits. The attendee rows survive recreation through the saved-state bundle.
 */
package com.caltabex.pharmatool.call.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.DoctorEventResponseDAL;
import com.caltabex.pharmatool.DAL.EventAttendeeDAL;
import com.caltabex.pharmatool.DAL.EventDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.DAL.Objects.EventAttendee;
import com.caltabex.pharmatool.DAL.Objects.OrganizationTypeOperation;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.OrganizationTypeOperationDAL;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.events.EventDetailsDialogFragment;
import com.caltabex.pharmatool.events.EventsRVAdapter.EventRVAdapter;
import com.caltabex.pharmatool.events.fragments.OutsideEventsFragment;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.NumberUtil;
import com.caltabex.pharmatool.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class SingleCallEventsFragment extends Fragment {

    /**
     * Attendee row for currentEvent, taken from eventAttendeeRecords; response edits are written
     * into it, and it is restored from saved state after recreation.
     */
    private EventAttendee eventAttendee;
    private Event currentEvent;
    RecyclerView eventsRecyclerViewer;
    /**
     * One details dialog per event, in the same order as curEvents, handed straight to the
     * recycler adapter.
     */
    ArrayList<EventDetailsDialogFragment> eventsDetailsDialogs;

    private Call currentCall;
    private Spinner eventSpinner, responseSpinner;
    private List<Event> curEvents;
    /**
     * This call's attendee rows for the listed events. They are edited in place and persisted by
     * saveEvents, so they are kept in the saved-state bundle rather than reloaded, which would
     * lose unsaved edits.
     */
    private ArrayList<EventAttendee> eventAttendeeRecords;

    private EditText invitationComment;

    /**
     * True only when the call is for a doctor and an attendee row exists for the current event;
     * canCollectResponse relies on this check to avoid reading a null eventAttendee.
     */
    private boolean eventIsForDoctor() {
        return currentCall != null && currentCall.FKDoctorID != null && eventAttendee != null;
    }

    /**
     * Responses are editable only for a doctor's call that is still a draft and whose attendee row
     * is marked for response collection; eventIsForDoctor is evaluated first, so eventAttendee is
     * non-null when CollectResponse is read.
     */
    private boolean canCollectResponse() {
        return eventIsForDoctor() && eventAttendee.CollectResponse && currentCall.IsDraft();
    }

    /**
     * Builds the dialogs by index so dialog n belongs to curEvents n; it must run after initFields
     * has loaded curEvents.
     */
    private void initEventsDetailsDialogs() {
        eventsDetailsDialogs = new ArrayList<>();
        for (int eventNo = 0; eventNo < curEvents.size(); eventNo++) {
            EventDetailsDialogFragment eventsDialog = new EventDetailsDialogFragment(currentCall, curEvents.get(eventNo));
            eventsDetailsDialogs.add(eventsDialog);
        }
    }

    /**
     * Linear search returning the first row whose FKEventId matches, or null when none does; the
     * values are compared as ints because == on two Integer objects would compare identity, not
     * value.
     */
    private EventAttendee getEventAttendee(ArrayList<EventAttendee> attendees, Integer eventId) {
        EventAttendee result = null;

        for (int attendeeNo = 0; attendeeNo < attendees.size(); attendeeNo++) {

            if (attendees.get(attendeeNo).FKEventId.intValue() == eventId.intValue()) {
                result = attendees.get(attendeeNo);
                break;
            }
        }

        return result;
    }

    private void initAttendeeList() {

        ArrayList<Integer> eventIds = new ArrayList<>();
        for (Event event : curEvents) {
            eventIds.add(event.EventId);
        }

        // Loads the attendee rows for this call across all its events in one query; with no events
        // the id list passed is empty.
        eventAttendeeRecords = EventAttendeeDAL.getByCallAndEvents(eventIds, currentCall);

    }

    private void initEventPanel() {

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        for (int i = 0; i < curEvents.size(); i++) {
            OutsideEventsFragment fragment = OutsideEventsFragment.newInstance(curEvents.get(i), currentCall);
            fragmentTransaction.add(R.id.flEvent, fragment, OutsideEventsFragment.class.getName() + i);

            if (i > 0) {
                fragmentTransaction.hide(fragment);
            }
        }

        fragmentTransaction.commit();
    }

    private void initEventSpinner() {
        if (getView() == null) {
            return;
        }

        ArrayAdapter<Event> spinnerArrayAdapter = new
                ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, curEvents);
        eventSpinner = (Spinner) getView().findViewById(R.id.eventsEventSelectSpinner);

        eventSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                updateCurrentEventResponse();
                showEvent(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        eventSpinner.setAdapter(spinnerArrayAdapter);
    }

    private void initResponseSpinner() {
        if (getView() == null) {
            return;
        }

        ArrayAdapter<CharSequence> spinnerArrayAdapter =
                ArrayAdapter.createFromResource(this.getActivity(), R.array.invitationResponses, android.R.layout.simple_list_item_1);

        responseSpinner = (Spinner) getView().findViewById(R.id.eventsInvitationResponseSpinner);
        responseSpinner.setVisibility(View.VISIBLE);
        responseSpinner.setAdapter(spinnerArrayAdapter);
        getView().findViewById(R.id.tvInvResponse).setVisibility(View.VISIBLE);
    }

    private void initUI() {
        if (getView() == null) {
            return;
        }

        // With no upcoming events a placeholder message replaces the event data panel; the
        // recycler view is still looked up so the rest of the setup can run.
        if (curEvents.size() <= 0) {
            getView().findViewById(R.id.tvNoEvents).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.llEventData).setVisibility(View.GONE);
        }

        eventsRecyclerViewer = getView().findViewById(R.id.eventsRecyclerViewer);
    }

    private void initFields() {
        // The call arrives serialized under the "Call" argument key, and its events are then
        // fetched by getFutureCallEvents.
        currentCall = (Call) getArguments().getSerializable("Call");

        curEvents = EventDAL.getFutureCallEvents(currentCall);

        // currentEvent stays null when there are no events, which turns updateCurrentEventResponse
        // into a no-op.
        if (curEvents.size() > 0) {
            currentEvent = curEvents.get(0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Order matters: fields must exist before the views are set up, and responseSpinner gets
        // its listener in setCurrentResponseControls before initResponseSpinner attaches its
        // adapter.
        initFields();
        initUI();

        setCurrentResponseControls();
        initResponseSpinner();

        //event data attendee's
        if (savedInstanceState == null) {
            // Fresh start: attendee rows come from the database.
            initAttendeeList();
        } else {
            // Recreated: the rows and the current attendee come from onSaveInstanceState, so
            // in-memory edits that saveEvents has not yet written are kept.
            eventAttendee = (EventAttendee) savedInstanceState.getSerializable("eventAttendee");
            eventAttendeeRecords = (ArrayList<EventAttendee>) savedInstanceState.getSerializable("eventAttendeeRecords");
        }

        // Dialogs and attendee rows must both be ready before the adapter is built, since it
        // receives them directly.
        initEventsDetailsDialogs();
        initEventsRecyclerViewer();


    }

    private void initEventsRecyclerViewer() {
        // The adapter gets the parent fragment manager, the event list, the matching dialogs and
        // the attendee rows for this call.
        EventRVAdapter eventRVAdapter = new EventRVAdapter(getFragmentManager(), curEvents, eventsDetailsDialogs, eventAttendeeRecords, getActivity(), currentCall);
        eventsRecyclerViewer.setAdapter(eventRVAdapter);
        eventsRecyclerViewer.setHasFixedSize(true);

        eventsRecyclerViewer.setItemViewCacheSize(20);
        eventsRecyclerViewer.setDrawingCacheEnabled(true);
        eventsRecyclerViewer.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        eventsRecyclerViewer.setLayoutManager(llm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.call_events_fragment, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle
                                            outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onActivityCreated.
        outState.putSerializable("eventAttendee", eventAttendee);
        outState.putSerializable("eventAttendeeRecords", eventAttendeeRecords);
    }

    /**
     * Writes each changed, answered attendee row and returns false as soon as a row fails
     * validation or its save fails; rows handled earlier in the loop have already had save called
     * by then. Rows skipped are those not collecting a response, those with no response, and those
     * with a negative one, which is the no-answer spinner position.
     */
    public boolean saveEvents() {
        for (EventAttendee ea : eventAttendeeRecords) {
            if (!ea.CollectResponse || ea.InvitationResponse == null || ea.InvitationResponse.intValue() < 0)
                continue;

            // Fetches the stored copy of the same row by its id, to compare against the edited
            // one.
            EventAttendee item = (EventAttendee) new EventAttendee().loadByQuery("EventAttendeeID = ?", new Integer[]{ea.EventAttendeeID}).first();
            // Either count error flag stops the whole save with a message; the toast call is
            // wrapped so a failure to show it does not change the result.
            if (ea.adultNoError == true || ea.childrenNoError == true) {
                try{
                    Toast.makeText(getActivity(),"Check on events' responses", Toast.LENGTH_LONG).show();
                } catch (Exception e) {}
                return false;
            }

            if (!needSave(ea, item))
                continue;
            // Only changed rows are stamped with the current time, this call's id and the current
            // system user before being saved.
            ea.InvitationDate = new Date();
            ea.FKInvitedInCallId = UUID.fromString(currentCall.CallID);
            ea.FKInvitedById = SystemUserDAL.getSystemUserID();
            if (!ea.save())
                return false;
        }
        return true;
    }

    /**
     * A row needs saving when its response, comment, children count or adult count differs from
     * the stored copy; InvitationResponse is non-null here because saveEvents skips null responses
     * before calling this.
     */
    private boolean needSave(EventAttendee uiRecord, EventAttendee dbRecord) {
        return !(uiRecord.InvitationResponse.equals(dbRecord.InvitationResponse))
                || !(StringUtil.areEqual(uiRecord.InvitationComment, dbRecord.InvitationComment))
                || !(NumberUtil.areEquals(uiRecord.InvitedChildren, dbRecord.InvitedChildren))
                || !(NumberUtil.areEquals(uiRecord.InvitedAdult, dbRecord.InvitedAdult));
    }

    private void initInvitationModule() {

        if (getView() == null)
            return;

        int eventVisibility = View.GONE;

        if (canCollectResponse()) {
            eventVisibility = View.VISIBLE;
        }

        getView().findViewById(R.id.llEventsInvitation).setVisibility(eventVisibility);
        getView().findViewById(R.id.llEventsInvitationReadOnly).setVisibility(eventIsForDoctor() && eventVisibility == View.GONE && eventAttendee.InvitationResponse != null ? View.VISIBLE : View.GONE);

    }

    /**
     * Wires the comment field and response spinner so that any spinner selection, the keyboard
     * Done action, or focus entering or leaving the comment copies the values into the current
     * attendee row.
     */
    private void setCurrentResponseControls() {
        if (getView() == null)
            return;

        invitationComment = (EditText) getView().findViewById(R.id.eventsInvitationCommentEditText);

        responseSpinner = (Spinner) getView().findViewById(R.id.eventsInvitationResponseSpinner);
        responseSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int arg2, long arg3) {
                updateCurrentEventResponse();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        invitationComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    updateCurrentEventResponse();
                }
                // Returning false leaves the action unconsumed, so the default handling of Done
                // still runs.
                return false;
            }
        });

        invitationComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateCurrentEventResponse();
            }
        });
    }

    private void showEvent(int eventNo) {

        FragmentManager fragmentManager = getChildFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        for (int i = 0; i < eventSpinner.getCount(); i++) {
            fragmentTransaction.hide(fragmentManager.findFragmentByTag(OutsideEventsFragment.class.getName() + i));

            // skip the fragment that is about to be shown
            if (i == eventNo - 1) {
                i++;
            }
        }

        fragmentTransaction.show(fragmentManager.findFragmentByTag(OutsideEventsFragment.class.getName() + eventNo));

        fragmentTransaction.commit();
        fragmentManager.executePendingTransactions();

        currentEvent = curEvents.get(eventNo);
        showEventAttendeeResponse(currentEvent);
        initInvitationModule();
    }

    private void showEventAttendeeResponse(Event currentEvent) {
        if (currentEvent == null) return;

        eventAttendee = getEventAttendee(eventAttendeeRecords, currentEvent.EventId);

        if (eventAttendee == null) {
            return;
        }

        if (eventAttendee.InvitationResponse != null)
            responseSpinner.setSelection(eventAttendee.InvitationResponse + 1);
        else
            responseSpinner.setSelection(0);

        invitationComment.setText(eventAttendee.InvitationComment);

        if (eventAttendee.InvitationResponse != null)
            ControlUtil.setControlValue(this, R.id.tvInvResponseReadOnly, getResources().getStringArray(R.array.invitationResponses)[eventAttendee.InvitationResponse + 1]);
    }

    private void updateCurrentEventResponse() {
        // Any piece not yet set up makes this a no-op, so listeners that fire during setup change
        // nothing.
        if (currentEvent == null || responseSpinner == null || invitationComment == null || eventAttendee == null) return;

        if (canCollectResponse()) {
            // Spinner position 0 is the no-answer entry, so the stored response is the position
            // minus one: position 0 gives -1, which saveEvents skips, and position 3 gives 2.
            eventAttendee.InvitationResponse = responseSpinner.getSelectedItemPosition() - 1;
            eventAttendee.InvitationComment = invitationComment.getText().toString();
        }
    }

    /**
     * Checks the number of invitation responses recorded by this call against the organization
     * type's MinRecords and MaxRecords for events; a call with no organization passes without any
     * check.
     */
    public boolean validRecordsNumber() {
        if (currentCall.FKOrganizationID != null) {
            OrganizationTypeOperation eventOrgType = OrganizationTypeOperationDAL.getOrganizationTypeOperationByID(OrganizationDAL.getOrganizationByOrganizationID(currentCall.FKOrganizationID).FKOrganizationTypeID, CallLeftMenuEnum.Events);

            ArrayList records = DoctorEventResponseDAL.getByInvitedCall(currentCall);
            List<Call> groupCalls = CallDAL.getCallByCallGroup(currentCall.GroupCallID.toString());
            int endCallNo = groupCalls.size();
            // A call that is not part of a group counts as a group of one.
            endCallNo = (endCallNo == 0) ? 1 : endCallNo;

            // With events present, three cases fail: more responses than MaxRecords; a group
            // smaller than MinRecords whose response count is not the group size; or a group of at
            // least MinRecords calls with fewer than MinRecords responses. Example with MinRecords
            // 3: a group of 2 calls needs exactly 2 responses, while a group of 4 needs at least
            // 3.
            if (curEvents.size() == 0) {
                return true;
            } else if (eventOrgType.MaxRecords != null && records.size() > eventOrgType.MaxRecords) {
                return false;
            } else if (eventOrgType.MinRecords != null && endCallNo < eventOrgType.MinRecords
                    && (endCallNo != records.size()))
                return false;
            else if (eventOrgType.MinRecords != null && endCallNo >= eventOrgType.MinRecords && records.size() < eventOrgType.MinRecords) {
                return false;
            }
        }
        return true;
    }
}
