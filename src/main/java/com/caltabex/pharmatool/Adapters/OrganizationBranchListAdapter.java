/*
 * Lists an organization's details as an expandable list with one group per entry of the
 * organizationTabsIndicators string array. Only the group at index 1 has children, one per branch.
 * Group rows show the tab title, and group 1 is greyed out when there are no branches. Child rows
 * are inflated from a simple layout and reuse recycled views.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.ArrayList;

/**
 * Adapter for the organization details view, for branches listing View
 */
@SuppressWarnings("unchecked")
public class OrganizationBranchListAdapter extends BaseExpandableListAdapter {

    /* Branches list */
    private final ArrayList<DoctorOrganization> branches;
    private final Context context;

    /*Tabs Array*/
    private final String[] arr;


    /**
     * Instantiates a new adapter.
     *
     * @param context   the context
     * @param branches  the branches
     */
    public OrganizationBranchListAdapter(Context context,
                                         ArrayList<DoctorOrganization> branches) {
        // Stored by reference, so later changes to the caller's list show up in the child count.
        this.branches = branches;
        this.context = context;
        // Tab titles are loaded once; their count is the group count and each one is a group's
        // title.
        this.arr = context.getResources().getStringArray(R.array.organizationTabsIndicators);
    }

    @Override
    public DoctorOrganization getChild(int group, int child) {

        // The group is ignored because only group 1 has children, and those map straight onto
        // branches.
        return branches.get(child);
    }


    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Child IDs come from DoctorOrganizationID, which hasStableIds relies on; -1 is returned
        // when there is no branch list.
        return branches == null ? -1 : branches.get(childPosition).DoctorOrganizationID;
    }

    @Override
    public int getChildrenCount(int group) {

        // Only group 1 expands; for example, with three branches group 1 reports 3 and every other
        // group reports 0.
        switch (group) {

            case 1:
                return branches.size();

            default:
                return 0;

        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater2 = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        // A recycled child view is reused; otherwise one is inflated without attaching it to the
        // parent.
        if (convertView == null) {
            view = inflater2.inflate(R.layout.cust_simple_expandable_child_item,
                    parent, false);
        } else {
            view = convertView;
        }
        return view;
    }

    @Override
    public String getGroup(int position) {
        return arr[position];
    }

    @Override
    public int getGroupCount() {
        return arr.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int position, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (convertView == null) {
            view = inflater.inflate(R.layout.textview, parent,
                    false);
        } else {
            view = convertView;
        }
        ControlUtil.setControlValue(view,android.R.id.text1, getGroup(position));
        // Greys the branches group when it is empty, showing that it has nothing to expand.
        if (position == 1 && getChildrenCount(position) == 0) {
            TextView groupText = (TextView) view;
            groupText.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
        }

        return view;
    }

    @Override
    public boolean hasStableIds() {

        // True because each child ID is a branch's DoctorOrganizationID.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }

}
