// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.interfaces.datasets.IBarDataSet),
// which Maven Central does not serve: a data set drawn as bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
