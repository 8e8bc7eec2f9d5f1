/*
 * Full-size touch surface that hands every event to a GestureDetector. A confirmed single tap
 * toggles the controls through the player. A double tap starts or pauses playback unless the
 * controller is locked. The view is visible, and so gets touches, only in the playing, paused,
 * buffering and buffered states. Its other callbacks do nothing.
 */
package com.daltalix.safemanagercloud.basevideo;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

/**
 * Touch layer over the video: a tap shows or hides the controls, a double tap plays or pauses.
 */
public class VideoGestureView extends View implements PlayerComponent {

    private VideoPlayer2 player;
    private final GestureDetector detector;

    public VideoGestureView(@NonNull Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event keeps the rest of the gesture coming to this
                // view. Without it the detector would never see a tap or double tap.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout, so a double tap never also toggles the
                // controls. The lock does not block this toggle.
                if (player != null) {
                    player.toggleShowState();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Play and pause are refused while the controller is locked; without a player the
                // tap is used but does nothing.
                if (player != null && !player.isLocked()) {
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.start();
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Taps are taken only while there is a video to control.
        boolean active = playState == VideoPlayer.STATE_PLAYING || playState == VideoPlayer.STATE_PAUSED
                || playState == VideoPlayer.STATE_BUFFERING || playState == VideoPlayer.STATE_BUFFERED;
        // A hidden view gets no touches, so outside these states taps go to whatever lies below
        // it.
        setVisibility(active ? VISIBLE : GONE);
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
