package com.daltalix.signature;

import androidx.annotation.IdRes;

/**
 * View id constants for the @BindView annotations of SignatureMainActivity and SignatureEditActivity; the bindings
 * themselves look the views up through R. Each number is distinct.
 */
public final class R2 {
    public static final class id {
        @IdRes
        public static final int iv_back_left = 6101;
        @IdRes
        public static final int iv_bg = 6102;
        @IdRes
        public static final int iv_ok = 6103;
        @IdRes
        public static final int line_path = 6104;
        @IdRes
        public static final int ll_clean = 6105;
        @IdRes
        public static final int ll_click = 6106;
        @IdRes
        public static final int main_title = 6107;
        @IdRes
        public static final int rl_bg = 6108;
        @IdRes
        public static final int tv_common_name = 6109;
        @IdRes
        public static final int tv_re_sign = 6110;
        @IdRes
        public static final int tv_signature = 6111;
    }
}
