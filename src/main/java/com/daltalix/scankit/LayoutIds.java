package com.daltalix.scankit;

import com.daltalix.common.R;

/**
 * The layouts of the scan and NFC screens.
 */
public final class LayoutIds {
    public static final int nfc_main_layout = R.layout.nfc_main_layout;
    public static final int scankit_scan_layout = R.layout.scankit_scan_layout;

    private LayoutIds() {
    }
}
