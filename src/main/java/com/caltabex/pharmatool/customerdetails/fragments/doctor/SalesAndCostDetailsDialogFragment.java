/*
 * Shows, in a dialog, the sales detail rows or the cost detail rows for the product of one
 * SalesAndCost entry, for either a doctor or an organization. newInstance packs the entity, the
 * two flags and the ids into the arguments bundle. onActivityCreated reads them back, keeps only
 * the id that matches isDocotr, finds the views and calls initData. The four date bounds come only
 * from the setters and are read in initData, so the setters must be called before
 * onActivityCreated. initDisplay sizes the window to a share of the display, both on creation and
 * on every resume.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.SalesAndCost;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.ROIBusiness;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.Date;

public class SalesAndCostDetailsDialogFragment extends DialogFragment {
    private DynamicEntListView lv;
    private TextView noData;
    /**
     * Integer rather than int so the id that doesn't match the mode can be set to null before it
     * is passed to ROIBusiness.
     */
    Integer DoctorID;
    Integer OrganizationID;

    public void setSalesFromDate(Date salesFromDate) {
        this.salesFromDate = salesFromDate;
    }

    public void setSalesToDate(Date salesToDate) {
        this.salesToDate = salesToDate;
    }

    public void setCostFromDate(Date costFromDate) {
        this.costFromDate = costFromDate;
    }

    public void setCostToDate(Date costToDate) {
        this.costToDate = costToDate;
    }

    /**
     * These bounds are not stored in the bundle. Any bound left unset stays null and is passed to
     * ROIBusiness as null.
     */
    private Date salesFromDate = null;
    private Date salesToDate = null;
    private Date costFromDate = null;
    private Date costToDate = null;
    /**
     * true loads the sales details, false loads the cost details.
     */
    boolean isSAles;
    /**
     * true keeps DoctorID and nulls OrganizationID; false does the reverse.
     */
    boolean isDocotr;

    SalesAndCost salesAndCost;

    public static SalesAndCostDetailsDialogFragment newInstance(SalesAndCost entity, boolean isSAles, Integer DoctorID, Integer OrganizationID, boolean isDocotr) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("salesAndCost", entity);
        bundle.putBoolean("isSales", isSAles);
        bundle.putBoolean("isDocotr", isDocotr);
        // A null id is left out of the bundle instead of being stored.
        if (DoctorID != null)
            bundle.putInt("DoctorID", DoctorID);
        if (OrganizationID != null)
            bundle.putInt("OrganizationID", OrganizationID);
        SalesAndCostDetailsDialogFragment fragment = new SalesAndCostDetailsDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.dialog_entity_lv,
                container, false);
        rootView.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The title and size apply to the window of the dialog that wraps this fragment's view.
        getDialog().setTitle(R.string.details);
        initDisplay(getActivity(), getDialog());
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            salesAndCost = (SalesAndCost) getArguments().getSerializable("salesAndCost");
            isSAles = getArguments().getBoolean("isSales");
            isDocotr = getArguments().getBoolean("isDocotr");
            // getInt returns 0 for an absent key, so a missing id comes back as 0, not null. For
            // example, newInstance(entity, true, 12, null, true) gives DoctorID 12 and
            // OrganizationID 0, and the next step turns that 0 into null.
            DoctorID = getArguments().getInt("DoctorID");
            OrganizationID = getArguments().getInt("OrganizationID");
        }
        if (isDocotr)
            OrganizationID = null;
        else
            DoctorID = null;

        // getView returns the rootView built in onCreateView, which runs before this callback.
        lv = (DynamicEntListView) getView().findViewById(R.id.lv);
        noData = (TextView) getView().findViewById(R.id.noData);
        initData();
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        // Both branches follow the same steps: fetch the rows, build the adapter, set it with its
        // headers, then switch between the list and the no-data text.
        if (isSAles) {
            // get data from DAL
            SmartList data = ROIBusiness.salesDetails(DoctorID, OrganizationID, salesAndCost.ProductID, salesFromDate, salesToDate);
            // initiate list

            DynamicEntAdapter adapter = new DynamicEntAdapter(data, R.layout.list_item_1_col, new String[]{"SalesDate",
                    "SellerOrganizationName",
                    "DistributedAmount"
            }, getActivity());
            lv.setAdapter(adapter, R.layout.list_header, new Integer[]{
                            R.string.date,
                            R.string.sellerOrg,
                            R.string.amount
                    }
            );
            // The adapter is built and set even when data is null or empty; only the visibility
            // changes here.
            if (data == null || data.size() == 0) {
                noData.setVisibility(View.VISIBLE);
                lv.setVisibility(View.GONE);
            } else {
                noData.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
            }

        } else {

            // get data from DAL
            SmartList data = ROIBusiness.costDetails(DoctorID, OrganizationID, salesAndCost.ProductID, costFromDate, costToDate);
            // initiate list

            DynamicEntAdapter adapter = new DynamicEntAdapter(data, R.layout.list_item_1_col, new String[]{"DateOfCost",
                    "CostPerProduct",
                    "CostItemType",
                    "CostItemName"
            }, getActivity());
            // The cost list has four field names but three headers, and setColSize(3) is called
            // only in this branch.
            adapter.setColSize(3);
            lv.setAdapter(adapter, R.layout.list_header, new Integer[]{
                            R.string.date,
                            R.string.cost,
                            R.string.item
                    }
            );
            if (data == null || data.size() == 0) {
                noData.setVisibility(View.VISIBLE);
                lv.setVisibility(View.GONE);
            } else {
                noData.setVisibility(View.GONE);
                lv.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs again here so the window follows the display size each time the fragment
        // resumes.
        initDisplay(getActivity(), getDialog());
    }

    public void initDisplay(Context context, Dialog dialog) {
        // The context must be an Activity, since the window manager is reached through that cast.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        if (dialog.getWindow() == null)
            return;

        double xScale = 0.8;
        double yScale = 0.9;

        // For example, a 1080 by 1920 display gives a window of 864 by 1728; the int cast
        // truncates any fraction.
        dialog.getWindow().setLayout((int) (width * xScale), (int) (height * yScale));
    }

}
