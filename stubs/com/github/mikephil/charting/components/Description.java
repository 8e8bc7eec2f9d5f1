// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.components.Description), which
// Maven Central does not serve: the description text of a chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
