// Stand-in for libVLC for Android (org.videolan.libvlc.Media): see LibVLC. Keeps the address of
// the stream to play.
package org.videolan.libvlc;

import android.net.Uri;

public class Media {

    private final LibVLC libVLC;
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.libVLC = libVLC;
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
