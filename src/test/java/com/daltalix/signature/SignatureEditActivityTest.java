package com.daltalix.signature;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignatureEditActivityTest {

    private static final String UPLOAD = "/docker/upms/file/uploadFiles";
    private static final String STORED = "{\"code\":200,\"data\":[{\"id\":\"s9\",\"fileUrl\":\"http://files/s9.png\"}]}";

    /**
     * Filled by onEvent, but only in the test that registers this instance with EventBus; the
     * other tests leave it empty.
     */
    private final List<PhotoEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(PhotoEvent event) {
        events.add(event);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /** Logged in through the password form, which keeps the user id for the signature. */
    private static Backend login() throws Exception {
        Backend backend = AppHost.login();
        // The expected stored signature below is keyed by "u1", the userId saved here.
        AccountUtils.saveLoginPeople("{\"loginName\":\"zhangsan\",\"userId\":\"u1\"}");
        return backend;
    }

    /**
     * One stroke sent straight to the line_path view: down at (20,20), a move to (80,60) and up at
     * (120,90), 10 ms apart, so the pad has something drawn.
     */
    private static void draw(Activity screen) {
        View pad = screen.findViewById(R.id.line_path);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 120, 90, 0));
    }

    @Test
    public void mySignatureIsDrawnUploadedStoredAndThenShown() throws Exception {
        // STORED answers the upload with file id s9 and its URL, which the later checks expect to
        // see stored or posted.
        Backend backend = login().answer("POST", UPLOAD, STORED);
        ARouter.getInstance().build("/signature/SignatureMainActivity").navigation();
        Activity main = AppHost.launch(AppHost.nextStarted());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_click).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_re_sign).getVisibility());

        main.findViewById(R.id.ll_click).performClick();
        Activity edit = AppHost.launch(AppHost.nextStarted());
        draw(edit);
        assertEquals(View.GONE, edit.findViewById(R.id.tv_signature).getVisibility());
        edit.findViewById(R.id.iv_ok).performClick();
        AppHost.idle();
        String body = backend.requests("POST", UPLOAD).get(0).body;
        // The multipart part must be named files with a .png file name, and the body must hold the
        // text "PNG" from the image's header bytes.
        assertTrue(body.contains("name=\"files\"; filename=\"") && body.contains(".png\"") && body.contains("PNG"));
        // The stored value joins the user id, the file URL and the file id with commas, all taken
        // from the STORED answer.
        assertEquals("u1,http://files/s9.png,s9", AccountUtils.getUserSignature("u1"));
        assertTrue(edit.isFinishing());

        ARouter.getInstance().build("/signature/SignatureMainActivity").navigation();
        Activity again = AppHost.launch(AppHost.nextStarted());
        // Once a signature is stored, the main screen swaps the sign button (ll_click) for
        // re-sign.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_re_sign).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ll_click).getVisibility());
    }

    @Test
    public void aReportsSignatureReturnsToItsCallerWithoutBeingStored() throws Exception {
        login().answer("POST", UPLOAD, STORED);
        ARouter.getInstance().build("/signature/SignatureEditActivity").withString("tag", "zeroReport")
                .withBoolean("isNoSave", true).navigation();
        // Registered before the editor launches, so the PhotoEvent it posts after the upload
        // reaches onEvent.
        EventBus.getDefault().register(this);
        Activity edit = AppHost.launch(AppHost.nextStarted());
        draw(edit);
        edit.findViewById(R.id.iv_ok).performClick();
        AppHost.idle();
        assertEquals("zeroReport", events.get(0).getTag());
        assertTrue(events.get(0).isSignature());
        assertEquals("http://files/s9.png", events.get(0).getPhotoInfo().getFileUrl());
        // An empty string means no signature was stored for u1.
        assertEquals("", AccountUtils.getUserSignature("u1"));
    }

    @Test
    public void emptyOrClearedPadIsNotUploadedAndAFailedUploadShowsItsMessage() throws Exception {
        // This time the upload is answered with code 500, so the second confirm below must fail
        // with the server's message.
        Backend backend = login().answer("POST", UPLOAD, "{\"code\":500,\"message\":\"上传失败\"}");
        ARouter.getInstance().build("/signature/SignatureEditActivity").withString("userID", "u1").navigation();
        Activity edit = AppHost.launch(AppHost.nextStarted());
        draw(edit);
        edit.findViewById(R.id.ll_clean).performClick();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_signature).getVisibility());
        // Confirming right after clearing shows a toast and sends nothing; the count of 1 below
        // shows that only the second confirm uploaded.
        edit.findViewById(R.id.iv_ok).performClick();
        assertEquals("没有写入任何文字", toast());

        draw(edit);
        edit.findViewById(R.id.iv_ok).performClick();
        AppHost.idle();
        assertEquals(1, backend.requests("POST", UPLOAD).size());
        assertEquals("上传失败", toast());
        assertEquals("", AccountUtils.getUserSignature("u1"));
    }
}
