package com.caltabex.pharmatool.reports;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.activities.AutoKeyboardHideActivity;
import com.caltabex.pharmatool.reports.fragments.DashboardFragment;

/**
 * Reports screen: the dashboard pager (performance, day analysis, daily report) in the main pane
 * and a drawer list that switches its page; a page change is passed on to the page.
 */
public class ReportsActivity extends AutoKeyboardHideActivity implements ViewPager.OnPageChangeListener {

    private DashboardFragment dashboardFragment;
    private ListView drawerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);

        dashboardFragment = new DashboardFragment();
        getFragmentManager().beginTransaction()
                .replace(R.id.reportsMainFragment, dashboardFragment, DashboardFragment.class.getSimpleName())
                .commit();

        final DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        drawerList = findViewById(R.id.ReportslistView1);
        drawerList.setAdapter(new ArrayAdapter<>(this, R.layout.textview, getResources().getStringArray(R.array.reportsSideMenu)));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dashboardFragment.showChart(position);
                drawerLayout.closeDrawer(drawerList);
            }
        });
        drawerList.setItemChecked(0, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        drawerList.setItemChecked(position, true);
        dashboardFragment.onChildSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
