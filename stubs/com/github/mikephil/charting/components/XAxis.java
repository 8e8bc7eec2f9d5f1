// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.components.XAxis), which Maven
// Central does not serve: the horizontal axis and where it is drawn.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
