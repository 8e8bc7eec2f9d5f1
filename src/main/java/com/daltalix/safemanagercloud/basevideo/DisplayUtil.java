/*
 * Converts dp to device pixels by multiplying by the screen density and rounding to the nearest
 * whole pixel.
 */
package com.daltalix.safemanagercloud.basevideo;

import android.content.Context;

/**
 * Unit conversion for the player views.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
