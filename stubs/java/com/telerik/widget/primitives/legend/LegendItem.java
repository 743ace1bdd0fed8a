// Stand-in for the Telerik chart's legend entries (not served here): a title and its colour.
package com.telerik.widget.primitives.legend;

public class LegendItem {
    private final String title;
    private final int color;

    public LegendItem(String title, int color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }
}
