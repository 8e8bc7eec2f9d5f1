/*
 * Dark full-size cover that appears only when the play state becomes completed and hides for every
 * other state. Its replay label hides the cover and asks the player to replay. Without a player
 * the tap does nothing. Lock, visibility, mode and size changes are ignored, so the cover stays up
 * even after the controls hide.
 */
package com.daltalix.safemanagercloud.basevideo;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Cover shown when a video has played to the end, with a replay button.
 */
public class VideoCoverView extends FrameLayout implements PlayerComponent {

    private VideoPlayer2 player;

    public VideoCoverView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0xCC000000);
        // Starts hidden; only the completed state shows it.
        setVisibility(GONE);
        TextView replay = new TextView(context);
        replay.setText("重新播放");
        replay.setTextColor(Color.WHITE);
        addView(replay, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    // Hidden before replay, so the cover goes away whether or not a new play state
                    // reaches it.
                    setVisibility(GONE);
                    player.replay();
                }
            }
        });
        // The cover takes the taps meant for the video below while it shows.
        setClickable(true);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoPlayer.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            // bringToFront moves the cover above every other child of its parent, the controller's
            // own views included, so it catches taps while shown.
            bringToFront();
        } else {
            setVisibility(GONE);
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
