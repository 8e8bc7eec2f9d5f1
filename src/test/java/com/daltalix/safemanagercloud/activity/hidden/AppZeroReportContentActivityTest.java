/*
 * Tests the no-hidden-danger submission form. It requires the gas answer and then a signature, in
 * that order. Its POST body carries isUseGas and the signature id, and after success or an
 * already-submitted reply the app starts MainActivity and closes the form. signNow() opens the
 * signature editor and answers with a PhotoEvent carrying the editor's own tag. commit() clicks
 * submit, idles so the reply is handled, and returns the last toast. The third test builds the
 * activity through Robolectric's controller so it can be paused while the request is in flight.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppZeroReportContentActivityTest {

    /**
     * Submissions are POSTed to this path. Counting its requests shows that failed validation sent
     * nothing.
     */
    private static final String RECORD = "/docker/riskmanage/noHiddenDangerRecord";

    /** Opens the form as today's-status 去提交 does (no extras). */
    private static Activity open() throws Exception {
        ARouter.getInstance().build("/app/AppZeroReportContentActivity").navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** 当场签名: opens the signature editor, which posts the new signature back. */
    private static void signNow(Activity a) {
        // Clicking 当场签名 must start the signature editor. Its intent carries the tag the form
        // expects back on the returned event.
        a.findViewById(R.id.tv_now_create).performClick();
        Intent editor = AppHost.nextStarted();
        assertEquals("com.daltalix.signature.SignatureEditActivity", editor.getComponent().getClassName());
        PhotoInfo signature = new PhotoInfo();
        signature.setId("s1");
        // Posting under the editor's tag with id s1 is what later appears in the body as
        // photosAppendixItemId.
        EventBus.getDefault().post(new PhotoEvent(editor.getStringExtra("tag"), true, signature));
    }

    private static String commit(Activity a) {
        a.findViewById(R.id.bt_commit).performClick();
        // Idling lets the reply and its toast be handled. Returning the toast lets each commit
        // check its outcome in one line.
        AppHost.idle();
        return toast();
    }

    @Test
    public void gasAnswerAndSignatureAreNeededThenTheReportIsSubmittedAndTheAppReturnsHome() throws Exception {
        Backend backend = AppHost.login().answer("POST", RECORD, "{\"code\":200}");
        Activity a = open();
        // With nothing chosen, the gas question is checked first, so its message is the first
        // toast.
        assertEquals("请选择是否使用液化石油气", commit(a));
        // ll_no answers the gas question with "0". The next submit then fails on the signature
        // check instead.
        a.findViewById(R.id.ll_no).performClick();
        assertEquals("请检查电子签名信息", commit(a));
        signNow(a);
        assertEquals("提交成功", commit(a));
        assertEquals(1, backend.requests("POST", RECORD).size());
        // The body is compared exactly: isUseGas "0" comes from ll_no and s1 comes from signNow.
        assertEquals("{\"isUseGas\":\"0\",\"photosAppendixItemId\":\"s1\"}", backend.requests("POST", RECORD).get(0).body);
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void alreadySubmittedTodayIsToldAndStillReturnsHome() throws Exception {
        // A code 400 with message 已提交 is expected to show the fixed repeat-submit text and still
        // route home.
        AppHost.login().answer("POST", RECORD, "{\"code\":400,\"message\":\"已提交\"}");
        Activity a = open();
        a.findViewById(R.id.ll_yes).performClick();
        signNow(a);
        assertEquals("今日已提交，请勿重复提交", commit(a));
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anAnswerArrivingWhileTheScreenIsPausedStillEndsTheSubmit() throws Exception {
        Backend backend = AppHost.login().answer("POST", RECORD, "{\"code\":200}");
        ARouter.getInstance().build("/app/AppZeroReportContentActivity").navigation();
        // setup() runs create, start and resume. The controller is kept so the screen can be
        // paused later.
        ActivityController<AppZeroReportContentActivity> screen =
                Robolectric.buildActivity(AppZeroReportContentActivity.class, AppHost.nextStarted()).setup();
        AppHost.idle();
        Activity a = screen.get();
        a.findViewById(R.id.ll_no).performClick();
        signNow(a);
        a.findViewById(R.id.bt_commit).performClick();
        // The request leaves off the main thread, so this polls up to 250 × 20 ms = 5 s until the
        // backend records it, and only then pauses.
        for (int i = 0; i < 250 && backend.requests("POST", RECORD).isEmpty(); i++) {
            Thread.sleep(20);
        }
        // Pausing and then idling delivers the reply to a paused screen. It must still finish,
        // start MainActivity and toast success.
        screen.pause();
        AppHost.idle();
        assertEquals(1, backend.requests("POST", RECORD).size());
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertEquals("提交成功", toast());
    }
}
