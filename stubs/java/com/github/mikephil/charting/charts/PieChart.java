// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, not served here), a
// pie chart. The app only names it in a layout and its binding and gives it no data, so it is a
// plain, empty View that layouts can inflate.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
