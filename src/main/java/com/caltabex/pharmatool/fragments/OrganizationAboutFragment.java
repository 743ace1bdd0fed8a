/*
 * Shows an organization's "about" pages as tabs. Once the activity exists, it reads the
 * Organization passed in the hosting activity's intent. It builds a pager adapter for that
 * organization on the child fragment manager and links the sliding tab strip to the pager.
 */
package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.adapters.OrganizationAboutPagerAdapter;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

public class OrganizationAboutFragment extends Fragment {
    private void initViewPager() {
        if (getView() == null)
            return;

        ViewPager vpAbout = (ViewPager) getView().findViewById(R.id.vpAbout);
        // If the intent has no "Organization" extra, null is passed to the adapter.
        Organization currentOrganization = (Organization) getActivity().getIntent().getSerializableExtra("Organization");


        SlidingTabLayout tabs = (SlidingTabLayout) getView().findViewById(R.id.sliding_tabs);


        OrganizationAboutPagerAdapter adapter = new OrganizationAboutPagerAdapter(getChildFragmentManager(), getActivity(), currentOrganization);
        // Setting the offscreen limit to the page count keeps every page alive, so switching tabs
        // does not rebuild them.
        vpAbout.setOffscreenPageLimit(adapter.getCount());
        vpAbout.setAdapter(adapter);
        tabs.setViewPager(vpAbout);
        ControlUtil.stretchSlidingTabs(tabs);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.doctor_about_fragment, container, false);
        setHasOptionsMenu(true);
        return v;
    }
}
