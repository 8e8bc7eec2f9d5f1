/*
 * Robolectric tests of the web page screen behind the ARouter route /common/CommonWebViewActivity.
 * The screen is opened either from the privacy link in the first-start dialog or by route with a
 * fileName extra. The tests check the title and the loaded asset URL. They also check how the back
 * key and the back icon use the WebView history before the screen finishes. Each test first calls
 * AppHost.backend() so the local Backend server is running and empty.
 */
package com.daltalix.common.activity;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    /**
     * Navigating by route only records the intent with Robolectric's shadow application, so
     * nextStarted() takes that intent and launch() builds it into a live activity and idles.
     */
    private static Activity open(String fileName) throws Exception {
        ARouter.getInstance().build("/common/CommonWebViewActivity").withString("fileName", fileName).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** The privacy link of the first-start dialog opens the bundled policy page. */
    @Test
    public void privacyLinkOfTheFirstStartDialogShowsTheBundledPolicy() throws Exception {
        AppHost.backend();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.common_dialog_content_tv);
        Spanned text = (Spanned) content.getText();
        // Index of the first character of the privacy link text in the dialog body. getSpans over
        // the range from at to at + 1 returns the ClickableSpan covering that character, and
        // clicking it records the next started activity.
        int at = text.toString().indexOf("《隐私政策》");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);

        // The page started by the link must have the file-display title and load yinsi.htm from
        // the app's assets.
        Activity page = AppHost.launch(AppHost.nextStarted());
        assertEquals("文件展示", ((TextView) page.findViewById(R.id.main_title)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/yinsi.htm", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backWalksThePageHistoryBeforeClosing() throws Exception {
        AppHost.backend();
        Activity page = open("user_fuwu.htm");
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // ShadowWebView answers canGoBack from this flag, so the back key must call goBack exactly
        // once and leave the activity running.
        web.setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // With no history left, the title bar's back icon must finish the screen.
        web.setCanGoBack(false);
        page.findViewById(R.id.iv_back_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSecondQuickTapOnBackOnTheFirstPageOnlyClosesTheScreen() throws Exception {
        AppHost.backend();
        Activity page = open("user_fuwu.htm");
        // The back icon twice and then the back key, with no history. The test only asserts that
        // the screen ends up finishing, so the presses after the first finish must not throw.
        page.findViewById(R.id.iv_back_left).performClick();
        page.findViewById(R.id.iv_back_left).performClick();
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
