/*
 * Hosts the three event tabs in a ViewPager with sliding tabs. The chosen event's details are
 * shown in an OutsideEventsFragment placed in the main layout under a fixed tag. Tabs report their
 * choices through onEventSelected, which hides any shown details, toggles the empty-events text
 * and puts in a fresh details fragment. A page change reloads the list of the fragment the adapter
 * last marked as primary. initLists holds a separate spinner-driven path that fills one ListView
 * with future or past events and shows details on a click or for the first row.
 */
package com.caltabex.pharmatool.events;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.DAL.EventDAL;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.activities.AutoKeyboardHideActivity;
import com.caltabex.pharmatool.events.fragments.OutsideEventsFragment;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

import java.util.Date;
import java.util.List;

public class OutsideEventsActivity extends AutoKeyboardHideActivity implements EventsTabsI
{
    List<Event> futureEvents;
    List<Event> pastEvents;

    /**
     * Picks which list both the row click and the first-row display read from. The spinner sets it
     * before the list is refreshed.
     */
    private boolean inPast;

    private SlidingTabLayout slidingTabLayout;
    private ViewPager vpPager;
    EventsTabsAdapter adapter;

    private ListOfEventsFragment currentFragment;

    private int currentSelectedTab;

    /**
     * This tag is shared by constructEvent and hideEventDetailsFragment, so hiding finds the
     * fragment that constructEvent placed.
     */
    private static final String EVENT_DETAILS_TAG = "outsideEventsFragment";

    private void constructEvent(Event event)
    {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes whatever sits in the layout, including a hidden details fragment, so at
        // most one details fragment is there at a time. The new one is visible.
        transaction.replace(R.id.outsideEventsMainLinearLayout,
                OutsideEventsFragment.newInstance(event, null), EVENT_DETAILS_TAG);

        transaction.commit();
    }

    private void hideEventDetailsFragment() {
        FragmentManager fragmentManager = getFragmentManager();

        Fragment outsideEventsFragment = fragmentManager.findFragmentByTag(EVENT_DETAILS_TAG);

        // Before any event has been shown there is nothing to hide.
        if (outsideEventsFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.hide(outsideEventsFragment);
            fragmentTransaction.commit();
        }
    }


    private void initLists()
    {
        final String[] eventsDropdown = getResources().getStringArray(R.array.outsideEventSpinner);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, eventsDropdown);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner eventsSpinner = (Spinner)findViewById(R.id.outsideSideEventsSpinner);
        eventsSpinner.setAdapter(spinnerArrayAdapter);
        spinnerArrayAdapter.notifyDataSetChanged();

        Date currentDate = new Date();

        // Both queries use the same instant, so the split into past and future is made against one
        // moment.
        futureEvents = EventDAL.getAllFutureEvents(currentDate);
        Log.i("futureEventsSize", "" +futureEvents.size());

        pastEvents = EventDAL.getAllPastEvents(currentDate);
        Log.i("futureEventsSize", ""+pastEvents.size());

        final String[] futureEventsNames =  new String[futureEvents.size()];
        final String[] pastEventsNames = new String[pastEvents.size()];

        // The empty-events text is shown only when both lists are empty. This method never hides
        // it.
        if (pastEvents.size() == 0 && futureEvents.size() == 0)
        {
            findViewById(R.id.eventText).setVisibility(View.VISIBLE);
        }

        for (int count = 0; count < futureEvents.size(); count++)
            futureEventsNames[count]= futureEvents.get(count).EventName;

        for (int count = 0; count < pastEvents.size(); count++)
            pastEventsNames[count]= pastEvents.get(count).EventName;

        final ListView eventsListView = (ListView) findViewById(R.id.outsideSideEventsListView);
        // The list starts out showing the future names, the same list as spinner position 0.
        eventsListView.setAdapter(new ArrayAdapter(getBaseContext(), R.layout.textview, futureEventsNames));

            Spinner eventsSpinnerView = (Spinner)findViewById(R.id.outsideSideEventsSpinner);
            eventsSpinnerView.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> p1, View p2, int position, long id) {

                    // Position 0 means future events. Every other position, such as 1 or 2, means
                    // past events.
                    if (position == 0) {
                        inPast = false;
                        refreshEventList(futureEventsNames,eventsListView);
                    }
                    else {
                        inPast = true;
                        refreshEventList(pastEventsNames,eventsListView);
                    }
                }

                public void onNothingSelected(android.widget.AdapterView<?> p1) {
                }
            });

        eventsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The names arrays were built in list order, so the clicked position indexes
                // straight into the matching event list.
                if (inPast)
                {
                    constructEvent(pastEvents.get(position));
                }
                else
                {
                    constructEvent((futureEvents.get(position)));
                }
            }
        });
    }

    private void initViewPager()
    {
        vpPager = (ViewPager) findViewById(R.id.viewPager);
        slidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        adapter = new EventsTabsAdapter(getFragmentManager(), this, this);
        // The off-screen limit equals the page count (three), so the pager keeps all tab fragments
        // alive rather than destroying pages as the user swipes.
        vpPager.setOffscreenPageLimit(adapter.getCount());
        vpPager.setAdapter(adapter);
        slidingTabLayout.setViewPager(vpPager);
        ControlUtil.stretchSlidingTabs(slidingTabLayout);
        slidingTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // refresh looks the primary fragment up again on each page change rather than relying on
        // the value read here.
        adapter = (EventsTabsAdapter)vpPager.getAdapter();
        currentFragment = (ListOfEventsFragment)adapter.getCurrentFragment();
    }

    private void onPageChanged(int position)
    {
        currentSelectedTab = position;
        // Each page change reloads the selected tab's events, so a tab queries again every time it
        // is chosen.
        refresh();
    }

    private void refresh()
    {
        // The primary fragment is read from the adapter again because it changes as pages change.
        getCurrentFragment();
        // This relies on the adapter's setPrimaryItem having already stored a fragment.
        currentFragment.initEventsList();
    }

    private void getCurrentFragment()
    {
        adapter = (EventsTabsAdapter)vpPager.getAdapter();
        currentFragment = (ListOfEventsFragment)adapter.getCurrentFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.outside_events_activity_enhanced);

        initViewPager();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.customer, menu);
        return true;
    }

    private void refreshEventList(String[] eventsNames, ListView eventsListView)
    {
        // Old details are hidden before the list is swapped, so they never appear next to a list
        // they don't belong to.
        hideEventDetailsFragment();

        ArrayAdapter allEventsArray = new ArrayAdapter(getBaseContext(), R.layout.textview, eventsNames);
        eventsListView.setAdapter(allEventsArray);


        // An empty list leaves the details hidden. Otherwise row 0 is checked and its event is
        // shown.
        if (eventsNames.length > 0)
        {
            eventsListView.setItemChecked(0,true);

            if (inPast)
            {
                if (pastEvents != null && pastEvents.get(0) != null)
                    constructEvent(pastEvents.get(0));
            }
            else
            {
                if (futureEvents != null && futureEvents.get(0) != null)
                    constructEvent(futureEvents.get(0));
            }
        }
    }

    @Override
    public void onEventSelected(Event event)
    {
        // The details are hidden first. A null event leaves them hidden and shows the empty text,
        // while a real event gets a fresh visible fragment from constructEvent.
        hideEventDetailsFragment();

        if (event == null) {
            findViewById(R.id.eventText).setVisibility(View.VISIBLE);
            return;
        } else {
            findViewById(R.id.eventText).setVisibility(View.GONE);
        }

        constructEvent(event);
    }

    @Override
    public Integer getSelectedTabPos()
    {
        // Always returns null. Each tab fragment takes its position from its own arguments
        // instead.
        return null;
    }
}
