// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.data.PieEntry), which Maven Central
// does not serve: one slice of a pie, its value and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }
}
