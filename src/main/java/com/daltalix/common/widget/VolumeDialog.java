package com.daltalix.common.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.daltalix.common.R;

public class VolumeDialog extends BaseGestureDialog {
    private static final String TAG = VolumeDialog.class.getSimpleName();
    private AudioManager mAudioManager;
    private float initVolume=0.0f;

    public VolumeDialog(Activity context,float currentVolume) {
        super(context);
        initVolume=currentVolume;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mImageView.setImageResource(R.drawable.alivc_volume_img);
        updateVolume(currentVolume);
    }

    /**
     * @param step 改变值
     */
    public float getTargetVolume(int step){
        // The step is subtracted, so a positive step lowers the volume. For example, 50 - 20 = 30.
        // The result is clamped to 0..100.
        float volume=initVolume-step;
        if (volume>100){
            volume=100;
        }else if (volume<0){
            volume=0;
        }
        return volume;
    }


    public void updateVolume(float volume) {
        // The cast truncates, so 37.9 becomes 37. The stream volume is the percentage scaled to the
        // stream's maximum index; the truncated value is used for the "%" label and the image level.
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (volume * maxVolume / 100), AudioManager.FLAG_PLAY_SOUND);
        mTextView.setText(((int) volume) + "%");
        mImageView.setImageLevel((int) volume);
    }
}
