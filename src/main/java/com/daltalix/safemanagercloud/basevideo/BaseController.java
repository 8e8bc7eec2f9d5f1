package com.daltalix.safemanagercloud.basevideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Control layer laid over a player: holds the components, passes on the player's state, screen
 * mode, lock and show state to them, and keeps the gesture and play-limit settings. Subclasses
 * give their own layout and react through the on...Changed hooks.
 */
public abstract class BaseController extends FrameLayout {

    /**
     * The controls hide again this long after they were shown.
     */
    private static final int DEFAULT_TIMEOUT = 4000;

    protected VideoPlayer2 player;
    @Nullable
    protected Activity activity;

    private final List<PlayerComponent> components = new ArrayList<>();
    private boolean showing;
    private boolean locked;
    private boolean enableInNormal;
    private boolean canChangePosition = true;
    private boolean playLimit;
    private long playLimitPosition;

    private final Runnable fadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public BaseController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
        activity = findActivity(context);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Adds a component below the controller's own views.
     */
    public void addComponent(PlayerComponent component) {
        components.add(component);
        if (player != null) {
            component.setPlayer(player);
        }
        addView(component.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Called by the player this controller is attached to.
     */
    public void setPlayer(VideoPlayer2 videoPlayer) {
        player = videoPlayer;
        for (PlayerComponent component : components) {
            component.setPlayer(videoPlayer);
        }
    }

    public void setPlayState(int playState) {
        for (PlayerComponent component : components) {
            component.onPlayStateChanged(playState);
        }
        onPlayStateChanged(playState);
    }

    public void setPlayerMode(int playerMode) {
        for (PlayerComponent component : components) {
            component.onPlayModeChanged(playerMode);
        }
        onScreenModeChanged(playerMode);
    }

    /**
     * State 0 (idle) unlocks and hides the controls; state 5 (completed) hides them.
     */
    protected void onPlayStateChanged(int playState) {
        if (playState == VideoPlayer.STATE_IDLE) {
            if (locked) {
                setLocked(false);
            }
            hide();
        } else if (playState == VideoPlayer.STATE_PLAYBACK_COMPLETED) {
            hide();
        }
    }

    protected void onScreenModeChanged(int screenMode) {
    }

    protected void onLockStateChanged(boolean isLocked) {
    }

    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    public void setLocked(boolean isLocked) {
        locked = isLocked;
        for (PlayerComponent component : components) {
            component.onLockStateChanged(isLocked);
        }
        onLockStateChanged(isLocked);
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        removeCallbacks(fadeOut);
        if (!showing) {
            showing = true;
            handleVisibilityChanged(true);
        }
        postDelayed(fadeOut, DEFAULT_TIMEOUT);
    }

    public void hide() {
        removeCallbacks(fadeOut);
        if (showing) {
            showing = false;
            handleVisibilityChanged(false);
        }
    }

    public void toggleShowState() {
        if (showing) {
            hide();
        } else {
            show();
        }
    }

    private void handleVisibilityChanged(boolean isVisible) {
        // While locked only the controller's own views (the lock button) follow the show state.
        if (!locked) {
            for (PlayerComponent component : components) {
                component.onVisibilityChanged(isVisible, null);
            }
        }
        onVisibilityChanged(isVisible, null);
    }

    public boolean hasNotch() {
        return false;
    }

    public int getCutoutHeight() {
        return 0;
    }

    /**
     * True when the controller used the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Leaves full screen; true when it did.
     */
    protected boolean handleBack() {
        if (player != null && player.isFullScreen()) {
            player.toggleFullScreen();
            return true;
        }
        return false;
    }

    /**
     * Whether gestures work outside full screen.
     */
    public void setEnableInNormal(boolean enableInNormal) {
        this.enableInNormal = enableInNormal;
    }

    public boolean isEnableInNormal() {
        return enableInNormal;
    }

    /**
     * Whether the user may move the play position.
     */
    public void setCanChangePosition(boolean canChangePosition) {
        this.canChangePosition = canChangePosition;
    }

    public boolean isCanChangePosition() {
        return canChangePosition;
    }

    /**
     * When enabled, the user may not move the play position past limitMs.
     */
    public void setPlayLimit(boolean enabled, long limitMs) {
        playLimit = enabled;
        playLimitPosition = limitMs;
    }

    public boolean isPlayLimit() {
        return playLimit;
    }

    public long getPlayLimitPosition() {
        return playLimitPosition;
    }
}
