// Stand-in for the Mudu build of ijkplayer (tv.danmaku.ijk.media.muduplayer.IMediaPlayer), which
// Maven Central does not serve: the player a MuduVideoView plays with, as its listeners see it.
package tv.danmaku.ijk.media.muduplayer;

public interface IMediaPlayer {

    /** Buffering of the stream started. */
    int MEDIA_INFO_BUFFERING_START = 701;
    /** Buffering of the stream ended. */
    int MEDIA_INFO_BUFFERING_END = 702;
    /** The first video frame was drawn. */
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    /** The first video frame was decoded. */
    int MEDIA_INFO_VIDEO_DECODED_START = 10004;
    /** The stream could not be played. */
    int MEDIA_ERROR_UNKNOWN = 1;

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
