/*
 * Builds the bottom control bar in code and keeps it in step with a player. The play button starts
 * or pauses, the seek bar previews a time while dragged and seeks on release, and the labels show
 * position and length. While the player plays, a main-thread runnable refreshes the bar once a
 * second and reposts itself only while playback lasts. The dragging flag stops those refreshes
 * from overwriting what the user is moving. The bar shows only when the controls show in the
 * playing or paused state, and any other state or a lock hides it.
 */
package com.daltalix.safemanagercloud.basevideo;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Bottom control bar: play/pause, played time, seek bar and length. It shows with the controls
 * while a video is playing or paused.
 */
public class VideoControlView extends FrameLayout implements PlayerComponent {

    private static final long REFRESH_INTERVAL = 1000L;

    private VideoPlayer2 player;
    private final LinearLayout bottomBar;
    private final TextView playButton;
    private final TextView currentTime;
    private final TextView totalTime;
    private final SeekBar seekBar;
    /**
     * True between touch start and release on the seek bar. updateProgress skips its work while it
     * is set, so the thumb the user holds is not moved back.
     */
    private boolean dragging;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Refreshes once, then reposts only while the player still reports playing, so the loop ends
     * by itself after a pause or stop.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (player != null && player.isPlaying()) {
                handler.postDelayed(this, REFRESH_INTERVAL);
            }
        }
    };

    public VideoControlView(@NonNull Context context) {
        super(context);
        int padding = DisplayUtil.dp2px(context, 8);
        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x80000000);
        bottomBar.setPadding(padding, padding, padding, padding);
        // Stays hidden until onVisibilityChanged shows it in a playing or paused state.
        bottomBar.setVisibility(GONE);

        playButton = newLabel(context, "播放");
        currentTime = newLabel(context, "00:00");
        seekBar = new SeekBar(context);
        totalTime = newLabel(context, "00:00");
        bottomBar.addView(playButton);
        bottomBar.addView(currentTime);
        // Zero width with weight 1 lets the seek bar fill the space the labels leave.
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bottomBar.addView(totalTime);
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && player != null) {
                    // Shows the time under the thumb without seeking. With duration 120000 ms and
                    // max 1000, progress 250 shows 00:30. Math.max keeps a zero max from dividing
                    // by zero.
                    currentTime.setText(formatTime(player.getDuration() * progress / Math.max(1, bar.getMax())));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Dragging is cleared before updateProgress, or the refresh would be skipped. No
                // seek is made while the length is 0, since the computed target would always be 0.
                dragging = false;
                if (player != null && player.getDuration() > 0) {
                    player.seekTo(player.getDuration() * bar.getProgress() / Math.max(1, bar.getMax()));
                }
                updateProgress();
            }
        });
    }

    private static TextView newLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setPadding(DisplayUtil.dp2px(context, 4), 0, DisplayUtil.dp2px(context, 4), 0);
        return label;
    }

    /**
     * Drops leftover ms and never wraps minutes into hours, so 3725000 ms gives 62:05.
     */
    static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The bar is scaled to 1000 steps: position 45000 of 180000 ms gives progress 250. With length
     * 0 the bar stays at 0 and the length reads 00:00.
     */
    private void updateProgress() {
        if (player == null || dragging) {
            return;
        }
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        currentTime.setText(formatTime(position));
        totalTime.setText(formatTime(duration));
        seekBar.setMax(1000);
        seekBar.setProgress(duration > 0 ? (int) (position * 1000 / duration) : 0);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoPlayer.STATE_PLAYING:
                playButton.setText("暂停");
                // Removing before posting keeps a repeated playing state from running two refresh
                // loops at once.
                handler.removeCallbacks(refresh);
                handler.post(refresh);
                break;
            case VideoPlayer.STATE_PAUSED:
                playButton.setText("播放");
                handler.removeCallbacks(refresh);
                // One last refresh so the bar shows the position the player stopped at.
                updateProgress();
                break;
            default:
                playButton.setText("播放");
                handler.removeCallbacks(refresh);
                // Any state other than playing or paused stops refreshing and hides the bar, even
                // while the controls show.
                bottomBar.setVisibility(GONE);
                break;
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
        // Reads the player's live state, so showing the controls in any other state leaves the bar
        // hidden.
        int state = player == null ? VideoPlayer.STATE_IDLE : player.getPlayState();
        boolean active = state == VideoPlayer.STATE_PLAYING || state == VideoPlayer.STATE_PAUSED;
        bottomBar.setVisibility(isVisible && active ? VISIBLE : GONE);
        if (isVisible) {
            updateProgress();
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking leaves the bar hidden until a later visibility change reaches this view while
        // unlocked.
        if (isLocked) {
            bottomBar.setVisibility(GONE);
        }
    }

    @Override
    public void onSizeChanged(int size, int speed) {
    }

    @Override
    public View getView() {
        return this;
    }
}
