// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.components.MarkerView), which Maven
// Central does not serve: the view from a layout that a chart shows at a highlighted value;
// refreshContent is called with the highlighted entry.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {

    private Chart<?> chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart<?> chart) {
        this.chart = chart;
    }

    public Chart<?> getChartView() {
        return chart;
    }

    /** Fills the marker for the given entry. */
    public void refreshContent(Entry e, Highlight highlight) {
    }
}
