/*
 * Lists one row per unique stock item with its name, its unit and a small line chart that ignores
 * touch. The chart shows the quantities recorded in stockItems for the item's FK_DosageFormUOMID.
 * setChartData builds the points and getLabels builds the date labels; both walk stockItems in
 * order with the same filter, so point i and label i come from the same record. Both pad to at
 * least three entries by repeating the last one. setChartData draws into the chart field, which
 * getView sets for the row being bound, so the field must be assigned before that call.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_StockRecordingReport;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.DecimalChartRemover;

import java.util.ArrayList;
import java.util.List;

public class StockRecordingReportAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The loop in setChartData builds one dataset with k = 0, so only colors[0] is applied.
     */
    private final int[] colors = new int[]{
            ColorTemplate.MATERIAL_COLORS[0],
            ColorTemplate.MATERIAL_COLORS[1],
            ColorTemplate.MATERIAL_COLORS[2]
    };
    /**
     * Row count and row items come from uniqueStockItems, while stockItems holds every record that
     * the charts draw from.
     */
    private List<VW_StockRecordingReport> uniqueStockItems;
    private List<VW_StockRecordingReport> stockItems;
    private LineChart chart;

    public StockRecordingReportAdapter(Context context, List<VW_StockRecordingReport> uniqueStockItems, List<VW_StockRecordingReport> stockItems) {
        this.context = context;
        this.uniqueStockItems = uniqueStockItems;
        this.stockItems = stockItems;
    }

    @Override
    public int getCount() {
        return uniqueStockItems.size();
    }

    @Override
    public Object getItem(int position) {
        return uniqueStockItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A null parent means the XML root's layout parameters are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.stock_recording_report_item, null);
        }

        VW_StockRecordingReport item = (VW_StockRecordingReport) getItem(position);

        TextView productName = convertView.findViewById(R.id.productName);
        TextView productUOM = convertView.findViewById(R.id.productUOM);
        productName.setText(item.ItemName);
        productUOM.setText(item.UOMName);
        // Stored in the field because setChartData reads the chart from there instead of taking it
        // as an argument.
        chart = (LineChart) convertView.findViewById(R.id.chart1);

        // no description text
        chart.getDescription().setEnabled(false);

        chart.setBackgroundColor(Color.WHITE);

        // limit the number of visible entries
        chart.setMaxVisibleValueCount(40);

        // scaling can now only be done on x- and y-axis separately
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        chart.setDragEnabled(false);

        chart.setTouchEnabled(false);

        chart.setScaleEnabled(false);

        chart.setHighlightPerTapEnabled(false);

        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);

        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setDrawGridLines(false);

        chart.getLegend().setEnabled(false);

        // The x axis starts at 0, and with IndexAxisValueFormatter x value i shows labels.get(i).
        chart.getXAxis().setAxisMinimum(0);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        setChartData(item);

        ArrayList<String> labels = getLabels(item);
        // At least one matching record is required, since an empty list makes labels.get(-1)
        // throw. One record dated D becomes [D, D, D], matching the three points that setChartData
        // pads to.
        while (labels.size() < 3) {
            labels.add(labels.get(labels.size() - 1));
        }
        // The maximum equals the label count, e.g. 3 labels give an axis from 0 to 3 while the
        // points sit at x = 0, 1 and 2.
        chart.getXAxis().setAxisMaximum(labels.size());
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));

        return convertView;
    }

    private ArrayList<String> getLabels(VW_StockRecordingReport item) {
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < this.stockItems.size(); i++) {
            // equals is called on the unique item's ID, so a null FK_DosageFormUOMID there throws.
            if (item.FK_DosageFormUOMID.equals(this.stockItems.get(i).FK_DosageFormUOMID)) {
                labels.add(DateUtil.formatUIDateShort(stockItems.get(i).StockRecordingDate));
            }
        }
        return labels;
    }

    private void setChartData(VW_StockRecordingReport item) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        for (int k = 0; k < 1; k++) {
            ArrayList<Entry> values = new ArrayList<>();
            for (int i = 0; i < this.stockItems.size(); i++) {
                if (this.stockItems.get(i).FK_DosageFormUOMID.equals(item.FK_DosageFormUOMID)) {
                    // Quantities are rounded to whole numbers, e.g. 12.5 becomes 13 and 12.4
                    // becomes 12.
                    long value = Math.round(this.stockItems.get(i).Quantity.doubleValue());
                    // Each point's x is the number of points added so far, so matching records get
                    // x = 0, 1, 2, … in list order.
                    values.add(new Entry(values.size(), value));
                }
            }
            // Repeats the last y value. For example, records 5 and 8 gain a third point (2, 8);
            // with no matching records, get(-1) throws.
            while (values.size() < 3) {
                values.add(new Entry(values.size(), values.get(values.size() - 1).getY()));
            }

            // create a dataset
            LineDataSet set1 = new LineDataSet(values, "");

            set1.setLineWidth(2.5f);
            set1.setCircleRadius(4f);

            set1.setValueFormatter(new DecimalChartRemover());

            int color = colors[k % colors.length];
            set1.setColor(color);
            set1.setCircleColor(color);

            dataSets.add(set1);
        }

        //create a data object with the data sets
        LineData data = new LineData(dataSets);
        chart.setData(data);
        // invalidate makes the chart redraw with the new data.
        chart.invalidate();
    }
}
