/*
 * Reuses the organization pager to show two stock-recording pages: the latest stock recording and
 * a stock-recording report. Only the page classes and their titles change. Fragment creation and
 * the Organization argument come from the parent adapter.
 */
package com.caltabex.pharmatool.customerdetails.adapters;

import android.app.FragmentManager;
import android.content.Context;

import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.fragments.organization.StockRecordingDetailsFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.StockRecordingDetailsReportFragment;

public class OrganizationStockRecordingAdapter extends OrganizationAboutPagerAdapter {

    public OrganizationStockRecordingAdapter(FragmentManager fm, Context context, Organization organization) {
        super(fm, context, organization);
        // Replaced after the parent constructor has run, so getCount and getItem use this two-page
        // array. The titles in getPageTitle must stay in the same order.
        classArr = new Class[]{
                StockRecordingDetailsFragment.class,
                StockRecordingDetailsReportFragment.class
        };
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int[] pageTitles = new int[]{
                R.string.LastStockRecording,
                R.string.StockRecordingReport
        };
        return context.getResources().getString(pageTitles[position]);
    }
}
