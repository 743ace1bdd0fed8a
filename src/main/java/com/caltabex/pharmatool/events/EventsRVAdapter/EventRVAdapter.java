/*
 * Shows one row per event in a RecyclerView, with its dates, name and location, and lets the user
 * record an invitation response, comment and extra adult and child counts for the matching
 * attendee record. On bind, each row is filled from its Event and from the EventAttendee whose
 * FKEventId equals the event's EventId, and the inputs are enabled or disabled by the invitation
 * end date. Listeners on the spinner and text fields write edits back into those EventAttendee
 * objects, held in the list passed to the constructor. They write only when the call is a draft
 * with a doctor and the record has CollectResponse set, and spinner changes are also refused once
 * the invitation has closed. All holders share the adapter's currentEvent and eventAttendee
 * fields, so each listener looks both up again from its own adapter position before using them.
 */
package com.caltabex.pharmatool.events.EventsRVAdapter;

import android.app.FragmentManager;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.DAL.Objects.EventAttendee;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.events.EventDetailsDialogFragment;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor stores the caller's lists by reference, so attendee edits made here show up in
 * the caller's eventAttendeeRecords objects.
 */
public class EventRVAdapter extends RecyclerView.Adapter<EventRVAdapter.EventsViewHolder>{

    /**
     * Calls events
     */
    private List<Event> curEvents;
    /**
     * Attendee records
     */
    private ArrayList<EventAttendee> eventAttendeeRecords;

    /**
     * Shared by every holder and overwritten by whichever listener ran last, so it is only
     * meaningful right after a listener has set it.
     */
    private Event currentEvent;

    /**
     * Set during bind by showEventAttendeeResponse and again by the update methods;
     * canCollectResponse and eventIsForDoctor read whichever record was looked up most recently.
     */
    private EventAttendee eventAttendee;

    /**
     * Supplies the doctor id and draft state checked before any write, and is handed to the
     * details dialog.
     */
    private Call currentCall;

    Context context;
    FragmentManager fragmentManager;

    ArrayList<EventDetailsDialogFragment> eventDetailsDialogFragments;

    public EventRVAdapter(FragmentManager fm, List<Event> events, ArrayList<EventDetailsDialogFragment> _eventDetailsDialogFragments, ArrayList<EventAttendee> _eventAttendeeRecords,
                          Context appContext, Call call) {
        curEvents = events;
        eventAttendeeRecords = _eventAttendeeRecords;
        context = appContext;
        currentCall = call;
        eventDetailsDialogFragments = _eventDetailsDialogFragments;
        fragmentManager = fm;
    }

    @Override
    public EventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_item_event, parent, false);

        return new EventsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventsViewHolder holder, int position) {

        Event ev = curEvents.get(position);
        holder.toDate.setText(DateUtil.formatUIDate(ev.EndDate));
        holder.fromDate.setText(DateUtil.formatUIDate(ev.StartDate));
        holder.invFromDate.setText(DateUtil.formatUIDate(ev.InvitationStartDate));
        holder.invToDate.setText(DateUtil.formatUIDate(ev.InvitationEndDate));
        holder.eventName.setText(ev.EventName);
        holder.eventAddress.setText(ev.Location);

        // Also sets the shared eventAttendee field to this event's record, or to null if it has
        // none.
        holder.showEventAttendeeResponse(curEvents.get(position));

        initExtraAttendes(holder, ev);
    }

    private void initExtraAttendes(EventsViewHolder holder, Event event) {
        // The null check runs before the comparison, so a null MaxAdult is never unboxed; for
        // example, AllowAdults true with MaxAdult 0 or null hides the field, and MaxAdult 2 shows
        // it.
        if (event.AllowAdults && event.MaxAdult != null && event.MaxAdult > 0) {
            holder.adultNumber.setVisibility(View.VISIBLE);
        } else {
            holder.adultNumber.setVisibility(View.GONE);
        }

        if (event.AllowChildren && event.MaxChildren != null && event.MaxChildren > 0) {
            holder.childrenNumber.setVisibility(View.VISIBLE);
        } else {
            holder.childrenNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return curEvents.size();
    }

    /**
     * Listeners are attached once when the holder is created, so each one reads getAdapterPosition
     * at event time to reach the event the recycled row now shows.
     */
    public class EventsViewHolder extends RecyclerView.ViewHolder
    {
        public Spinner responseSpinner;
        public EditText invitationComment;
        public TextView eventName;
        public TextView fromDate;
        public TextView invToDate;
        public TextView invFromDate;
        public TextView toDate;
        public TextView eventAddress;
        public EditText adultNumber;
        public EditText childrenNumber;
        public TextView adultNumberError;
        public TextView childrenNumberError;

        LinearLayout detailsContatinner;

        public EventsViewHolder(View v) {
            super(v);

            // A row tap does nothing while the invitation is open; from the end instant onward
            // (>=) it only shows a toast.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventsViewHolder holder = EventsViewHolder.this;
                    currentEvent = curEvents.get(holder.getAdapterPosition());
                    if (currentEvent != null) {
                        if (DateUtil.getCurrentDate().getTime() >= currentEvent.InvitationEndDate.getTime()) {
                            try {
                                Toast.makeText(context, "Event invitation has been closed. You cannot change invitation response anymore", Toast.LENGTH_LONG).show();
                            }
                            catch (Exception e) {}
                        }
                    }
                }
            });
            
            // Views must be found before the listener setup below, because those methods attach
            // listeners to these fields.
            responseSpinner = (Spinner) v.findViewById(R.id.eventsInvitationResponseSpinner);
            invitationComment = (EditText) v.findViewById(R.id.eventsInvitationCommentEditText);

            eventName = v.findViewById(R.id.EventName);
            fromDate = v.findViewById(R.id.fromDate);
            invToDate = v.findViewById(R.id.invToDate);
            invFromDate = v.findViewById(R.id.invFromDate);
            toDate = v.findViewById(R.id.toDate);
            eventAddress = v.findViewById(R.id.address);
            detailsContatinner = v.findViewById(R.id.detailsContatinner);
            childrenNumber = v.findViewById(R.id.childrenNumber);
            adultNumber = v.findViewById(R.id.adultNumber);
            childrenNumberError = v.findViewById(R.id.childrenNumberError);
            adultNumberError = v.findViewById(R.id.adultNumberError);

            setDetailsContainerClickListener();

            initResponseSpinner();
            setCurrentResponseControls();
        }

        private void setDetailsContainerClickListener() {
            detailsContatinner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog gets the event at the row's position at click time, not at bind
                    // time, and is shown with no tag.
                    EventDetailsDialogFragment dialogFragment = new EventDetailsDialogFragment(currentCall, curEvents.get(getAdapterPosition()));
                    dialogFragment.show(fragmentManager, null);
                }
            });
        }

        private void setCurrentResponseControls()
        {
            // Spinner change listener
            responseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // The date check means a closed invitation never reaches the write below;
                // selections made by bind's setSelection calls can also arrive here.
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int pos, long id)
                {
                    currentEvent = curEvents.get(getAdapterPosition());
                    if (DateUtil.getCurrentDate().getTime() >= currentEvent.InvitationEndDate.getTime()) {
                        Toast.makeText(context, "Event invitation has been closed. You cannot change invitation response anymore", Toast.LENGTH_LONG).show();
                        return;
                    }
                    updateCurrentEventResponse(pos);
                }

                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });

            // Comment change listener
            invitationComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returning false leaves the Done action unconsumed, so the system's default
                    // handling still runs after the save.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        updateCurrentEventResponse();
                    }
                    return false;
                }
            });
            invitationComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // hasFocus is ignored, so both gaining and losing focus trigger a save of all
                    // fields.
                    updateCurrentEventResponse();
                }
            });

            // Children change listener
            childrenNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        updateCurrentEventResponse();
                    }
                    return false;
                }
            });
            childrenNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    updateCurrentEventResponse();
                }
            });

            // Adult change listener
            adultNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        updateCurrentEventResponse();
                    }
                    return false;
                }
            });
            adultNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    updateCurrentEventResponse();
                }
            });
        }

        /**
         * eventIsForDoctor runs first so that a null eventAttendee short-circuits before
         * CollectResponse is read.
         */
        private boolean canCollectResponse()
        {
            return eventIsForDoctor() && eventAttendee.CollectResponse && currentCall.IsDraft();
        }

        /**
         * Linear scan returning the first record whose FKEventId equals eventId, or null if none
         * does; intValue() compares the numbers, since == on two Integer objects compares
         * references.
         */
        private EventAttendee getEventAttendee(ArrayList<EventAttendee> eventAttendees, Integer eventId)
        {
            int i = 0;
            while (i < eventAttendees.size())
            {
                if (eventAttendees.get(i).FKEventId.intValue() == eventId.intValue())
                    return eventAttendees.get(i);
                i++;
            }
            return null;
        }

        private boolean eventIsForDoctor()
        {
            // Requires a call, a doctor id on it and a loaded attendee record.
            return currentCall != null && currentCall.FKDoctorID != null && eventAttendee != null; 
        }

        /**
         * Controls are enabled first and then disabled if the invitation has closed, and the
         * record is then looked up so that its saved values replace whatever the recycled row
         * held.
         */
        public void showEventAttendeeResponse(Event event)
        {
            // On a null event the controls and the shared eventAttendee field stay as they were.
            if (event == null)
                return;
            
            // disable response if past response time
            responseSpinner.setEnabled(true);
            responseSpinner.setClickable(true);
            invitationComment.setEnabled(true);
            adultNumber.setEnabled(true);
            childrenNumber.setEnabled(true);
            try {
                // The controls are enabled above and disabled here when the invitation has closed,
                // so a recycled holder does not keep the state it last had.
                if (DateUtil.getCurrentDate().getTime() >= event.InvitationEndDate.getTime()) {
                    responseSpinner.setEnabled(false);
                    responseSpinner.setClickable(false);
                    invitationComment.setEnabled(false);
                    adultNumber.setEnabled(false);
                    childrenNumber.setEnabled(false);
                }
            }
            catch (Exception e) {}

            // Without an attendee record, the response, comment and counts are cleared.
            eventAttendee = getEventAttendee(eventAttendeeRecords, event.EventId);
            if (eventAttendee == null) {
                responseSpinner.setSelection(0);
                invitationComment.setText("");
                adultNumber.setText("");
                childrenNumber.setText("");
                return;
            }

            // response
            if (eventAttendee.InvitationResponse != null)
                responseSpinner.setSelection(eventAttendee.InvitationResponse + 1);
            else
                responseSpinner.setSelection(0);
            
            // comment
            invitationComment.setText(eventAttendee.InvitationComment);

            // Counts are written when they are non-null, and a null count clears the field.
            try {
                // Extra attendees
                if (eventAttendee.InvitedAdult != null) {
                    // Concatenating with an empty string turns the count into text, for example 3
                    // into "3".
                    adultNumber.setText(eventAttendee.InvitedAdult + "");
                } else {
                    adultNumber.setText("");
                }

                if (eventAttendee.InvitedChildren != null) {
                    childrenNumber.setText(eventAttendee.InvitedChildren + "");
                } else {
                    childrenNumber.setText("");
                }
            }
            catch (Exception e) {}
        }
        
        /**
         * Saves the response, comment and both counts from the controls into the row's attendee
         * record, after the guards below pass.
         */
        private void updateCurrentEventResponse()
        {
            currentEvent = curEvents.get(getAdapterPosition());
            
            eventAttendee = getEventAttendee(eventAttendeeRecords, currentEvent.EventId);
            
            if (currentEvent == null)
                return;

            // All four inputs must exist before any of them is read.
            if (responseSpinner == null || invitationComment == null || adultNumber == null || childrenNumber == null)
                return;

            if (eventAttendee == null)
                return;
            
            // Nothing is written unless the call is a draft for a doctor and the record collects
            // responses.
            if (!canCollectResponse())
                return;
            
            // Response and Comment
            eventAttendee.InvitationResponse = responseSpinner.getSelectedItemPosition() - 1;
            // The comment is stored exactly as typed, including an empty string.
            eventAttendee.InvitationComment = invitationComment.getText().toString();

            // Extra attendees
            if (adultNumber.getText() == null || adultNumber.getText().toString().isEmpty())
            {
                // An empty field clears the error flag but leaves InvitedAdult at its previous
                // value, for example 2 stays 2.
                adultNumberError.setVisibility(View.GONE);
                eventAttendee.adultNoError = false;
            }
            else {
                // parseCount returns null for text that is not a whole number in int range. The
                // earlier InvitedAdult is then kept and the error flag is raised.
                Integer adultNo = parseCount(adultNumber);
                if (adultNo == null) {
                    eventAttendee.adultNoError = true;
                } else if (currentEvent.MaxAdult != null && adultNo > currentEvent.MaxAdult) {
                    // Example: MaxAdult 2 with "3" typed shows the resource text followed by "2"
                    // and keeps the old count, while "2" itself is accepted because the test is
                    // strictly greater.
                    adultNumberError.setText(context.getResources().getString(R.string.maxAllowedAdults) + currentEvent.MaxAdult);
                    adultNumberError.setVisibility(View.VISIBLE);
                    eventAttendee.adultNoError = true;
                } else {
                    adultNumberError.setVisibility(View.GONE);
                    eventAttendee.InvitedAdult = adultNo;
                    eventAttendee.adultNoError = false;
                }
            }
            
            if (childrenNumber.getText() == null || childrenNumber.getText().toString().isEmpty())
            {
                // As with adults, an empty field hides the error and clears the flag without
                // changing InvitedChildren.
                childrenNumberError.setVisibility(View.GONE);
                eventAttendee.childrenNoError = false;
            }
            else {
                Integer childrenNo = parseCount(childrenNumber);
                // Same rule as adults: invalid text or over MaxChildren sets the error and keeps
                // the old InvitedChildren.
                if (childrenNo == null) {
                    eventAttendee.childrenNoError = true;
                } else if (currentEvent.MaxChildren != null && childrenNo > currentEvent.MaxChildren) {
                    // Example: MaxChildren 1 with "2" typed shows the resource text followed by
                    // "1".
                    childrenNumberError.setText(context.getResources().getString(R.string.maxAllowedChildren) + currentEvent.MaxChildren);
                    childrenNumberError.setVisibility(View.VISIBLE);
                    eventAttendee.childrenNoError = true;
                } else {
                    childrenNumberError.setVisibility(View.GONE);
                    eventAttendee.InvitedChildren = childrenNo;
                    eventAttendee.childrenNoError = false;
                }
            }
        }
        
        /**
         * Spinner path: it checks the stored database row before accepting a change and saves only
         * the response and comment, never the counts.
         */
        private void updateCurrentEventResponse(int selectedIndex)
        {
            currentEvent = curEvents.get(getAdapterPosition());

            eventAttendee = getEventAttendee(eventAttendeeRecords, currentEvent.EventId);

            if (eventAttendee == null)
                return;
            
            // check db if exists and skip change if one has been previously set
            EventAttendee dbRecord = null;
            // Looks the record up by its EventAttendeeID and uses the first row returned, if there
            // is one.
            ArrayList dbRecords = new EventAttendee().loadByQuery("EventAttendeeID = ?", new Integer[] { eventAttendee.EventAttendeeID });
            if (dbRecords.size() > 0) {
                dbRecord = (EventAttendee) dbRecords.get(0);
            }

            // Picking position 0, which stands for no response, is refused when the stored row
            // already has a response; the spinner is then reset from the in-memory record and
            // nothing is written.
            if (selectedIndex == 0 && dbRecord != null && dbRecord.InvitationResponse != null) {
                // Position is response plus one, so a stored response of 1 reselects position 2.
                responseSpinner.setSelection(eventAttendee.InvitationResponse + 1);
                return;
            }

            if (currentEvent != null && responseSpinner != null && invitationComment != null)
            {
                if (eventAttendee != null && canCollectResponse())
                {
                    // Position minus one gives the stored value: position 0 stores -1 and position
                    // 2 stores 1.
                    eventAttendee.InvitationResponse = responseSpinner.getSelectedItemPosition() - 1;
                    eventAttendee.InvitationComment = invitationComment.getText().toString();
                }
            }
        }

        /**
         * Returns the parsed number, or null for text Integer.parseInt rejects: "12" gives 12,
         * while "abc", "1.5" and "99999999999" give null.
         */
        private Integer parseCount(EditText field)
        {
            try {
                return Integer.parseInt(field.getText().toString());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        private void initResponseSpinner()
        {
            // Entries come from the invitationResponses array in order; position 0 is the entry
            // shown when a record's response is null.
            ArrayAdapter<CharSequence> invitationResponses = ArrayAdapter.createFromResource(context, R.array.invitationResponses, android.R.layout.simple_list_item_1);
            responseSpinner.setVisibility(View.VISIBLE);
            responseSpinner.setAdapter(invitationResponses);
        }
    }
}
