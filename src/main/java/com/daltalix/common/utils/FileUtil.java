package com.daltalix.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Folders for files the app downloads or creates.
 */
public class FileUtil {

    /**
     * The app's folder of the given name (under its external files folder, or its internal one
     * when there is no external storage); created when missing.
     */
    public static String getAppOneComOneDocDir(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
