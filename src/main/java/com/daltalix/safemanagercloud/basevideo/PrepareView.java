/*
 * Overlay shown before playback, holding a cover image, a start button, a loading spinner, a
 * mobile-network warning and a hint text. onPlayStateChanged hides the whole overlay once playback
 * is under way and picks which child to show for the idle, preparing and aborted-start states.
 * Both click listeners call the player stored by setPlayer, so setPlayer must run before either
 * button can be clicked. showPlayPrompt sets a flag that changes what later idle states show, and
 * setThumbUrl loads the cover with Glide.
 */
package com.daltalix.safemanagercloud.basevideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daltalix.safemanagercloud.R;

/**
 * 播放前的准备界面：封面、开始按钮、加载圈和网络提示
 */

public class PrepareView extends FrameLayout implements PlayerComponent {

    private final ImageView thumbView;
    private final ImageView startPlayButton;
    private final ProgressBar loadingView;
    private final FrameLayout netWarningLayout;
    private VideoPlayer2 player;
    private final TextView hintText;
    private String thumbUrl;
    /**
     * Zero until the start button is clicked, then whatever player.getDuration() returned at that
     * moment.
     */
    private long duration;
    /**
     * Set by showPlayPrompt and never cleared here, so every later idle state shows the hint
     * instead of the start button.
     */
    private boolean hintShown;

    public PrepareView(@NonNull Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(R.layout.player_layout_prepare_view, this, true);

        thumbView = findViewById(R.id.thumb);
        startPlayButton = findViewById(R.id.start_play);
        loadingView = findViewById(R.id.loading);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        hintText = findViewById(R.id.tv_hint);
        // 开始播放
        startPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The duration is read straight after start() and kept for getDuration.
                player.start();
                duration = player.getDuration();

            }
        });
        // 网络提示，继续播放按钮
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PlayerConfig singleton's mobile-network flag is set before start(), so the
                // flag is already in effect during that call.
                netWarningLayout.setVisibility(GONE);
                PlayerConfig.getInstance().setPlayOnMobileNetwork(true);
                player.start();
            }
        });
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Error, playing, paused, completed and buffering states hide the overlay. Idle, preparing
        // and start-abort show it. Any other state, such as prepared, leaves visibility untouched.
        switch (playState) {
            case VideoPlayer.STATE_ERROR:
            case VideoPlayer.STATE_PLAYING:
            case VideoPlayer.STATE_PAUSED:
            case VideoPlayer.STATE_PLAYBACK_COMPLETED:
            case VideoPlayer.STATE_BUFFERING:
            case VideoPlayer.STATE_BUFFERED:
                setVisibility(GONE);
                break;
            case VideoPlayer.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                // The hint branch leaves the cover's visibility as it was. The else branch doesn't
                // hide hintText, which only the preparing state hides.
                if (hintShown) {
                    loadingView.setVisibility(GONE);
                    netWarningLayout.setVisibility(GONE);
                    startPlayButton.setVisibility(GONE);
                    hintText.setVisibility(View.VISIBLE);
                } else {
                    loadingView.setVisibility(GONE);
                    netWarningLayout.setVisibility(GONE);
                    startPlayButton.setVisibility(VISIBLE);
                    thumbView.setVisibility(VISIBLE);
                }
                break;
            case VideoPlayer.STATE_PREPARING:
                bringToFront();//移动到顶层
                // 显示加载圈
                setVisibility(VISIBLE);
                hintText.setVisibility(View.GONE);
                startPlayButton.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                break;
            // Only the warning is shown and raised; the spinner, start button and hint keep their
            // previous visibility.
            case VideoPlayer.STATE_START_ABORT:
                // 显示网络提示
                setVisibility(VISIBLE);
                netWarningLayout.setVisibility(VISIBLE);
                netWarningLayout.bringToFront();
                break;
        }
    }

    @Override
    public void onPlayModeChanged(int playMode) {
        // 暂不需要处理
    }

    @Override
    public void setPlayer(@NonNull VideoPlayer2 videoPlayer) {
        player = videoPlayer;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // ignore
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // 暂不需要处理
    }

    @Override
    public void onSizeChanged(int size, int speed) {

    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Returns 0 if the start button was never clicked; a start from the warning button doesn't
     * update it.
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Replaces the cover with a fixed icon and the spinner and start button with the hint; the
     * flag keeps this layout on later idle states.
     */
    public void showPlayPrompt() {
        hintShown = true;
        thumbView.setImageResource(R.mipmap.bg_video_play_icon);
        hintText.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        startPlayButton.setVisibility(View.GONE);
    }

    /**
     * 设置封面
     */
    public void setThumbUrl(String thumbUrl ) {
        this.thumbUrl=thumbUrl;
        // The same placeholder is used while loading and on failure; fetched source data is cached
        // on disk, and the memory cache stays enabled.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.common_black_cordner)
                .error(R.drawable.common_black_cordner).diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false);
        Glide.with(this).asBitmap().load(thumbUrl).apply(options)
                .into(thumbView);
    }
}
