/*
 * Hosts an attachments grid whose column count and container background come from fragment
 * arguments. newInstance is an instance method that returns a different, new fragment, so callers
 * use its return value, not the object they called it on. onCreate reads the four argument keys
 * back into fields. onCreateView then inflates the layout, finds the container and grid, and
 * applies those settings. The settings must be in place before onCreateView, because
 * initUIConfigurations reads the fields that onCreate fills.
 */
package com.caltabex.pharmatool.Controllers.AttachmentsController;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.caltabex.pharmatool.R;

public class AttachmentsControllerFragment extends Fragment {

    private int EntityID;
    private String EntityInstanceID;


    GridView attachmentsGridview;
    LinearLayout attachmentsContainner;

    private int containnerBackgroundColor ;

    private int maxNumberOfColumnsPerGrid ;

    private int  titleTextColor ;
    public AttachmentsControllerFragment() {

    }

    /**
     * The bundle keys here must match those read in onCreate, or the fields keep their default of
     * 0.
     */
    public AttachmentsControllerFragment newInstance(int EntityID,int containnerBackgroundColor,int maxNumberOfColumnsPerGrid,int titleTextColor) {
        Bundle args = new Bundle();
        args.putInt("EntityID", EntityID);
        args.putInt("containnerBackgroundColor", containnerBackgroundColor);
        args.putInt("maxNumberOfColumnsPerGrid", maxNumberOfColumnsPerGrid);
        args.putInt("titleTextColor", titleTextColor);
        AttachmentsControllerFragment fragment = new AttachmentsControllerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every setting stays 0.
        if (getArguments() != null) {
            EntityID = getArguments().getInt("EntityID");
            containnerBackgroundColor = getArguments().getInt("containnerBackgroundColor");
            maxNumberOfColumnsPerGrid = getArguments().getInt("maxNumberOfColumnsPerGrid");
            titleTextColor = getArguments().getInt("titleTextColor");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.attachments_controller_layout,
                container, false);
        // Registers the fragment as contributing to the options menu.
        setHasOptionsMenu(true);
        attachmentsContainner = (LinearLayout)rootView.findViewById(R.id.attachmentsContainner);
        attachmentsGridview = (GridView) rootView.findViewById(R.id.attachmentsGridview);
        initUIConfigurations();
        initGridView();
        return rootView;
    }

    private void initUIConfigurations() {
        // The column count value sets the number of grid columns.
        attachmentsGridview.setNumColumns(maxNumberOfColumnsPerGrid);
        // The colour is used as a resource id, so callers pass an R.color value such as the
        // builder's defaults.
        attachmentsContainner.setBackgroundResource(containnerBackgroundColor);
    }

    private void initGridView() {

    }


}
