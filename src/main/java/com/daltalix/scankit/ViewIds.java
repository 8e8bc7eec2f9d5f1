/*
 * Maps each of the seventeen view names to its real id in the common module's R, so code can find
 * the views that R2's numbers only name.
 */
package com.daltalix.scankit;

import com.daltalix.common.R;

/**
 * The view ids the scan and NFC screens and their bindings look up.
 */
public final class ViewIds {
    /**
     * Names and order match R2.id one for one, so a view added to one class needs its twin in the
     * other.
     */
    public static final int app_bar_layout = R.id.app_bar_layout;
    public static final int back_img = R.id.back_img;
    public static final int common_zbar = R.id.common_zbar;
    public static final int iv_back_left = R.id.iv_back_left;
    public static final int iv_ok = R.id.iv_ok;
    public static final int iv_splash = R.id.iv_splash;
    public static final int ll_bottom = R.id.ll_bottom;
    public static final int ll_flash = R.id.ll_flash;
    public static final int ll_hint = R.id.ll_hint;
    public static final int ll_photo = R.id.ll_photo;
    public static final int ll_view_bottom = R.id.ll_view_bottom;
    public static final int main_title = R.id.main_title;
    public static final int tv_common_name = R.id.tv_common_name;
    public static final int tv_default_hint = R.id.tv_default_hint;
    public static final int tv_re_sign = R.id.tv_re_sign;
    public static final int tv_scan_desc = R.id.tv_scan_desc;
    public static final int tv_splash = R.id.tv_splash;

    /**
     * Private, so the class is never instantiated and serves only as a holder of constants.
     */
    private ViewIds() {
    }
}
