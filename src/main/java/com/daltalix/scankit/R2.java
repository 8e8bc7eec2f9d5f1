/*
 * Holds seventeen view ids as the literal numbers 6001 to 6017, one per name, under the same names
 * and in the same order as ViewIds.
 */
package com.daltalix.scankit;

import androidx.annotation.IdRes;

/**
 * View id constants for the @BindView annotations of ScanMainNewActivity and NFCActivity; the bindings
 * themselves look the views up through R. Each number is distinct.
 */
public final class R2 {
    public static final class id {
        /**
         * IdRes tells lint that each value is a view id.
         */
        @IdRes
        public static final int app_bar_layout = 6001;
        @IdRes
        public static final int back_img = 6002;
        @IdRes
        public static final int common_zbar = 6003;
        @IdRes
        public static final int iv_back_left = 6004;
        @IdRes
        public static final int iv_ok = 6005;
        @IdRes
        public static final int iv_splash = 6006;
        @IdRes
        public static final int ll_bottom = 6007;
        @IdRes
        public static final int ll_flash = 6008;
        @IdRes
        public static final int ll_hint = 6009;
        @IdRes
        public static final int ll_photo = 6010;
        @IdRes
        public static final int ll_view_bottom = 6011;
        @IdRes
        public static final int main_title = 6012;
        @IdRes
        public static final int tv_common_name = 6013;
        @IdRes
        public static final int tv_default_hint = 6014;
        @IdRes
        public static final int tv_re_sign = 6015;
        @IdRes
        public static final int tv_scan_desc = 6016;
        /**
         * The last id. A new one would take 6018, which stays below 6101, where the signature
         * module's R2 begins.
         */
        @IdRes
        public static final int tv_splash = 6017;
    }
}
