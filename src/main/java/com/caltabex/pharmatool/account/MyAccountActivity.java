/*
 * Hosts the account screen, which is a side list whose rows open fragments in a content pane. The
 * titles, icons and fragments are kept as parallel arrays, matched by index. When the
 * employee-request feature is off, initList drops that entry from all three before binding the
 * list. A row click then swaps in the fragment at the same position.
 */
package com.caltabex.pharmatool.account;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.CustomArrayAddapterTextAndImage;
import com.caltabex.pharmatool.ApplicationControl.ApplicationFeaturesControlUnit;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.EmployeeRequests.EmployeeRequestsFragment;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SimpleSyncingActivity;
import com.caltabex.pharmatool.account.fragments.NonFieldFragment;
import com.caltabex.pharmatool.fragments.MyAccountPasswordFragment;
import com.caltabex.pharmatool.fragments.MyAccountPersonalInfoFragment;
import com.caltabex.pharmatool.util.ListViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class MyAccountActivity extends SimpleSyncingActivity {

    /**
     * Index 4 must stay the EmployeeRequestsFragment, because initList removes that entry by
     * position and not by type.
     */
    private Fragment[] fragments = new Fragment[]{new MyAccountPersonalInfoFragment(), new MyAccountPasswordFragment(), new NonFieldFragment(this, true), new NonFieldFragment(this, false)
            , new EmployeeRequestsFragment(), new MyAccountAboutFragment() };


    private void initList() {

        // The order must match the myaccountSideMenu string array and the fragments field, or rows
        // will open the wrong fragment.
        int[] iconRes = {R.drawable.man_user_myaccount, R.drawable.changepassword, R.drawable.holiday, R.drawable.activity, R.drawable.employee_req, R.drawable.info};
        String[] titles = getResources().getStringArray(R.array.myaccountSideMenu);

        // drop the Employee Requests entry when that feature is disabled
        if(!ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.EmployeeRequest)){
            List<Integer> newListIcons= new ArrayList<>();
            int index = 0;
            while (index < iconRes.length){
                int res = iconRes[index];
                if(res !=R.drawable.employee_req)
                    newListIcons.add(res);
                index++;
            }

            // The list is copied into a LinkedList because the list from Arrays.asList is
            // fixed-size and its remove would throw UnsupportedOperationException.
            List<String> newListTitles= new LinkedList<>(Arrays.asList(titles));
            for (int i=0; i<newListTitles.size();i++) {
                // Titles are matched without regard to case, and only the first match is removed;
                // the break also stops the loop from skipping an item after the shift.
                if(newListTitles.get(i).equalsIgnoreCase( getResources().getString(R.string.EmployeeReq))){
                    newListTitles.remove(i); break;
                }
            }

            List<Fragment> newFragmentList= new LinkedList<>(Arrays.asList(fragments));
            // This is remove(int), so it removes by index; six fragments become five, and the
            // About fragment moves from index 4 to 3.
            newFragmentList.remove(4);

            iconRes = new int[newListIcons.size()];
            for(int i=0;i<newListIcons.size(); i++){
                iconRes[i] = newListIcons.get(i);
            }

            titles = new String[newListTitles.size()];
            newListTitles.toArray(titles);

            // The field itself is replaced because the click listener reads fragments when a row
            // is clicked, so it must see the shortened array.
            fragments = new Fragment[newFragmentList.size()];
            for (int i=0; i<newFragmentList.size(); i++){
                fragments[i] = newFragmentList.get(i);
            }
        }

        CustomArrayAddapterTextAndImage adapter = new CustomArrayAddapterTextAndImage(MyAccountActivity.this, titles, iconRes);
        ListView lv = (ListView) findViewById(R.id.myAccountListView);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes fragments directly, and the tag is the class's simple
                // name, so both NonFieldFragment rows use the same tag.
                showFragment(fragments[position], fragments[position].getClass().getSimpleName());
            }
        });
        // This runs after the listener is attached, so any click it triggers reaches showFragment.
        ListViewUtil.clickFirstRow(lv);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // setContentView must come first, since initList looks up myAccountListView in the
        // inflated layout.
        initList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home (up) button closes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    private void showFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // The transaction is not added to the back stack, so Back leaves the activity instead of
        // returning to the previous fragment.
        transaction.replace(R.id.myAccountMainLayout, fragment, tag);
        transaction.commit();
    }

    public Activity MyAccountActivity() {
         return MyAccountActivity.this;
    }
}
