/*
 * Tests the switches on two settings screens, each opened by route after a login as user u1. The
 * fingerprint switch is tried first while Robolectric's fingerprint manager reports no hardware,
 * which must show a reminder dialog and not store YES. It is then tried with hardware and one
 * enrolled fingerprint, where each click flips the value stored for u1. The notification switch
 * leads through a confirm dialog to the system notification settings. When that result comes back
 * with notifications turned off, it must start MainActivity and finish the screen.
 */
package com.daltalix.safemanagercloud.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The two settings of the "me" tab: fingerprint login, and push notifications (AppNoticeSettingActivity). */
@RunWith(RobolectricTestRunner.class)
public class AppFingeprintSeetingActivityTest {

    private static Activity open(String route) throws Exception {
        ARouter.getInstance().build(route).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    @Test
    public void switchNeedsAnEnrolledFingerAndTurnsLoginOnAndOff() throws Exception {
        AppHost.login();
        // The shadow of the application's fingerprint service; the screen's later checks see the
        // changes made to it.
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(Context.FINGERPRINT_SERVICE));
        Activity screen = open("/app/AppFingeprintSeetingActivity");
        screen.findViewById(R.id.iv_switch).performClick();
        // With no hardware detected, the first click must show the unsupported-device message in
        // tv_short_content.
        assertEquals("您的设备不支持指纹识别！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_short_content)).getText().toString());
        // assertNotEquals is used because the stored value may still be unset rather than NO.
        assertNotEquals("YES", AccountUtils.getFingnerPringt("u1"));
        // Hardware present and one enrolled fingerprint, so the next click turns fingerprint login
        // on.
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        screen.findViewById(R.id.iv_switch).performClick();
        assertEquals("YES", AccountUtils.getFingnerPringt("u1"));
        // A second click with the same setup turns it off again and stores NO.
        screen.findViewById(R.id.iv_switch).performClick();
        assertEquals("NO", AccountUtils.getFingnerPringt("u1"));
    }

    @Test
    public void turningNotificationsOffInTheSystemSettingsRestartsMain() throws Exception {
        AppHost.login();
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications start enabled; they are turned off before the result comes back.
        shadowOf(notices).setNotificationsEnabled(true);
        Activity screen = open("/app/AppNoticeSettingActivity");
        screen.findViewById(R.id.iv_switch).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        // receiveResult below must be given this same intent to deliver the result back to the
        // screen.
        Intent settings = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        shadowOf(notices).setNotificationsEnabled(false);
        // Delivers RESULT_OK to the screen while notifications are now off. That must start
        // MainActivity and finish this screen.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
