// Stand-in for libVLC for Android (org.videolan.libvlc.interfaces.IVLCVout): see LibVLC. The video
// output of a MediaPlayer: the view it draws into and the size of its window.
package org.videolan.libvlc.interfaces;

import android.view.TextureView;

public interface IVLCVout {

    void setVideoView(TextureView videoTextureView);

    void setWindowSize(int width, int height);

    void attachViews();
}
