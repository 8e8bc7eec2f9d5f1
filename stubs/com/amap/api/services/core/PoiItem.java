// Stand-in for the AMap search SDK (com.amap.api.services.core.PoiItem), which Maven Central does
// not serve: one point of interest; its text (toString) is its title.
package com.amap.api.services.core;

public class PoiItem {

    private final String title;
    private final LatLonPoint point;

    public PoiItem(String title, LatLonPoint point) {
        this.title = title;
        this.point = point;
    }

    @Override
    public String toString() {
        return title;
    }
}
