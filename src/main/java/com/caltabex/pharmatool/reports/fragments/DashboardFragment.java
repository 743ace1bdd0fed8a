/*
 * Hosts three report pages (performance, day analysis and the daily report) in a ViewPager whose
 * adapter is built in a runnable posted to the pager. The hosting activity is cast to
 * ViewPager.OnPageChangeListener and registered on the pager, so it must implement that interface.
 * onChildSelected forwards a selection to the adapter's most recently created page when that page
 * handles child selections. optionItemSelected stores the period flag and, once the adapter
 * exists, passes it to the adapter and rebuilds every page. createCallable and
 * createPlannedVsUnplannedChart build a data loader and a line-chart page for
 * SingleDashboardFragment.
 */
package com.caltabex.pharmatool.reports.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.legacy.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.DAL.CallDAL;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_SpecialityCount;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.interfaces.ChildSelectionHandler;
import com.caltabex.pharmatool.util.BarChart.chartFilter;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.LineSeries;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class DashboardFragment extends Fragment implements chartFilter {

    private ChartPagerAdapter adapter;
    private ViewPager viewPager;
    private boolean currentPeriod = true;

    /**
     * Position 0 loads achievement, 1 loads speciality counts and 2 loads planned-versus-unplanned
     * data. Each result is wrapped as a one-element array, and any other position returns null.
     * call() runs on the caller's thread, which in SingleDashboardFragment is a background thread.
     */
    private Callable<ArrayList<? extends EntObject>[]> createCallable(int pos){
        return new Callable<ArrayList<? extends EntObject>[]>() {
            @Override
            public ArrayList<? extends EntObject>[] call() {
                switch (pos)
                {
                    case 0:
                        return new ArrayList[]{CallDAL.getAchievement()};
                    case 1:
                        return new ArrayList[]{new VW_SpecialityCount().loadAll()};
                    case 2:
                        return new ArrayList[]{CallDAL.getPlannedVsUnplanned()};
                }
                return null;
            }
        };
    }

    private SingleDashboardFragment createPlannedVsUnplannedChart() {
        // "Planned" and "Unplanned" are the property names bound to the two line series over
        // "MonthName". Both series read the one list, because SingleDashboardFragment clamps the
        // data index to the last element.
        return new SingleDashboardFragment(createCallable(2),"MonthName",new String[]{"Planned","Unplanned"},R.string.month,R.string.visits,R.string.planned_vs_unplanned,new Integer[]{R.string.Planned,R.string.unplanned},LineSeries.class);
    }

    private void initViewPager(final boolean currentPeriod){

        if(getView() == null)
            return;

        viewPager = (ViewPager) getView().findViewById(R.id.vpChart);
        // The runnable reads the currentPeriod field at the time it runs, not the method
        // parameter.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                adapter = new ChartPagerAdapter(getChildFragmentManager(),DashboardFragment.this.currentPeriod);

                viewPager.setAdapter(adapter);
                // The limit equals the page count, 3, so every page stays alive and none is
                // rebuilt while swiping.
                viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
                viewPager.addOnPageChangeListener((ViewPager.OnPageChangeListener) getActivity());
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager(currentPeriod);
        setHasOptionsMenu(true);
    }

    @Override
    public void applyFilter() {
    }

    /**
     * currentFragment is the last page created by getItem, which need not be the page on screen.
     */
    public void onChildSelected(int position) {
        if(adapter.currentFragment instanceof ChildSelectionHandler)
            ((ChildSelectionHandler)adapter.currentFragment).handleChildSelection(position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dashboard,container,false);
    }

    /**
     * Depends on onActivityCreated having found the pager.
     */
    public void showChart(int position)
    {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void optionItemSelected(Boolean currentPeriod) {
        this.currentPeriod = currentPeriod;
        if(adapter == null)
            return;
        // With POSITION_NONE every page is recreated on refresh; the adapter is given the
        // selected currentPeriod first.
        adapter.currentPeriod = currentPeriod;
        adapter.notifyDataSetChanged();
    }

    class ChartPagerAdapter extends FragmentPagerAdapter {
        final int numPages = 3;
        public Fragment currentFragment;
        boolean currentPeriod;

        public ChartPagerAdapter(FragmentManager fm, Boolean currentPeriod) {
            super(fm);
            this.currentPeriod = currentPeriod;
        }

        @Override
        public Fragment getItem(int pos) {

            switch (pos)
            {
                case 0:
                    // Each created page is also recorded as currentFragment for onChildSelected.
                    return this.currentFragment = new PerformanceFragment();
                case 1:
                    return this.currentFragment = new DayAnalysisFragment();
                case 2:
                    return this.currentFragment = new DailyReportFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return this.numPages;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
