// Plain stand-in for the video engine behind VideoView: it decodes and draws nothing. It keeps
// the address it is handed (getUrl), moves through the player states the screens listen to, and
// runs a play clock while "playing". The media length cannot be read without a decoder, so it is
// 0 (unknown) until setDuration gives it; with a length the clock ends in the completed state.
package com.daltalix.safemanagercloud.basevideo;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every state and mode change goes through setPlayState and setPlayerMode, which tell the
 * controller before the listener. While playing, the position is the stored offset plus the time
 * since playingSince. It is written to the shared PlayerCache when playback stops or completes
 * without looping.
 */
public abstract class VideoPlayer extends FrameLayout implements VideoPlayer2 {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    private static final long CLOCK_TICK = 1000L;

    /**
     * Told of every play state and screen mode change.
     */
    public interface StateListener {
        void onStateChanged(int playerState);

        void onPlayModeChanged(int playMode);
    }

    private String url;
    private int playState = STATE_IDLE;
    private int playerMode = PLAYER_NORMAL;
    @Nullable
    private BaseController controller;
    @Nullable
    private StateListener stateListener;
    /**
     * Length in ms. 0 means unknown, which turns off capping and completion.
     */
    private long duration;
    /**
     * Position when the clock last stopped or was moved.
     */
    private long position;
    /**
     * Uptime at which the clock last started, while playing.
     */
    private long playingSince;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable clockTick = new Runnable() {
        @Override
        public void run() {
            // A tick that runs after playback left the playing state ends the loop without
            // reposting.
            if (playState != STATE_PLAYING) {
                return;
            }
            // Completion is seen up to one tick late. With length 10000 ms started at 0, the tick
            // near 10000 ms reads the capped position 10000 and completes.
            if (duration > 0 && getCurrentPosition() >= duration) {
                onCompleted();
            } else {
                handler.postDelayed(this, CLOCK_TICK);
            }
        }
    };

    public VideoPlayer(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Gives the media length in ms (the stand-in cannot read it from the media).
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnStateChangeListener(StateListener listener) {
        stateListener = listener;
    }

    public void setVideoController(BaseController videoController) {
        if (controller != null) {
            removeView(controller);
        }
        controller = videoController;
        if (videoController != null) {
            addView(videoController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The new controller learns of the player, then the current mode and state, so its
            // components match playback even when attached mid-play.
            videoController.setPlayer(this);
            videoController.setPlayerMode(playerMode);
            videoController.setPlayState(playState);
        }
    }

    @Override
    public void start() {
        if (playState == STATE_PLAYING) {
            return;
        }
        if (playState == STATE_PAUSED) {
            resume();
            return;
        }
        // A null or empty address goes straight to the error state.
        if (TextUtils.isEmpty(url)) {
            setPlayState(STATE_ERROR);
            return;
        }
        // After completion playback restarts from 0. Otherwise it resumes from the cached position
        // for this address, or 0 with no cache or no entry.
        if (playState == STATE_PLAYBACK_COMPLETED) {
            position = 0;
        } else {
            PlayerCache cache = PlayerConfig.getInstance().getCache();
            position = cache != null ? cache.getLong(url) : 0L;
        }
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PREPARED);
        // The clock starts before playing is announced, so anyone reading the position on that
        // event gets a running clock.
        startClock();
        setPlayState(STATE_PLAYING);
    }

    @Override
    public void pause() {
        if (playState == STATE_PLAYING) {
            // stopClock folds the elapsed time into position before the state changes, so the
            // position stays at the paused point.
            stopClock();
            setPlayState(STATE_PAUSED);
        }
    }

    /**
     * Continues a paused playback; does nothing in any other state.
     */
    public void resume() {
        if (playState == STATE_PAUSED) {
            startClock();
            setPlayState(STATE_PLAYING);
        }
    }

    @Override
    public void replay() {
        // While playing, position 0 and a new playingSince restart the clock with no state change.
        // Otherwise the state is set to completed directly, telling no one, so start takes its
        // restart-from-0 path instead of resuming.
        position = 0;
        if (playState == STATE_PLAYING) {
            playingSince = SystemClock.uptimeMillis();
        } else {
            playState = STATE_PLAYBACK_COMPLETED;
            start();
        }
    }

    /**
     * Ends playback and goes back to idle, keeping the address.
     */
    public void stop() {
        if (playState == STATE_IDLE) {
            return;
        }
        // Saved before the clock stops and the position resets, so the cache gets the point
        // reached. With length 60000, a stop at 60000 stores 0 and a stop at 42000 stores 42000.
        savePosition();
        stopClock();
        position = 0;
        setPlayState(STATE_IDLE);
    }

    public void release() {
        stop();
        // Drops every callback still queued on this player's own handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    @Override
    public int getPlayState() {
        return playState;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getCurrentPosition() {
        // Offset 5000 ms plus 3000 ms of playing gives 8000, or 6000 if the length is 6000.
        long current = position;
        if (playState == STATE_PLAYING) {
            current += SystemClock.uptimeMillis() - playingSince;
        }
        return duration > 0 ? Math.min(current, duration) : current;
    }

    /**
     * Moves the play position; with the controller's play limit on it goes no further than the
     * limit.
     */
    @Override
    public void seekTo(long target) {
        // With the limit on at 30000 ms, a target of 45000 becomes 30000. Targets at or below the
        // limit are untouched.
        if (controller != null && controller.isPlayLimit() && target > controller.getPlayLimitPosition()) {
            target = controller.getPlayLimitPosition();
        }
        position = Math.max(0, duration > 0 ? Math.min(target, duration) : target);
        // A playing clock then counts on from the new position. When not playing this has no
        // effect, since startClock sets it again.
        playingSince = SystemClock.uptimeMillis();
    }

    @Override
    public boolean isFullScreen() {
        return playerMode == PLAYER_FULL_SCREEN;
    }

    @Override
    public void toggleFullScreen() {
        setPlayerMode(isFullScreen() ? PLAYER_NORMAL : PLAYER_FULL_SCREEN);
    }

    @Override
    public void toggleLock() {
        // Without a controller there is no lock, so toggling does nothing and isLocked reads
        // false.
        if (controller != null) {
            controller.setLocked(!controller.isLocked());
        }
    }

    @Override
    public boolean isLocked() {
        return controller != null && controller.isLocked();
    }

    @Override
    public void toggleShowState() {
        if (controller != null) {
            controller.toggleShowState();
        }
    }

    @Override
    public boolean isShowing() {
        return controller != null && controller.isShowing();
    }

    /**
     * Gives the back press to the controller, then leaves full screen. True when it was used.
     */
    public boolean handleBackPressed() {
        // The controller is asked first. The base onBackPressed returns false, so by default a
        // back press only leaves full screen.
        if (controller != null && controller.onBackPressed()) {
            return true;
        }
        if (isFullScreen()) {
            setPlayerMode(PLAYER_NORMAL);
            return true;
        }
        return false;
    }

    private void startClock() {
        playingSince = SystemClock.uptimeMillis();
        // Removing first keeps at most one tick pending. The first tick comes one CLOCK_TICK after
        // start.
        handler.removeCallbacks(clockTick);
        handler.postDelayed(clockTick, CLOCK_TICK);
    }

    private void stopClock() {
        // Must run while the state is still playing, or the time since playingSince would be lost.
        position = getCurrentPosition();
        handler.removeCallbacks(clockTick);
    }

    private void savePosition() {
        PlayerCache cache = PlayerConfig.getInstance().getCache();
        if (cache != null && !TextUtils.isEmpty(url)) {
            long current = getCurrentPosition();
            cache.putLong(url, duration > 0 && current >= duration ? 0L : current);
        }
    }

    private void onCompleted() {
        stopClock();
        // With looping on, playback restarts from 0 without leaving the playing state, so nothing
        // is announced and no position is saved.
        if (PlayerConfig.getInstance().isLoop()) {
            position = 0;
            startClock();
            return;
        }
        savePosition();
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    private void setPlayState(int state) {
        // The field is set first, so a controller or listener that reads getPlayState or calls
        // back into the player sees the new state.
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    private void setPlayerMode(int mode) {
        playerMode = mode;
        if (controller != null) {
            controller.setPlayerMode(mode);
        }
        if (stateListener != null) {
            stateListener.onPlayModeChanged(mode);
        }
    }
}
