/*
 * Shows total sales and total cost per product for the fragment's doctor, limited by the date
 * ranges in a calendar filter. It opens a detail dialog when a sales or cost entry is clicked.
 * onCreateView attaches the filter to the inflated view; onActivityCreated finds the list and
 * empty text and calls initList. initList loads the doctor's products once, builds one row per
 * product and registers a date-change listener that recomputes the rows into the same adapter. The
 * click handlers index data, which each refresh replaces, so positions match the rows on screen.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.CostAndSalesAdapter;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.MarketingCustomerSalesOrganization;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.SalesAndCost;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.ROIBusiness;
import com.caltabex.pharmatool.calendar.FilterByCalender;
import com.caltabex.pharmatool.util.TimeLine.DoubleUtil;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class DoctorSalesAndCostsFragment extends DoctorDetailsFragment implements CostAndSalesAdapter.IOnDetails {

    private DynamicEntListView lv;
    private TextView noData;
    private CostAndSalesAdapter adapter;
    /**
     * Holds separate date ranges for sales and for costs, and they are read each time rows are
     * computed.
     */
    private final FilterByCalender filterByCalender = new FilterByCalender();
    private List<SalesAndCost> data;
    /**
     * Loaded once in initList; a date change recomputes the totals for these same products without
     * reloading them.
     */
    private List<Product> parentData;
    private ArrayList<MarketingCustomerSalesOrganization> allShares;

    public DoctorSalesAndCostsFragment() { super(); }

    public DoctorSalesAndCostsFragment(Doctor doctor) {
        super(doctor);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returning here skips initList, leaving lv, noData and adapter unset.
        if (getView() == null) return;
        lv = (DynamicEntListView) getView().findViewById(R.id.lv);
        noData = (TextView) getView().findViewById(R.id.noData);

        initList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.doctor_sales_costs, container, false);
        filterByCalender.setActivity(getActivity());
        filterByCalender.setView(view);
        setHasOptionsMenu(true);
        return view;
    }

    private void initList() {

        parentData = ProductDAL.getProductsForCustomer(null, null, doctor.DoctorID);

        data = getSalesAndCostByCalender();

        adapter = new CostAndSalesAdapter(
                data,
                R.layout.list_item_1_col,
                new String[]{"ProductName", "TotalSales", "TotalCost"},
                getActivity(),
                this);
        // Every date change rebuilds the rows with the filter's current ranges through
        // refreshAdapter.
        filterByCalender.setOnGetDate(new FilterByCalender.OnDateChanged() {
            @Override
            public void onChange() {
                refreshAdapter();
            }
        });

        lv.setAdapter(
                adapter,
                R.layout.list_header,
                new Integer[]{
                        R.string.Product,
                        R.string.totalSales,
                        R.string.totalCost});

        // The number of rows always equals the product count, so the empty text appears only when
        // the doctor has no products.
        if (data == null || data.size() == 0) {
            noData.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
    }

    private void refreshAdapter() {
        data = getSalesAndCostByCalender();

        // The existing adapter is emptied and refilled instead of being replaced, so the list
        // keeps the adapter it was given in initList.
        adapter.clearObjects();
        adapter.addObjects(data);
        adapter.notifyDataSetChanged();

        if (data == null || data.size() == 0) {
            noData.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
    }

    private List<SalesAndCost> getSalesAndCostByCalender() {


        List<SalesAndCost> temp = new ArrayList<>();
        // Every product gets a row, including ones whose totals come out as zero or absent.
        for (Product parent : parentData) {

            // Sales use the sales range and costs use the cost range, so the two columns can cover
            // different periods.
            Double resultSales = ROIBusiness.salesGroupBy(doctor.DoctorID, null, parent.ProductID, filterByCalender.getSalesFromDate(), filterByCalender.getSalesToDate(), true);
            Double resultCost = ROIBusiness.costGroupBy(doctor.DoctorID, null, parent.ProductID, filterByCalender.getCostFromDate(), filterByCalender.getCostToDate(), true);

            SalesAndCost sc = new SalesAndCost();
            sc.ProductID = parent.ProductID;
            sc.ProductName = parent.ProductName;
            sc.TotalSales = DoubleUtil.getMinDecimalFromDouble(resultSales);
            sc.TotalCost = DoubleUtil.getMinDecimalFromDouble(resultCost);
            temp.add(sc);
        }

        return temp;
    }

    @Override
    public void onSalesDetailsClicked(int position) {
        // The flag after the row is true here and false in the cost handler, and each dialog gets
        // only the matching date range and its own fragment tag.
        SalesAndCostDetailsDialogFragment dialog = SalesAndCostDetailsDialogFragment.newInstance(data.get(position), true, doctor.DoctorID, null, true);
        dialog.setSalesFromDate(filterByCalender.getSalesFromDate());
        dialog.setSalesToDate(filterByCalender.getSalesToDate());
        dialog.show(getFragmentManager(), "SalesDetailsDialogFragment1");
    }

    @Override
    public void onCostDetailsClicked(int position) {
        SalesAndCostDetailsDialogFragment dialog = SalesAndCostDetailsDialogFragment.newInstance(data.get(position), false, doctor.DoctorID, null, true);
        dialog.setCostFromDate(filterByCalender.getCostFromDate());
        dialog.setCostToDate(filterByCalender.getCostToDate());
        dialog.show(getFragmentManager(), "SalesDetailsDialogFragment2");
    }
}
