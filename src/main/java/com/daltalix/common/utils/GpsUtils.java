/*
 * Builds a route-planning URI in each map app's own scheme and opens it with a VIEW intent bound
 * to that app's package. The three goto methods differ only in the URI layout. All of them go
 * through open, which shows a bottom toast naming the app when that app cannot take the intent.
 */
package com.daltalix.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a destination (latitude, longitude, name) to an installed map app for route planning:
 * AMap (高德), Baidu or Tencent. When the app is missing the user is told so.
 */
public class GpsUtils {

    private GpsUtils() {
    }

    public static void gotoGaodeMap(Context context, double lat, double lng, String name) {
        // The name is URI-encoded because spaces, Chinese characters or an & would otherwise break
        // the query. Latitude and longitude are appended as Java's decimal text of the doubles.
        String uri = "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name)
                + "&dev=0&t=0";
        open(context, uri, "com.autonavi.minimap", "高德地图");
    }

    public static void gotoBaiduMap(Context context, double lat, double lng, String name) {
        // coord_type=gcj02 declares to Baidu which coordinate system the latitude and longitude
        // are given in.
        String uri = "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + Uri.encode(name)
                + "&coord_type=gcj02&mode=driving";
        open(context, uri, "com.baidu.BaiduMap", "百度地图");
    }

    public static void gotoTengxunMap(Context context, double lat, double lng, String name) {
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + lat + "," + lng
                + "&referer=" + context.getPackageName();
        open(context, uri, "com.tencent.map", "腾讯地图");
    }

    private static void open(Context context, String uri, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage makes the intent resolve only inside that app, so no other handler of the
        // scheme can pick it up.
        intent.setPackage(packageName);
        // NEW_TASK is required because the context passed in need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastCommonUtils.showBottomToast(context, "请先安装" + appName);
        }
    }
}
