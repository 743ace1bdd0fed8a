/*
 * Hosts the call's detail screen: on first creation it places a TimeCallFragment and a
 * CallCoachFragment into two frames in one transaction. The coach fragment is tagged with its
 * class name, which saveCoaches uses to find it again and forward the save. It also turns on the
 * Next menu item.
 */
package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.R;

import java.util.Locale;

public class CallDetailsFragment extends Fragment {

    private void initUI() {
        FragmentTransaction fragmentTran = getFragmentManager().beginTransaction();
        fragmentTran.replace(R.id.detailsFrameLayout, new TimeCallFragment());
        // This tag is the lookup key in saveCoaches; changing one without the other breaks the
        // lookup.
        fragmentTran.replace(R.id.coachFrameLayout, new CallCoachFragment(), CallCoachFragment.class.getName());
        fragmentTran.commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation the fragment manager restores both child fragments itself, so adding them
        // again would stack duplicates.
        if (savedInstanceState == null)
            initUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.call_details_fragment, container, false);
        Locale.setDefault(Locale.US);
        setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem item = menu.findItem(R.id.itemNext);
        // The menu may come from a layout without itemNext, so the item is shown only when it
        // exists.
        if (item != null) {
            menu.findItem(R.id.itemNext).setVisible(true);;
        }
    }

    public void saveCoaches() {
        CallCoachFragment coachFragment = (CallCoachFragment) getFragmentManager().
                findFragmentByTag(CallCoachFragment.class.getName());
        coachFragment.saveCoaches();

    }

}
