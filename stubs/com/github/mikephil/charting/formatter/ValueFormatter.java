// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.formatter.ValueFormatter), which
// Maven Central does not serve: turns a value or an axis position into the text shown for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
