package com.daltalix.common.utils;

import android.app.Activity;
import android.view.View;

import com.daltalix.common.widget.BrightnessDialog;
import com.daltalix.common.widget.VolumeDialog;

/**
 * The brightness and volume boxes of the video screens' drag gestures. Levels are percentages;
 * a drag's delta is the share of the screen height it covered (downwards positive, lowering the
 * level).
 */
public class GestureDialogManager {

    private final Activity activity;
    private BrightnessDialog brightnessDialog;
    private VolumeDialog volumeDialog;
    private int initBrightness;

    public GestureDialogManager(Activity activity) {
        this.activity = activity;
    }

    public void showBrightnessDialog(View parent, int brightness) {
        if (brightnessDialog == null) {
            brightnessDialog = new BrightnessDialog(activity);
            initBrightness = Math.max(0, Math.min(100, brightness));
            brightnessDialog.show(parent);
            brightnessDialog.updateBrightness(initBrightness);
        }
    }

    /**
     * Sets the window's brightness from the drag and returns the new level (0 to 100).
     */
    public int updateBrightnessDialog(int delta) {
        int target = Math.max(0, Math.min(100, initBrightness - delta));
        if (brightnessDialog != null) {
            brightnessDialog.updateBrightness(target);
        }
        return target;
    }

    public void dismissBrightnessDialog() {
        if (brightnessDialog != null && brightnessDialog.isShowing()) {
            brightnessDialog.dismiss();
        }
        brightnessDialog = null;
    }

    public void showVolumeDialog(View parent, float volume) {
        if (volumeDialog == null) {
            volumeDialog = new VolumeDialog(activity, volume);
            volumeDialog.show(parent);
        }
    }

    /**
     * Sets the music volume from the drag and returns the new level (0 to 100).
     */
    public float updateVolumeDialog(int delta) {
        if (volumeDialog == null) {
            return 0;
        }
        float target = volumeDialog.getTargetVolume(delta);
        volumeDialog.updateVolume(target);
        return target;
    }

    public void dismissVolumeDialog() {
        if (volumeDialog != null && volumeDialog.isShowing()) {
            volumeDialog.dismiss();
        }
        volumeDialog = null;
    }
}
