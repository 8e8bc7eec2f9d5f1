package com.daltalix.safemanagercloud.basevideo;

/**
 * What the control layer may do with the player: playback, position, full screen, and the
 * controller's lock and show state.
 */
public interface VideoPlayer2 {

    void start();

    void pause();

    void replay();

    boolean isPlaying();

    int getPlayState();

    /**
     * Length of the media in ms, 0 while unknown.
     */
    long getDuration();

    long getCurrentPosition();

    void seekTo(long position);

    boolean isFullScreen();

    void toggleFullScreen();

    void toggleLock();

    boolean isLocked();

    void toggleShowState();

    boolean isShowing();
}
