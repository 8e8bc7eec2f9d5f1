// Stand-in for libVLC for Android (org.videolan.libvlc.LibVLC). Maven Central serves
// org.videolan.android:libvlc-all, but its classes load Android-only native libraries, which a JVM
// host cannot load. A plain stand-in for the player engine: it keeps its options and whether it is
// released; no video is decoded.
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {

    private final Context context;
    private final List<String> options;
    private boolean released;

    public LibVLC(Context context, List<String> options) {
        this.context = context.getApplicationContext();
        this.options = options == null ? new ArrayList<String>() : new ArrayList<>(options);
    }

    public void release() {
        released = true;
    }
}
