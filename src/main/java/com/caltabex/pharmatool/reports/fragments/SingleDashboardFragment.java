/*
 * Draws one categorical chart and a details table from data fetched by a supplied Callable.
 * onActivityCreated finds the chart view and calls showChart, which sets the labels and runs the
 * callable on the "ChartLoadingThread" background thread. The chart build is posted to the chart
 * view, and the table adapter is posted to the list view. initChart adds one series per value
 * name, bound by property name, then sets the axes, posts pan/zoom and selection behaviors, and
 * links the legend to the chart. The options menu toggles between chart and details, and
 * onPrepareOptionsMenu keeps visible only the item for the view not currently shown.
 */
package com.caltabex.pharmatool.reports.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.telerik.widget.chart.engine.axes.common.AxisHorizontalLocation;
import com.telerik.widget.chart.engine.databinding.PropertyNameDataPointBinding;
import com.telerik.widget.chart.engine.series.combination.ChartSeriesCombineMode;
import com.telerik.widget.chart.visualization.behaviors.ChartSelectionBehavior;
import com.telerik.widget.chart.visualization.behaviors.ChartSelectionMode;
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView;
import com.telerik.widget.chart.visualization.cartesianChart.axes.CategoricalAxis;
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries;
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.CategoricalSeries;
import com.telerik.widget.primitives.legend.RadLegendView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

public class SingleDashboardFragment  extends Fragment {
    final private Callable<ArrayList<? extends EntObject>[]> callable;
    final private String categoryPropertyName ;
    final private String[] valueNames;
    final private Class<? extends CategoricalSeries> seriesClass;
    final private Integer XLabel,YLabel,Title;
    /**
     * Legends[i] titles series i in the chart and heads table column i + 1, so it needs at least
     * as many entries as valueNames.
     */
    final private Integer[] Legends;
    private RadCartesianChartView chartView;
    private ArrayList<? extends EntObject>[] data;
    private DynamicEntListView listViewDetails;
    private Menu menu;

    public SingleDashboardFragment(Callable<ArrayList<? extends EntObject>[]> callable, String categoryPropertyName, String[] valueNames, Integer XLabel, Integer YLabel, Integer Title, Integer[] Legends, Class<? extends CategoricalSeries> seriesClass) {
        this.callable = callable;
        this.categoryPropertyName = categoryPropertyName;
        this.seriesClass = seriesClass;
        this.valueNames = valueNames;
        this.XLabel = XLabel;
        this.YLabel = YLabel;
        this.Title = Title;
        this.Legends = Legends;
    }

    private void initChart() throws Exception {
        // Series i takes data[i] or, past the end, the last list. With valueNames
        // {"Planned","Unplanned"} and one list, both series bind to data[0].
        for (int i = 0; i < this.valueNames.length; i++) {
            String valueName = this.valueNames[i];

            // newInstance needs an accessible no-argument constructor; failures propagate to the
            // catch in the posted runnable.
            CategoricalSeries series = this.seriesClass.newInstance();
            series.setCategoryBinding(new PropertyNameDataPointBinding(this.categoryPropertyName));
            series.setValueBinding(new PropertyNameDataPointBinding(valueName));
            series.setData(this.data[i < this.data.length ? i : this.data.length - 1]);
            series.setLegendTitle(getActivity().getString(this.Legends[i]));
            this.chartView.getSeries().add(series);

            // Cluster mode draws bars of several series side by side within each category.
            if (series instanceof BarSeries) {
                series.setCombineMode(ChartSeriesCombineMode.CLUSTER);
            }
        }
        this.chartView.setHorizontalAxis(new CategoricalAxis());
        final LinearAxis a = new LinearAxis();

        // In right-to-left layouts the value axis moves to the right edge.
        if(MyApplication.configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            a.setHorizontalLocation(AxisHorizontalLocation.RIGHT);
        }
        this.chartView.setVerticalAxis(a);

        // Behaviors are attached in a later pass on the UI thread, after the series and axes.
        this.chartView.post(new Runnable() {
            @Override
            public void run() {

                ChartSelectionBehavior cSelect = new ChartSelectionBehavior();
                chartView.getBehaviors().add(new MultipleChartsPanAndZoomBehavior(chartView));
                cSelect.setSeriesSelectionMode(ChartSelectionMode.MULTIPLE);

                chartView.getBehaviors().add(cSelect);
            }
        });

        // Returns without linking the legend if the view is gone. Otherwise the legend is linked
        // after the series exist, so it can list them.
        initLegendView();
    }

    private void initLegendView() {
        if(getView() == null)
            return;

        final RadLegendView legendView = (RadLegendView)getView().findViewById(R.id.rlv);
        legendView.post(new Runnable() {
            @Override
            public void run() {
                legendView.setLegendProvider(chartView);
            }
        });
    }

    /**
     * Columns are the category property followed by each value name, and headers are XLabel
     * followed by the Legends. For the planned chart that gives MonthName, Planned and Unplanned
     * under month, planned and unplanned. Only data[0] fills the table. This runs on the loading
     * thread, so the adapter is built there and only setAdapter is posted.
     */
    private void initList(){
        final ArrayList<String> list = new ArrayList<>();
        list.add(this.categoryPropertyName);
        list.addAll(Arrays.asList(this.valueNames));
        final String[] propertyNames = list.toArray(new String[list.size()]);
        // data stays null when the callable returns null, and then no table is bound.
        if(this.data != null) {
            final DynamicEntAdapter adapter = new DynamicEntAdapter(this.data[0], propertyNames, getActivity());

            final ArrayList<Integer> headers = new ArrayList<>();
            headers.add(this.XLabel);
            headers.addAll(Arrays.asList(this.Legends));

            this.listViewDetails.post(new Runnable() {
                @Override
                public void run() {
                    listViewDetails.setAdapter(adapter,headers.toArray(new Integer[headers.size()]));
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a view nothing is looked up or loaded.
        if(this.getView() == null)
            return;

        this.chartView = (RadCartesianChartView) this.getView().findViewById(R.id.tcChart);
        showChart();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.dashboard,menu);
        this.menu = menu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requests an options-menu callback so the Chart/Details items are added for this page.
        this.setHasOptionsMenu(true);
        return inflater.inflate(R.layout.rad_chart_view,container,false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()){
            case R.id.itemChart:
                // The tapped item is hidden and the other shown, so exactly one of Chart and
                // Details is offered at a time.
                item.setVisible(false);
                this.listViewDetails.setVisibility(View.GONE);
                this.menu.findItem(R.id.itemDetails).setVisible(true);
                break;
            case R.id.itemDetails:
                item.setVisible(false);
                this.listViewDetails.setVisibility(View.VISIBLE);
                this.menu.findItem(R.id.itemChart).setVisible(true);
                break;
        }
        // Reports as handled only its own Chart and Details items; the others (e.g. the Daily
        // report's Filters) go on to the fragments that own them.
        return item.getItemId() == R.id.itemChart || item.getItemId() == R.id.itemDetails;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        menu.findItem(R.id.itemDetails).setVisible(true);
        menu.findItem(R.id.itemChart).setVisible(true);
        // Before showChart runs, the list view is null and counts as hidden, so only Details is
        // shown.
        if (this.listViewDetails != null && this.listViewDetails.getVisibility() == View.VISIBLE) {
            menu.findItem(R.id.itemDetails).setVisible(false);
        } else {
            menu.findItem(R.id.itemChart).setVisible(false);
        }
    }

    private void setLabels() {
        ControlUtil.setControlValue(this, R.id.tvLabel, this.getString(this.Title));
        ControlUtil.setControlValue(this, R.id.tvYAxisLabel, this.getString(this.YLabel));
        ControlUtil.setControlValue(this,R.id.tvXAxisLabel,this.getString(this.XLabel));
    }

    private void showChart(){
        this.setLabels();

        if(this.getView() == null)
            return;

        this.listViewDetails = (DynamicEntListView) this.getView().findViewById(R.id.lvDetails);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // data is written here and read in the posted runnable. The post follows the
                    // write, so initChart sees the loaded lists.
                    data = callable.call();

                    chartView.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                initChart();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    initList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "ChartLoadingThread").start();

    }
}
