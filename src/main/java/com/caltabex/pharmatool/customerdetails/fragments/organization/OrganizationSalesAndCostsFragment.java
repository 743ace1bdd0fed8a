/*
 * Lists, for each product linked to the organization, its total sales and total cost within the
 * date ranges of a FilterByCalender. initList loads the product list once, computes the rows,
 * builds the adapter and registers a date-change listener. That listener calls refreshAdapter,
 * which recomputes the rows over the same products. Sales-detail and cost-detail taps open a
 * dialog with the tapped row and the current date range. The data field always holds the rows the
 * adapter shows, so click positions index into it.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.Adapters.CostAndSalesAdapter;
import com.caltabex.pharmatool.DAL.Objects.MarketingCustomerSalesOrganization;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.SalesAndCost;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.ROIBusiness;
import com.caltabex.pharmatool.calendar.FilterByCalender;
import com.caltabex.pharmatool.customerdetails.fragments.doctor.SalesAndCostDetailsDialogFragment;
import com.caltabex.pharmatool.util.TimeLine.DoubleUtil;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.List;

public class OrganizationSalesAndCostsFragment extends Fragment implements CostAndSalesAdapter.IOnDetails {


    private DynamicEntListView lv;
    private TextView noData;
    private CostAndSalesAdapter adapter;
    private List<SalesAndCost> data;
    private List<Product> parentData;
    private Integer OrganizationID;
    private ArrayList<MarketingCustomerSalesOrganization> allShares;
    /**
     * The filter is tied to the activity and the inflated view in onCreateView, before any dates
     * are read from it.
     */
    private FilterByCalender filterByCalender = new  FilterByCalender();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a view, the organization ID, list views and rows are all left unset.
        if (getView() == null) return;

        OrganizationID = getActivity().getIntent().getIntExtra("OrganizationID", -1);

        lv = (DynamicEntListView)getView().findViewById(R.id.lv);
        noData = (TextView)getView().findViewById(R.id.noData);

        initList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.organization_sales_costs, container, false);
        filterByCalender.setActivity(getActivity());
        filterByCalender.setView(v);
        setHasOptionsMenu(true);
        return v;
    }

    private void initList() {

        // The products are loaded only here, so a date change recomputes totals for this same set
        // but never adds or drops products.
        parentData = ProductDAL.getProductsForCustomer(null,OrganizationID,null);

        data = getSalesAndCostByCalender();

        adapter = new CostAndSalesAdapter(data,R.layout.list_item_1_col,
                new String[]{ "ProductName", "TotalSales","TotalCost"}, getActivity(), this);

        // Each date change reruns both sales and cost queries for every product.
        filterByCalender.setOnGetDate(new FilterByCalender.OnDateChanged() {
            @Override
            public void onChange() {
                refreshAdapter();
            }
        });

		lv.setAdapter(adapter,
				R.layout.list_header,
				new Integer[]{
						R.string.Product, R.string.totalSales,
						R.string.totalCost
				});
        // An empty product list yields no rows, which shows the no-data text instead of the list.
        if (data==null|| data.size()==0){
            noData.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }else{
            noData.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }


    }

    private void refreshAdapter() {
        // The field is replaced as well as the adapter contents, so later detail clicks read rows
        // from the new ranges.
        data = getSalesAndCostByCalender();
        adapter.clearObjects();
        adapter.addObjects(data);
        adapter.notifyDataSetChanged();

        if (data==null|| data.size()==0){
            noData.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }else{
            noData.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Makes one row per product with two queries each: sales over the sales range and cost over
     * the cost range. For example, four products give four rows from eight queries.
     */
    private List<SalesAndCost> getSalesAndCostByCalender() {

        Double cost;
        Double sales;

		List<SalesAndCost> returningData = new ArrayList<>();

        for (Product product :parentData){

            sales = ROIBusiness.salesGroupBy(null, OrganizationID, product.ProductID, filterByCalender.getSalesFromDate(),filterByCalender.getSalesToDate(),true);
            cost = ROIBusiness.costGroupBy(null, OrganizationID, product.ProductID, filterByCalender.getCostFromDate(),filterByCalender.getCostToDate(),true);

            SalesAndCost salesAndCost = new SalesAndCost();
            salesAndCost.ProductID = product.ProductID;
            salesAndCost.ProductName = product.ProductName;
            // Both totals are stored in the form returned by DoubleUtil.getMinDecimalFromDouble,
            // not as the raw doubles.
            salesAndCost.TotalSales = DoubleUtil.getMinDecimalFromDouble(sales);
            salesAndCost.TotalCost = DoubleUtil.getMinDecimalFromDouble(cost);


            returningData.add(salesAndCost);
        }

        return returningData;
    }

    @Override
    public void onSalesDetailsClicked(int position) {
        // This call and the cost handler's differ only in the boolean argument, the date pair
        // passed and the dialog tag.
        SalesAndCostDetailsDialogFragment dialog = SalesAndCostDetailsDialogFragment.newInstance(data.get(position),true,null,OrganizationID,false);
        dialog.setSalesFromDate(filterByCalender.getSalesFromDate());
        dialog.setSalesToDate(filterByCalender.getSalesToDate());
        dialog.show(getFragmentManager(), "SalesDetailsDialogFragment1");
    }
    @Override
    public void onCostDetailsClicked(int position) {
        SalesAndCostDetailsDialogFragment dialog = SalesAndCostDetailsDialogFragment.newInstance(data.get(position),false,null,OrganizationID,false);

        dialog.setCostFromDate(filterByCalender.getCostFromDate());
        dialog.setCostToDate(filterByCalender.getCostToDate());

        dialog.show(getFragmentManager(), "SalesDetailsDialogFragment2");
    }

}
