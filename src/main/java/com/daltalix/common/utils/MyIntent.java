/*
 * Builds VIEW intents that let another app open a local file of a given MIME type. Local paths go
 * through view, which turns the path into a content URI from the app's FileProvider and grants
 * read access to it. Only getTextFileIntent with isUrl true passes the address straight through as
 * the data URI. The video and audio intents also add two extras set to 0.
 */
package com.daltalix.common.utils;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.daltalix.common.activity.BaseApplication;

import java.io.File;

/**
 * Intents that open a local file with an app that views its type.
 */
public class MyIntent {

    private static Intent view(String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The read grant lets the receiving app open the content URI; without it the viewer is
        // refused access. NEW_TASK allows the intent to be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        BaseApplication app = BaseApplication.getInstance();
        // The authority must equal the one the provider is registered with, and the file must lie
        // under one of the provider's configured paths. Otherwise getUriForFile throws
        // IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", new File(path)), mimeType);
        return intent;
    }

    public static Intent getExcelFileIntent(String path) {
        return view(path, "application/vnd.ms-excel");
    }

    /**
     * @param isUrl true when path is a web address rather than a local file
     */
    public static Intent getTextFileIntent(String path, boolean isUrl) {
        if (isUrl) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // No read grant is needed for a web address, since it is not a content URI belonging
            // to this app.
            intent.setDataAndType(Uri.parse(path), "text/plain");
            return intent;
        }
        return view(path, "text/plain");
    }

    public static Intent getWordFileIntent(String path) {
        return view(path, "application/msword");
    }

    public static Intent getPptFileIntent(String path) {
        return view(path, "application/vnd.ms-powerpoint");
    }

    public static Intent getPdfFileIntent(String path) {
        return view(path, "application/pdf");
    }

    public static Intent getImageFileIntent(String path) {
        return view(path, "image/*");
    }

    public static Intent getVideoFileIntent(String path) {
        Intent intent = view(path, "video/*");
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        return intent;
    }

    public static Intent getAudioFileIntent(String path) {
        Intent intent = view(path, "audio/*");
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        return intent;
    }

    public static Intent getRarFileIntent(String path) {
        return view(path, "application/x-rar-compressed");
    }
}
