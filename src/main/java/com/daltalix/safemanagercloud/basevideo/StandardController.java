/*
 * Controller layer that adds a lock button and a loading spinner to BaseController. A lock click
 * calls player.toggleLock(), and onLockStateChanged then marks the button selected or not and
 * shows a toast. onPlayStateChanged lets the base class react first, then drives the spinner. A
 * private flag set on buffering keeps the spinner up through prepared, playing, paused and error
 * states until buffering ends. Screen-mode changes show the lock only in full screen, with extra
 * side margins on notched devices, and back presses are consumed while locked.
 */
package com.daltalix.safemanagercloud.basevideo;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltalix.safemanagercloud.R;

/**
 * 带锁屏按钮和加载圈的标准控制器
 */

public class StandardController extends BaseController implements View.OnClickListener {

    protected ImageView lockView;
    protected ProgressBar loadingView;
    /**
     * Tracks buffering, not the screen lock checked by isLocked(): true from STATE_BUFFERING until
     * STATE_BUFFERED.
     */
    private boolean locked = false;

    public StandardController(@NonNull Context context) {
        this(context, null);
    }

    public StandardController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // initView looks up the lock and loading views in this layout, so both ids must exist in
        // it.
        return R.layout.player_layout_standard_controller;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lock) {
            player.toggleLock();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        lockView = findViewById(R.id.lock);
        lockView.setOnClickListener(this);

        loadingView = findViewById(R.id.loading);
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
        // Only the selected state changes here; the lock's visibility is set by the screen-mode
        // and visibility callbacks.
        if (isLocked) {
            lockView.setSelected(true);
            Toast.makeText(getContext(), "已锁定", Toast.LENGTH_SHORT).show();
        } else {
            lockView.setSelected(false);
            Toast.makeText(getContext(), "已解锁", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoPlayer.STATE_ERROR:
            case VideoPlayer.STATE_PREPARED:
            case VideoPlayer.STATE_PLAYING:
            case VideoPlayer.STATE_PAUSED:
            case VideoPlayer.STATE_BUFFERED:
                // BUFFERED clears the flag before the check, so the end of buffering always hides
                // the spinner. Example: BUFFERING then PLAYING keeps the spinner visible, and a
                // later BUFFERED hides it.
                if (playState == VideoPlayer.STATE_BUFFERED) {
                    locked = false;
                }
                if (!locked) {
                    loadingView.setVisibility(GONE);
                }
                break;
            // Idle hides the spinner but leaves the buffering flag as it was.
            case VideoPlayer.STATE_IDLE:
                lockView.setSelected(false);
                loadingView.setVisibility(GONE);
                break;
            case VideoPlayer.STATE_PREPARING:
            case VideoPlayer.STATE_BUFFERING:
                loadingView.setVisibility(VISIBLE);
                if (playState == VideoPlayer.STATE_BUFFERING) {
                    locked = true;
                }
                break;
            case VideoPlayer.STATE_PLAYBACK_COMPLETED:
                loadingView.setVisibility(GONE);
                lockView.setVisibility(GONE);
                lockView.setSelected(false);
                break;
        }
    }

    @Override
    protected void onScreenModeChanged(int screenMode) {
        super.onScreenModeChanged(screenMode);
        switch (screenMode) {
            case VideoPlayer.PLAYER_NORMAL:
                // In normal mode the controller fills its parent and the lock is hidden.
                setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                lockView.setVisibility(GONE);
                break;
            case VideoPlayer.PLAYER_FULL_SCREEN:
                // In full screen the lock follows whether the controls are currently shown.
                if (isShowing()) {
                    lockView.setVisibility(VISIBLE);
                } else {
                    lockView.setVisibility(GONE);
                }
                break;
        }


        // On notched devices the lock gets 24dp side margins. In landscape the cutout height is
        // added, e.g. 72px (24dp at density 3) plus a 30px cutout gives 102px per side. Other
        // orientations keep their margins.
        if (activity != null && hasNotch()) {
            int orientation = activity.getRequestedOrientation();
            int dp24 = DisplayUtil.dp2px(getContext(), 24);
            int statusBarHeight = getCutoutHeight();

            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ((FrameLayout.LayoutParams) lockView.getLayoutParams()).setMargins(dp24, 0, dp24, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {

                FrameLayout.LayoutParams lockVGP = (FrameLayout.LayoutParams) lockView.getLayoutParams();
                lockVGP.setMargins(dp24 + statusBarHeight, 0, dp24 + statusBarHeight, 0);

            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                ((FrameLayout.LayoutParams) lockView.getLayoutParams()).setMargins(dp24, 0, dp24, 0);
            }
        }

    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Outside full screen the lock is left alone. When showing, it animates only if it was
        // hidden, so a repeated show doesn't restart the animation.
        if (player.isFullScreen()) {
            if (isVisible) {
                if (lockView.getVisibility() == GONE) {
                    lockView.setVisibility(VISIBLE);
                    if (anim != null) {
                        lockView.startAnimation(anim);
                    }
                }
            } else {
                lockView.setVisibility(GONE);
                if (anim != null) {
                    lockView.startAnimation(anim);
                }
            }
        }

    }

    @Override
    public boolean onBackPressed() {
        // While locked, the press is consumed, the controls are shown and a toast appears. In full
        // screen handleBack decides; otherwise the base class does.
        if (isLocked()) {
            show();
            Toast.makeText(getContext(), "请先解锁屏幕！", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (player.isFullScreen()) {
            return handleBack();
        }
        return super.onBackPressed();
    }

}
