/*
 * Runs the QR scan screen opened with the tag "platform" and with the gallery entry shown, and
 * collects ScanEvent posts through EventBus. `pick` writes an image to the screen's cache, takes
 * the gallery start-for-result the screen made, and returns that file as the chosen media. The
 * tests cover a code read from a picked image, a permission prompt followed by an image with no
 * code, and the camera being released on stop and reopened on restart.
 */
package com.daltalix.scankit;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.host.AppHost;
import com.daltalix.scankit.scancode.QrCodeEncoder;
import com.daltalix.scankit.scancode.ZXingView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanMainNewActivityTest {

    /**
     * Filled by onEvent; it starts empty for each test.
     */
    private final List<ScanEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(ScanEvent event) {
        events.add(event);
    }

    @After
    public void stopListening() {
        // Pairs with the register call in `open`, so that a finished test does not keep receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /** Opened as the platform setting screens open it: the gallery entry shown. */
    private Activity open() throws Exception {
        AppHost.backend();
        // The tag value comes back in the event, isNeedShowPhoto shows the gallery entry, and the
        // hint text is checked on screen.
        ARouter.getInstance().build("/scankit/ScanMainNewActivity").withString("tag", "platform")
                .withBoolean("isNeedShowPhoto", true).withString("defaultHint", "请扫描“平台配置二维码”").navigation();
        // Registered before launch, so events posted as soon as the screen starts are also caught.
        EventBus.getDefault().register(this);
        return AppHost.launch(AppHost.nextStarted());
    }

    /** Picks an image file in the gallery the screen opened. */
    private static void pick(Activity screen, Bitmap image) throws Exception {
        // A fixed file name, so each call overwrites the previous image.
        File file = new File(screen.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the pixels.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        // This returns the next start-for-result and must follow the gallery click; if the screen
        // started nothing, the field access below fails.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);
        List<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // The result is delivered for the original gallery intent with RESULT_OK and the chosen
        // list packed by PictureSelector.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        // Runs queued work so that decoding and any event post finish before the test checks them.
        AppHost.idle();
    }

    private static String text(Activity screen, int id) {
        // A local helper that reads a TextView by id from an Activity.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void codeReadFromAChosenImageReturnsToTheCaller() throws Exception {
        // With the permission granted in advance, the gallery click goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = open();
        assertEquals("扫二维码", text(screen, R.id.tv_scan_desc));
        assertEquals("请扫描“平台配置二维码”", text(screen, R.id.tv_default_hint));

        screen.findViewById(R.id.ll_photo).performClick();
        // A 400-pixel black-on-white QR code carrying "BIND-CODE-42"; the last argument is null.
        pick(screen, QrCodeEncoder.createQrCode("BIND-CODE-42", 400, Color.BLACK, Color.WHITE, null));
        assertEquals("platform", events.get(0).getTag());
        assertEquals("BIND-CODE-42", events.get(0).getCodeValue());
        // No isUp extra was passed, so the event carries false.
        assertFalse(events.get(0).isUp());
        // A successful read vibrates for 200 ms before the screen closes.
        assertEquals(200, shadowOf((Vibrator) screen.getSystemService(Activity.VIBRATOR_SERVICE)).getMilliseconds());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void galleryWaitsForTheStoragePermissionAndAnImageWithoutACodeKeepsScanning() throws Exception {
        Activity screen = open();
        screen.findViewById(R.id.ll_photo).performClick();
        // Without the permission, the gallery click first asks for storage access.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED; the screen's own request code is
        // not checked, so 0 is passed.
        screen.onRequestPermissionsResult(0, asked, new int[]{-1});
        assertEquals("请打开文件访问权限！", toast());

        screen.onRequestPermissionsResult(0, asked, new int[]{0});
        // A blank 200×200 bitmap holds no code, so the screen stays open and shows a toast instead
        // of posting.
        pick(screen, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        assertTrue(events.isEmpty());
        assertFalse(screen.isFinishing());
        assertEquals("请确认图片有二维码或者二维码清晰", toast());
    }

    @Test
    public void leavingTheScreenReleasesTheCameraAndComingBackOpensItAgain() throws Exception {
        Activity screen = open();
        ZXingView view = screen.findViewById(R.id.common_zbar);
        // The private cameraOn flag is read through reflection to see the camera state.
        Field cameraOn = ZXingView.class.getDeclaredField("cameraOn");
        cameraOn.setAccessible(true);
        assertTrue(cameraOn.getBoolean(view));

        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // Stopping the screen must clear the flag.
        host.callActivityOnStop(screen);
        assertFalse(cameraOn.getBoolean(view));

        // Restart followed by start is the order the platform uses on return, and it must set the
        // flag again.
        host.callActivityOnRestart(screen);
        host.callActivityOnStart(screen);
        assertTrue(cameraOn.getBoolean(view));
    }
}
