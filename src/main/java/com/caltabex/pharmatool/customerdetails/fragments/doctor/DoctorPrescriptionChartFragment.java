/*
 * Draws a line chart of average loyalty weight over grouped call dates, with one series per
 * selected product, for either a doctor or an organization. The constructors keep the product list
 * and selection. When the activity is created, initChartView puts date and linear axes on the
 * chart and clears old series. addAllProductSeries then fetches each product's points, pads
 * single-point data and adds a legend-titled series. Last, the legend is pointed at the chart.
 */
package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.app.Fragment;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.DoctorOrganization;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CallProduct;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.DateUtil;
import com.telerik.android.common.Function;
import com.telerik.widget.chart.engine.databinding.DataPointBinding;
import com.telerik.widget.chart.engine.databinding.PropertyNameDataPointBinding;
import com.telerik.widget.chart.visualization.behaviors.ChartPanAndZoomBehavior;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;
import com.telerik.widget.chart.visualization.cartesianChart.axes.DateTimeCategoricalAxis;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.LineSeries;
import com.telerik.widget.primitives.legend.RadLegendView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class DoctorPrescriptionChartFragment extends Fragment {
	/**
	 * Read only when OrganizationID is null, that is, on the doctor path.
	 */
	private Doctor doctor;
	private final List<Product> productList;
	private final SparseBooleanArray sel;
	private ArrayList<DoctorOrganization> doctors;
	public String locationChosen = null;
	Integer selectedDoctorID ;
	private Integer OrganizationID;

	/**
	 * Used when the system recreates the page; the constructor-passed data is gone, so the page
	 * draws no series.
	 */
	public DoctorPrescriptionChartFragment() {
		this.productList = null;
		this.sel = null;
	}

	public DoctorPrescriptionChartFragment(Doctor doctor, List<Product> productList, SparseBooleanArray sel, String locationChosen) {
		this.doctor = doctor;
		this.locationChosen =  locationChosen;
		this.productList = productList;
		this.sel = sel;
	}
	public DoctorPrescriptionChartFragment(Integer selectedDoctorID, Integer OrganizationID, List<Product> productList, SparseBooleanArray sel, String locationChosen) {
		this.selectedDoctorID = selectedDoctorID;
		this.OrganizationID = OrganizationID;
		this.locationChosen =  locationChosen;
		this.productList = productList;
		this.sel = sel;

	}

	private void addAllProductSeries(SparseBooleanArray sel, RadCartesianChartView chartView) {
		// A null or empty selection means every product: the new array gets keys 0..n-1, all true,
		// because each put uses the current size as its key (three products give keys 0, 1, 2).
		if (sel == null || sel.size() == 0) {
			sel = new SparseBooleanArray();
			for (int i = 0; i < productList.size(); i++) {
				sel.put(sel.size(), true);
			}
		}

		for (int i = 0; i < sel.size(); i++) {
			if (sel.valueAt(i)) {
                // The key is the product's position in productList, the same convention as the
                // table fragment's selection.
                Product product = productList.get(sel.keyAt(i));
                ArrayList<VW_CallProduct> dataList = getCallProduct(product);

                dataList = enhanceCallProducts(dataList);

				// This runs inside the loop, so one pan-and-zoom behavior is added for each series
				// drawn.
				chartView.getBehaviors().add(new ChartPanAndZoomBehavior());

				LineSeries series = new LineSeries();
				// The category comes from the CallDateGrouped property by name; the value binding
				// below reads AvgLoyaltyWeght directly and returns it boxed.
				series.setCategoryBinding(new PropertyNameDataPointBinding("CallDateGrouped"));
				// Point labels are category dates cast to Date and formatted like the horizontal
				// axis.
				series.setLabelValueToStringConverter(new Function<Object, String>() {
					@Override
					public String apply(Object date) {
						return DateUtil.formatUIDate((Date) date);
					}
				});
				series.setValueBinding(new DataPointBinding() {
					@Override
					public Object getValue(Object dataItem) throws IllegalArgumentException {
						return (Object) (((VW_CallProduct) dataItem).AvgLoyaltyWeght);
					}
				});
				series.setLegendTitle(product.ProductName);
				series.setData(dataList);
				chartView.getSeries().add(series);

			}
		}
		if (getView() == null) return;
		((RadLegendView) getView().findViewById(R.id.rlv)).setLegendProvider(chartView);
	}

	private ArrayList<VW_CallProduct> getCallProduct(Product product) {
	    ArrayList<VW_CallProduct> dataList;
		// Each call fetches points for a single product, so every series is queried separately.
		if (OrganizationID == null) {
            dataList = CallProductDAL.getAllCallProductsByDoctorIDChart(
                    Collections.singletonList(product.ProductID), doctor.DoctorID.toString(), locationChosen);
		}
		else {
            dataList =  CallProductDAL.getAllCallProductsByOrganizationIDChart(
                    selectedDoctorID, Collections.singletonList(product.ProductID), OrganizationID, locationChosen);
		}
		return dataList;
    }

    // add second point in CartesianChart if only one point is available by increasing AvgLoyalty weight
    private ArrayList<VW_CallProduct> enhanceCallProducts(ArrayList<VW_CallProduct> dataList) {
        if (dataList.size() == 1){
            VW_CallProduct callProduct = new VW_CallProduct();
            // A single point at weight 2.0 becomes two points on the same date, 2.0 and 2.09,
            // which gives the line series something to draw.
            callProduct.CallDateGrouped = dataList.get(0).CallDateGrouped;
            callProduct.AvgLoyaltyWeght = dataList.get(0).AvgLoyaltyWeght + 0.09;
            dataList.add(callProduct);
        }
        return dataList;
    }

    private RadCartesianChartView initChartView() {
		DateTimeCategoricalAxis hAxis = new DateTimeCategoricalAxis();
		LinearAxis vAxis = new LinearAxis();

        hAxis.setDateTimeFormat(DateUtil.getUIDateFormatter());

		if (getView() == null) return null;
		RadCartesianChartView chart = (RadCartesianChartView) getView().findViewById(R.id.cvPrescription);
		chart.setHorizontalAxis(hAxis);
		chart.setVerticalAxis(vAxis);
		// Clearing first keeps series from an earlier pass from piling up when the chart is set up
		// again.
		chart.getSeries().clear();
		return chart;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (productList != null)
			addAllProductSeries(sel, initChartView());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.doctor_prescription_chart, container, false);
		return view;
	}

}
