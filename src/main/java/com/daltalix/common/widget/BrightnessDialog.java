package com.daltalix.common.widget;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The brightness box of the video screens: sets the window's brightness and shows it in percent.
 */
public class BrightnessDialog extends BaseGestureDialog {
    private final Activity activity;

    public BrightnessDialog(Activity context) {
        super(context);
        activity = context;
    }

    public void updateBrightness(int level) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = level / 100f;
        activity.getWindow().setAttributes(lp);
        mTextView.setText(level + "%");
    }
}
