/*
 * Tests the bind-code scan on the platform setting screen. scan() grants the camera permission,
 * launches the screen, clicks the scan row and posts a ScanEvent tagged with the screen's class
 * name, as the scan screen does. An AES-encrypted code is decrypted into the serviceInfo path
 * segment. A 200 reply stores the bind code, the project name and ipAddress, then starts
 * LoginActivity. Text that does not decrypt toasts without any request, and a failed reply toasts
 * and stores nothing.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppPlatformSettingActivityTest {

    /**
     * The scanner is started with this value as its tag, and a ScanEvent must carry the same tag
     * to reach this screen.
     */
    private static final String TAG = AppPlatformSettingActivity.class.getName();

    /** Opened as SplashActivity opens it without a bind code; scans come back as the scan screen posts them. */
    private static void scan(String text) throws Exception {
        // The permission is granted up front, so clicking the scan row starts the scanner
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ARouter.getInstance().build("/app/AppPlatformSettingActivity").navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_common_name).getVisibility());
        screen.findViewById(R.id.ll_scan).performClick();
        assertEquals(TAG, AppHost.nextStarted().getStringExtra("tag"));
        EventBus.getDefault().post(new ScanEvent(TAG, text, false));
        AppHost.idle();
    }

    @Test
    public void scannedBindCodeIsCheckedStoredAndOpensLogin() throws Exception {
        Backend backend = AppHost.backend().answer("GET", "/docker/upms/customerInfo/serviceInfo/CODE1",
                "{\"code\":200,\"data\":{\"ipAddress\":\"${backend}\",\"appName\":\"项目一\"}}");
        String code = AESUtil.encrypt("CODE1");
        scan(code);
        assertEquals(LoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // The encrypted text itself is stored as the bind code, not the decrypted CODE1.
        assertEquals(code, AccountUtils.getBindCode());
        assertEquals("项目一", AccountUtils.getProjectName());
        assertEquals(backend.url(), AccountUtils.getIpAddress());
    }

    @Test
    public void invalidOrRefusedCodeShowsItsMessage() throws Exception {
        Backend backend = AppHost.backend().answer("GET", "/docker/upms/customerInfo/serviceInfo/CODE2", "{\"code\":500}");
        scan("not-a-bind-code");
        assertEquals("该二维码无效，请重试", toast());
        // An unreadable code must not reach the server at all.
        assertTrue(backend.requests("GET", "/docker/upms/customerInfo/serviceInfo/not-a-bind-code").isEmpty());
        scan(AESUtil.encrypt("CODE2"));
        assertEquals("获取服务器地址失败", toast());
        // After the refused reply the bind code stays unset.
        assertEquals("", AccountUtils.getBindCode());
    }
}
