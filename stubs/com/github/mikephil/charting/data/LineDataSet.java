// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.data.LineDataSet), which Maven
// Central does not serve: the entries of one line and how the line, its circles and fill look.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /**
     * These defaults differ from MPAndroidChart's, which starts the line width at 2.5 and the
     * circle radius at 8.
     */
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private int[] circleColors;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawFilled = false;
    private Drawable fillDrawable;
    private int fillAlpha = 85;
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawVerticalHighlightIndicator = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float width) {
        // The width is stored as given; MPAndroidChart clamps it to 0 to 10 and converts it from
        // dp to pixels.
        this.lineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setCircleColors(int... colors) {
        this.circleColors = colors;
    }

    public void setCircleColors(List<Integer> colors) {
        circleColors = new int[colors.size()];
        for (int i = 0; i < circleColors.length; i++) {
            circleColors[i] = colors.get(i);
        }
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        this.drawVerticalHighlightIndicator = enabled;
    }
}
