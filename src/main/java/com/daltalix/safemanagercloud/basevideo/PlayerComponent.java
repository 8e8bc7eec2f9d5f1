package com.daltalix.safemanagercloud.basevideo;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

/**
 * A part of the player's control layer (prepare view, control bar, gestures, cover, progress
 * recorder). The controller adds its view and passes on the player's state changes.
 */
public interface PlayerComponent {

    void onPlayStateChanged(int playState);

    void onPlayModeChanged(int playMode);

    void setPlayer(@NonNull VideoPlayer2 videoPlayer);

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onLockStateChanged(boolean isLocked);

    void onSizeChanged(int size, int speed);

    View getView();
}
