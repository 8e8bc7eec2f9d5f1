/*
 * Asks the AMap location client for a fix. On the first listener call it stores latitude,
 * longitude and country as text, stops and destroys the client, and then runs the caller's
 * callback. The getters hold "" until then, and they stay "" when the fix fails. If the client
 * cannot be created, the callback runs at once.
 */
package com.daltalix.common.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * One location fix through the AMap location client: after the fix (or a failed attempt) the
 * caller's callback runs and reads latitude, longitude and country, which stay "" when unknown.
 */
public class LocationUtils {

    public interface CallBackInterface {
        void callBackFunction();
    }

    private final Context context;

    private String mLat = "";
    private String mLng = "";
    private String mCountry = "";

    public LocationUtils(Context context) {
        this.context = context;
    }

    public void getLoacation(final CallBackInterface callBack) {
        final AMapLocationClient client;
        try {
            client = new AMapLocationClient(context.getApplicationContext());
        } catch (Exception e) {
            callBack.callBackFunction();
            return;
        }
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null location or a non-zero error code counts as a failed fix, and the earlier
                // values are kept.
                if (location != null && location.getErrorCode() == 0) {
                    mLat = String.valueOf(location.getLatitude());
                    mLng = String.valueOf(location.getLongitude());
                    mCountry = CommonUtils.avoidNullString(location.getCountry());
                }
                // Stopping and destroying the client here makes each call a single-shot request,
                // so no later updates reach this listener.
                client.stopLocation();
                client.onDestroy();
                callBack.callBackFunction();
            }
        });
        client.startLocation();
    }

    public String getmLat() {
        return mLat;
    }

    public String getmLng() {
        return mLng;
    }

    public String getmCountry() {
        return mCountry;
    }
}
