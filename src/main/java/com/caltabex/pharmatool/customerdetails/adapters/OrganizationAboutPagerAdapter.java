/*
 * Supplies a view pager with five organization pages: contact info, profile, contact persons,
 * sales settings and location. Each page fragment is created by reflection from classArr, and
 * every page receives the same Organization in its arguments under the key "Organization". Page
 * titles come from a resource array with the same order and length as classArr. Subclasses replace
 * classArr and getPageTitle to show a different set of pages while keeping the same creation and
 * argument logic.
 */
package com.caltabex.pharmatool.customerdetails.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import androidx.legacy.app.FragmentPagerAdapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationContactInfoFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationContactPersonInfoFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationLocationFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationProfileFragment;
import com.caltabex.pharmatool.customerdetails.fragments.organization.OrganizationSalesSettingsFragment;

public class OrganizationAboutPagerAdapter extends FragmentPagerAdapter {
    protected final Context context;
    protected final Organization organization;
    /**
     * The order here sets the page order, and it must match pageTitles in getPageTitle. getCount
     * follows the length of this array.
     */
    protected Class<?>[] classArr = new Class[]{
            OrganizationContactInfoFragment.class,
            OrganizationProfileFragment.class,
            OrganizationContactPersonInfoFragment.class,
            OrganizationSalesSettingsFragment.class,
            OrganizationLocationFragment.class
    };

    public OrganizationAboutPagerAdapter(FragmentManager fm, Context context, Organization organization) {
        super(fm);
        this.context = context;
        this.organization = organization;
    }

    @Override
    public int getCount() {
        return classArr.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        try {
            // newInstance needs an accessible no-argument constructor. If it fails, the exception
            // is reported and null is returned as the page.
            fragment = (Fragment) classArr[position].newInstance();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
        Bundle bundle = new Bundle();
        // A fresh Bundle is built for each created page. Each fragment therefore gets its own
        // arguments that point to this adapter's Organization.
        bundle.putSerializable("Organization", organization);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed by position in parallel with classArr. A position past the end of this array
        // throws.
        int[] pageTitles = new int[]{
                R.string.ContactInfo,
                R.string.Profile,
                R.string.ContactPersons,
                R.string.SalesSettings,
                R.string.Location
        };
        return context.getResources().getString(pageTitles[position]);
    }

}
