package com.daltalix.common.okhttpbuilder;

import java.io.File;

import okhttp3.Call;

/**
 * Receives a file download into the given folder under the given name: progress (0 to 1), the
 * saved file, or the failure. All calls arrive on the main thread.
 */
public abstract class FileCallBack {
    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public void inProgress(float progress, long total) {
    }

    public abstract void onResponse(File response);

    public void onError(Call call, Exception e) {
    }
}
