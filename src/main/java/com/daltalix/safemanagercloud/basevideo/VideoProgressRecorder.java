package com.daltalix.safemanagercloud.basevideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.daltalix.safemanagercloud.entitle.VideoPlayProgressListenner;

/**
 * Invisible component that reports the play progress to its listener every RECORD_INTERVAL while
 * a video plays, tells it when the controls show or hide, and, with the play limit on, moves a
 * position that jumped past the limit back to it.
 */
public class VideoProgressRecorder extends View implements PlayerComponent {

    static final long RECORD_INTERVAL = 5000L;

    private VideoPlayer2 player;
    private VideoPlayProgressListenner listener;
    private boolean playLimit;
    private long playLimitPosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable record = new Runnable() {
        @Override
        public void run() {
            if (player == null || !player.isPlaying()) {
                return;
            }
            long position = player.getCurrentPosition();
            // Normal playing moves at most one interval ahead of the last recorded limit.
            if (playLimit && position > playLimitPosition + 2 * RECORD_INTERVAL) {
                player.seekTo(playLimitPosition);
                position = player.getCurrentPosition();
            }
            if (listener != null) {
                listener.getProgress((int) player.getDuration(), (int) position);
            }
            handler.postDelayed(this, RECORD_INTERVAL);
        }
    };

    public VideoProgressRecorder(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setVideoPlayProgressListenner(VideoPlayProgressListenner listener) {
        this.listener = listener;
    }

    public void setPlayLimit(boolean enabled, long limitMs) {
        playLimit = enabled;
        playLimitPosition = limitMs;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        handler.removeCallbacks(record);
        if (playState == VideoPlayer.STATE_PLAYING) {
            handler.postDelayed(record, RECORD_INTERVAL);
        }
    }

    @Override
    public void onPlayModeChanged(int playMode) {
    }

    @Override
    public void setPlayer(@NonNull VideoPlayer2 videoPlayer) {
        player = videoPlayer;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (listener != null) {
            listener.isClickVideoListenner(isVisible);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void onSizeChanged(int size, int speed) {
    }

    @Override
    public View getView() {
        return this;
    }
}
