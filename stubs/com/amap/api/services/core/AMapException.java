// Stand-in for the AMap search SDK (com.amap.api.services.core.AMapException), which Maven Central
// does not serve: a search that could not be set up.
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** Result code of a search that worked. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
