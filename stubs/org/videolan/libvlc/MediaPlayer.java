// Stand-in for libVLC for Android (org.videolan.libvlc.MediaPlayer): see LibVLC. A plain stand-in
// for the player: it keeps the media, the output settings and its state, and reports the events a
// started stream gives (Opening, Playing, first video output; Stopped) on the main thread.
// No video is decoded.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import org.videolan.libvlc.interfaces.IVLCVout;

public class MediaPlayer {

    /** One player event; type is one of the constants. */
    public static class Event {
        public static final int Opening = 0x102;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int Vout = 0x112;

        public final int type;
        private final float buffering;

        Event(int type, float buffering) {
            this.type = type;
            this.buffering = buffering;
        }

        /** How much of the stream is buffered, in percent. */
        public float getBuffering() {
            return buffering;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private final LibVLC libVLC;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoOutput vout = new VideoOutput();
    private Media media;
    private EventListener listener;
    private String aspectRatio;
    private float scale;
    private boolean playing;
    private boolean released;

    public MediaPlayer(LibVLC libVLC) {
        this.libVLC = libVLC;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Media getMedia() {
        return media;
    }

    /** Video aspect ratio as "width:height", or null for the stream's own. */
    public void setAspectRatio(String aspect) {
        this.aspectRatio = aspect;
    }

    /** Video scale; 0 fits the video to the window. */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public void play() {
        if (released || media == null || playing) {
            return;
        }
        playing = true;
        post(Event.Opening, 0f);
        post(Event.Playing, 100f);
        if (vout.areViewsAttached()) {
            post(Event.Vout, 100f);
        }
    }

    public void stop() {
        if (released) {
            return;
        }
        playing = false;
        post(Event.Stopped, 0f);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        released = true;
        listener = null;
    }

    private void post(final int type, final float buffering) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEvent(new Event(type, buffering));
                }
            }
        });
    }

    private static final class VideoOutput implements IVLCVout {
        private TextureView view;
        private int width;
        private int height;
        private boolean attached;

        @Override
        public void setVideoView(TextureView videoTextureView) {
            view = videoTextureView;
        }

        @Override
        public void setWindowSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void attachViews() {
            attached = view != null;
        }

        boolean areViewsAttached() {
            return attached;
        }
    }
}
