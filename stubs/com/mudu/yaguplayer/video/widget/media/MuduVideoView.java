// Stand-in for the Mudu video player view (com.mudu.yaguplayer.video.widget.media.MuduVideoView),
// which Maven Central does not serve. A plain stand-in for the player: it keeps the URL and the
// play state (playing, paused, released) and reports the info events a started stream gives
// (buffering start, first frame decoded, first frame drawn) on the main thread, or an error when
// there is no URL. No video is decoded; the view stays black.
package com.mudu.yaguplayer.video.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.muduplayer.IMediaPlayer;

public class MuduVideoView extends FrameLayout implements IMediaPlayer {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url;
    private int state = STATE_IDLE;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;

    public MuduVideoView(Context context) {
        this(context, null);
    }

    public MuduVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MuduVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** The URL given to setUrl. */
    public String getDataSource() {
        return url;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    /** Starts playing the URL from the beginning. */
    public void start() {
        if (TextUtils.isEmpty(url)) {
            state = STATE_IDLE;
            postError();
            return;
        }
        state = STATE_PLAYING;
        postInfo(MEDIA_INFO_BUFFERING_START);
        postInfo(MEDIA_INFO_VIDEO_DECODED_START);
        postInfo(MEDIA_INFO_VIDEO_RENDERING_START);
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSED;
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            state = STATE_PLAYING;
        }
    }

    /** Stops playing and frees the player; start() plays again. */
    public void release() {
        state = STATE_IDLE;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    private void postInfo(final int what) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_IDLE && onInfoListener != null) {
                    onInfoListener.onInfo(MuduVideoView.this, what, 0);
                }
            }
        });
    }

    private void postError() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onErrorListener != null) {
                    onErrorListener.onError(MuduVideoView.this, MEDIA_ERROR_UNKNOWN, 0);
                }
            }
        });
    }
}
