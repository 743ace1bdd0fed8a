/*
 * Shows one tab's events as a list of names. The tab index from the arguments (0 past, 1 current,
 * 2 future) picks which EventDAL query runs against the current time. The query runs on a
 * background thread, and the result is shown on the main thread. Row clicks, the first row after
 * loading and visibility changes all pass events to the hoster, which shows their details. Loading
 * starts in onActivityCreated, after onCreateView has found the list view.
 */
package com.caltabex.pharmatool.events;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caltabex.pharmatool.DAL.EventDAL;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ListViewUtil;

import java.util.Date;
import java.util.List;

public class ListOfEventsFragment extends Fragment implements EventsListAdapterEventsI {

    private ListView eventsListView;

    private ProgressDialog progressDialog;

    private EventsTabsI hoster;

    /**
     * Defaults to the past tab when no arguments were set.
     */
    private Integer selectedTab = 0;

    private ArrayAdapter eventsAdapter;

    private List<Event> events;

    List<Event> futureEvents;
    List<Event> pastEvents;
    List<Event> currentEvents;

    EventsListAdapterEventsI adapterEventsI;

    public ListOfEventsFragment()
    {

    }

    public ListOfEventsFragment(EventsTabsI hoster)
    {
        this.hoster = hoster;
    }

    public static ListOfEventsFragment createInstance(EventsTabsI hoster, int pos)
    {
        ListOfEventsFragment listOfEventsFragment = new ListOfEventsFragment(hoster);
        Bundle bundle = new Bundle();
        // The position is stored as a boxed Integer and read back with getInt in onCreate, which
        // accepts the stored Integer.
        bundle.putSerializable("selectedTab", pos);

        listOfEventsFragment.setArguments(bundle);
        return listOfEventsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The fragment serves as its own row-click callback.
        adapterEventsI = this;
        // Recreated by the system through the no-argument constructor: the hosting screen is the
        // hoster.
        if (hoster == null)
            hoster = (EventsTabsI) getActivity();
        if (getArguments() != null)
            selectedTab = getArguments().getInt("selectedTab");

        if (events!= null)
            Log.i("events", ""+events.size());

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here rather than in onCreate because onPostExecute writes to
        // eventsListView, which onCreateView has already set by this point.
        initEventsList();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View eventsFragment =  inflater.inflate(R.layout.fragment_list_of_events, container, false);
        eventsListView = (ListView)  eventsFragment.findViewById(R.id.outsideSideEventsListView);

        return eventsFragment;
    }

    public void initEventsList()
    {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected void onPreExecute()
            {
                // A progress dialog is created only once per fragment. Later loads find the field
                // set and do not show a new one.
                if (progressDialog == null)
                    progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait));
            }

            @Override
            protected Void doInBackground(Void... params)
            {
                Date date = new Date();

                // An index outside 0 to 2 runs no query and leaves events unchanged.
                switch (selectedTab)
                {
                    case 0:
                        events = EventDAL.getAllPastEvents(date);
                        break;
                    case 1:
                        events = EventDAL.getAllCurrentEvents(date);
                        break;
                    case 2:
                        events = EventDAL.getAllFutureEvents(date);
                        break;
                }

                if (events != null)
                    Log.i("events", ""+events.size());

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                super.onPostExecute(aVoid);

                if ((progressDialog != null) && (progressDialog.isShowing()))
                    progressDialog.dismiss();

                // Names are copied in list order, so row i on screen stands for events.get(i),
                // which the click listener relies on.
                String[] eventNamesArray =  new String[events.size()];
                for (int i = 0; i < events.size(); i++)
                    eventNamesArray[i] = events.get(i).EventName;

                eventsListView.setAdapter(new ArrayAdapter(getActivity(),R.layout.textview, eventNamesArray));

                eventsListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        // The events list is read when the row is clicked, so a click always maps
                        // to the most recently loaded list.
                        hoster.onEventSelected(events.get(position));
                    }
                });

                // The first row is passed to ListViewUtil.clickFirstRow only when at least one
                // event loaded.
                if ((events != null) && (events.size() > 0))
                    ListViewUtil.clickFirstRow(eventsListView);

            }
        };

        // The thread pool executor lets the loads of several tabs run side by side instead of
        // queuing behind one another.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onItemClick(int position)
    {

    }

    /**
     * When the tab becomes visible, its first loaded event is reported, but only if loading has
     * already finished and found one. When the tab is hidden, null is reported, and the host
     * responds by showing its empty-events text.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {
            if (events != null && (events.size() > 0))
                hoster.onEventSelected(events.get(0));
        }
        else
        {
           hoster.onEventSelected(null);
        }
    }

    private void highlightRow(int row)
    {
        eventsListView.setItemChecked(row, true);
    }
}
