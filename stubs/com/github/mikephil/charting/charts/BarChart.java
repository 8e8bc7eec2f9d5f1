// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.charts.BarChart), which Maven
// Central does not serve: a renderer stand-in that keeps its BarData and settings.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow = false;
    private boolean highlightFullBarEnabled = false;
    private boolean fitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }

    /** Widens the x range by half a bar on each side so the outer bars are shown whole. */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }
}
