/*
 * Gives every screen a shared start and end: onCreate sets the subclass's layout, styles the
 * status bar and pushes the screen onto the AppManager stack, and onDestroy removes it again.
 * showFiles picks a viewer Intent from MyIntent by the file's extension and starts it. It shows a
 * toast when the type is unknown or when no app takes the Intent.
 */
package com.daltalix.common.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.daltalix.common.utils.AppManager;
import com.daltalix.common.utils.MyIntent;
import com.daltalix.common.utils.StatusBarUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;

/**
 * Base of the app's screens: sets the subclass's layout, the status bar style and keeps the
 * screen in the AppManager stack. Subclasses bind their views and register for events themselves.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Layout resource that onCreate inflates; a subclass's views only exist after super.onCreate
     * has run.
     */
    protected abstract int getContentViewId();

    protected abstract void callFinish();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme reports whether dark status icons were applied; the bar is tinted
        // only when they were not.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // Without a dark status-bar style a half-transparent colour keeps the text readable.
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Pushed as the newest entry, which AppManager.currentActivity returns until another
        // screen is added or this one is destroyed.
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, a rotation included; the recreated instance adds itself again in
        // its own onCreate.
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * Opens a downloaded file with an app that handles its type, chosen by the file name's
     * extension.
     */
    public void showFiles(String fileName, File response) {
        // Stays null when no suffix matches, and the block below turns that into the unknown-type
        // toast. Only all-lower and all-upper suffixes are tested, and audio suffixes only in
        // lower case.
        Intent intent = null;
        if (fileName.endsWith(".xlsx") || fileName.endsWith(".xls") || fileName.endsWith(".XLSX") || fileName.endsWith(".XLS")) {
            intent = MyIntent.getExcelFileIntent(response.getPath());
        } else if (fileName.endsWith(".txt") || fileName.endsWith(".TXT")) {
            intent = MyIntent.getTextFileIntent(response.getPath(), false);
        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx") || fileName.endsWith(".DOC") || fileName.endsWith(".DOCX")) {
            intent = MyIntent.getWordFileIntent(response.getPath());
        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".PPT") || fileName.endsWith(".pptx") || fileName.endsWith(".PPTX")) {
            intent = MyIntent.getPptFileIntent(response.getPath());
        } else if (fileName.endsWith(".pdf") || fileName.endsWith(".PDF")) {
            intent = MyIntent.getPdfFileIntent(response.getPath());
        } else if (fileName.endsWith(".png") || fileName.endsWith(".PNG") || fileName.endsWith(".jpg")
                || fileName.endsWith(".JPG") || fileName.endsWith(".jpeg") || fileName.endsWith(".JPEG")
                || fileName.endsWith(".webp") || fileName.endsWith(".WEBP") || fileName.endsWith(".bmp")
                || fileName.endsWith(".BMP")) {
            intent = MyIntent.getImageFileIntent(response.getPath());
        } else if (fileName.endsWith(".mp4") || fileName.endsWith(".MP4")) {
            intent = MyIntent.getVideoFileIntent(response.getPath());
        } else if (fileName.endsWith(".wma") || fileName.endsWith(".wav") || fileName.endsWith(".mp3")) {
            intent = MyIntent.getAudioFileIntent(response.getPath());
        } else if (fileName.endsWith(".rar") || fileName.endsWith(".RAR") || fileName.endsWith(".zip") || fileName.endsWith(".ZIP")) {
            intent = MyIntent.getRarFileIntent(response.getPath());
        }
        try {
            // startActivity throws when no installed app handles the Intent; the catch shows a
            // toast instead of letting the screen crash.
            if (intent != null) {
                startActivity(intent);
            } else {
                ToastCommonUtils.showBottomToast(this, "未能识别此类文件！");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, "没有相应工具打开此类文件，请下载相关App查看此类文件！");
        }
    }
}
