// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation), which Maven Central does
// not serve: a location fix, or (error code other than 0) the reason there is none.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** No error: the fix is valid. */
    public static final int LOCATION_SUCCESS = 0;
    /** No fix could be had (no provider gave a location). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String country = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
