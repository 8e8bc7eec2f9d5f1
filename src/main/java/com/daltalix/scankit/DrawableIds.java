package com.daltalix.scankit;

import com.daltalix.common.R;

/**
 * The torch icons of the scan screen (off: grey, on: lit).
 */
public final class DrawableIds {
    public static final int common_grey_splash_icon = R.drawable.common_grey_splash_icon;
    public static final int common_splash_icon = R.drawable.common_splash_icon;

    private DrawableIds() {
    }
}
