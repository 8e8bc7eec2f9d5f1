/*
 * Records microphone audio to a file as AMR narrowband at 8000 Hz, reads peak input levels, and
 * maps a level to one of fourteen image resources. start must come before getAmplitude returns
 * real readings, and stop follows start. Each instance creates one MediaRecorder and releases it
 * in stop, so an instance is good for one recording.
 */
package com.daltalix.common.utils;

import android.media.MediaRecorder;
import android.widget.ImageView;

import com.daltalix.common.R;

import java.io.IOException;

/**
 * 录音工具类
 */
public class AudioRecorder {
    private MediaRecorder mMediaRecorder;
    /**
     * AMR narrowband works at 8000 Hz, which matches this rate.
     */
    private static int SAMPLE_RATE_IN_HZ = 8000;

    private String mPath;

    /**
     * @param path 录音文件地址
     */
    public AudioRecorder(String path) {
        // The field is still null during construction, so a new recorder is always created here.
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        mPath = path;
    }

    /**
     * 录音图标的分贝值变化图片
     */
    public static void voiceImageChange(double db, ImageView volumeImv) {
        // The thresholds are raw level values like those from getAmplitude, not decibels. For
        // example, 1500 falls in [1400, 1600) and shows image 05. Bands are 200 wide between 1000
        // and 2000 and widen above that, and any value of 12000 or more shows image 14.
        if (db < 600) {
            volumeImv.setImageResource(R.mipmap.record_animate_01);
        } else if (db >= 600 && db < 1_000) {
            volumeImv.setImageResource(R.mipmap.record_animate_02);
        } else if (db >= 1_000 && db < 1_200) {
            volumeImv.setImageResource(R.mipmap.record_animate_03);
        } else if (db >= 1_200 && db < 1_400) {
            volumeImv.setImageResource(R.mipmap.record_animate_04);
        } else if (db >= 1_400 && db < 1_600) {
            volumeImv.setImageResource(R.mipmap.record_animate_05);
        } else if (db >= 1_600 && db < 1_800) {
            volumeImv.setImageResource(R.mipmap.record_animate_06);
        } else if (db >= 1_800 && db < 2_000) {
            volumeImv.setImageResource(R.mipmap.record_animate_07);
        } else if (db >= 2_000 && db < 3_000) {
            volumeImv.setImageResource(R.mipmap.record_animate_08);
        } else if (db >= 3_000 && db < 4_000) {
            volumeImv.setImageResource(R.mipmap.record_animate_09);
        } else if (db >= 4_000 && db < 6_000) {
            volumeImv.setImageResource(R.mipmap.record_animate_10);
        } else if (db >= 6_000 && db < 8_000) {
            volumeImv.setImageResource(R.mipmap.record_animate_11);
        } else if (db >= 8_000 && db < 10_000) {
            volumeImv.setImageResource(R.mipmap.record_animate_12);
        } else if (db >= 10_000 && db < 12_000) {
            volumeImv.setImageResource(R.mipmap.record_animate_13);
        } else if (db >= 12_000) {
            volumeImv.setImageResource(R.mipmap.record_animate_14);
        }
    }

    /**
     * 获取麦克风的输入分贝值
     */
    public double getAmplitude() {
        double amplitude;
        if (mMediaRecorder != null) {
            try {
                // getMaxAmplitude returns the peak since the previous call. Calling it outside a
                // recording makes it throw, and both catch blocks turn that into 0.
                amplitude = mMediaRecorder.getMaxAmplitude();
            } catch (Exception e) {
                e.printStackTrace();
                amplitude = 0;
            } catch (Throwable e) {
                amplitude = 0;
            }
        } else {
            amplitude = 0.0;
        }
        return amplitude;
    }

    public void start() {
        // Without a path nothing is configured, and stop on this idle recorder throws, is printed,
        // and still releases.
        if (mPath == null) {
            return;
        }
        try {
            // MediaRecorder requires the order source, format, encoder, rate, file, prepare,
            // start. A wrong order throws IllegalStateException, which the IOException catch does
            // not handle.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);    //设置音频的输出格式
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);    //设置音频的压缩格式
            mMediaRecorder.setAudioSamplingRate(SAMPLE_RATE_IN_HZ);
            mMediaRecorder.setOutputFile(mPath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            // stop throws if recording never started or captured no data. The finally block still
            // releases, which ends the instance's use.
            mMediaRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mMediaRecorder.release();
        }
    }
}
