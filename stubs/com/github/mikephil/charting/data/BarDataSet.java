// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.data.BarDataSet), which Maven
// Central does not serve: the entries of one series of bars.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private int barBorderColor = Color.BLACK;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setBarBorderColor(int color) {
        this.barBorderColor = color;
    }
}
