/*
 * Tests the splash screen's start-up paths. Without accepted privacy terms it shows a dialog:
 * accepting stores the acceptance and opens platform setting, while refusing finishes the splash
 * with nothing started. With accepted terms, a bound code and a stored user, it fetches the code's
 * service info and refreshes the login with the stored refresh token. It then opens MainActivity
 * on success or LoginActivity on failure. The last test stops and restarts the splash while the
 * bind-code request is held, and checks that main still opens afterwards.
 */
package com.daltalix.safemanagercloud.activity;

import android.app.Dialog;
import android.content.Intent;

import com.daltalix.common.R;
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;


import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The refresh answer returns this user, so its token t-2 replaces the stored one. Its single
     * role g1 has an empty appAuthSourceCodes list.
     */
    private static final String USER = "{\"id\":\"u1\",\"fullName\":\"张三\",\"token\":\"t-2\",\"refreshToken\":\"r-2\","
            + "\"userRoleList\":[{\"id\":\"g1\",\"orgName\":\"演示单位\",\"appAuthSourceCodes\":[]}]}";

    /** A bound platform and a stored login, as a returning user has them. */
    private Backend storedLogin() throws Exception {
        // Acceptance is stored first, so these tests skip the privacy dialog.
        AccountUtils.setPrivateAccepted(true);
        AccountUtils.setBindCode(AESUtil.encrypt("CODE1"));
        AccountUtils.saveUser(USER);
        // Set after saveUser, and the refresh request carries this r-1 rather than the user's r-2.
        AccountUtils.setRefreshToken("r-1");
        // Service info for CODE1 names the project 项目一 and gives the backend's address, which is
        // later read back as the stored IP.
        return AppHost.backend()
                .answer("GET", "/docker/upms/customerInfo/serviceInfo/CODE1",
                        "{\"code\":200,\"data\":{\"ipAddress\":\"${backend}\",\"appName\":\"项目一\"}}")
                .answer("GET", "/docker/upms/clientVersion/new", "{\"code\":200,\"data\":{\"androidVersion\":\"1.0\"}}");
    }

    /**
     * setup() takes the activity through create, start and resume, and AppHost.idle then runs the
     * start-up work before the asserts.
     */
    private SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.idle();
        return splash;
    }

    @Test
    public void firstStartAsksForPrivacyThenOpensPlatformSetting() throws Exception {
        // Nothing is stored and privacy is not accepted, so the dialog comes first.
        AppHost.backend();
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.common_positive_btn).performClick();
        // Platform setting is read only after AppHost.pass(1000), so it starts with a delay after
        // the acceptance.
        AppHost.pass(1000);
        assertTrue(AccountUtils.getPrivateAccepted());
        assertEquals("com.daltalix.safemanagercloud.activity.login.AppPlatformSettingActivity", AppHost.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingPrivacyClosesTheApp() throws Exception {
        AppHost.backend();
        SplashActivity splash = start();
        // The negative button finishes the splash and starts nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_negation_btn).performClick();
        assertTrue(splash.isFinishing());
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void storedLoginIsRefreshedAndOpensMain() throws Exception {
        Backend backend = storedLogin()
                .answer("POST", "/docker/auth/refreshToken", "{\"code\":200,\"data\":" + USER + "}");
        start();
        Intent main = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("项目一", AccountUtils.getProjectName());
        assertEquals(backend.url(), AccountUtils.getIpAddress());
        // The refresh token is sent in the query string.
        assertEquals("refreshToken=r-1", backend.requests("POST", "/docker/auth/refreshToken").get(0).query);
        assertEquals("t-2", AccountUtils.getToken());
    }

    @Test
    public void failedRefreshOpensLogin() throws Exception {
        // code 500 in the body marks the refresh as failed even though an answer arrives.
        storedLogin().answer("POST", "/docker/auth/refreshToken", "{\"code\":500,\"message\":\"expired\"}");
        start();
        assertEquals("com.daltalix.safemanagercloud.activity.login.LoginActivity",
                AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void failedRefreshFinishesTheSplash() throws Exception {
        storedLogin().answer("POST", "/docker/auth/refreshToken", "{\"code\":500,\"message\":\"expired\"}");
        SplashActivity splash = start();
        assertEquals("com.daltalix.safemanagercloud.activity.login.LoginActivity",
                AppHost.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheAppDuringTheBindCheckStillOpensMainOnReturn() throws Exception {
        storedLogin().answer("POST", "/docker/auth/refreshToken", "{\"code\":200,\"data\":" + USER + "}");
        // Holds the bind-code request until the user has left and come back.
        CountDownLatch gate = AppHost.holdRequests();
        // The splash is paused and stopped, then restarted and resumed, all before the held
        // request is answered.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.pause().stop();
        controller.restart().start().resume();
        // The result arrives only after the stop and return, and it must still lead to
        // MainActivity.
        gate.countDown();
        AppHost.idle();
        Intent main = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }
}
