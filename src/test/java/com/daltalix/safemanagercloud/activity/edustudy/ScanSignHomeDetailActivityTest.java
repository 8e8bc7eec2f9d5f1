/*
 * Tests the offline-training sign-in screen reached by scanning a code. scanFromHome taps the
 * training home's scan bar and answers the scanner by posting a ScanEvent on EventBus, echoing the
 * tag the scanner intent carried. It then returns whatever screen the home started next. Each test
 * first logs in through AppHost and registers canned backend answers, so the detail and sign
 * requests are served by the Backend stub and can be counted afterwards.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest.text;

/**
 * Runs under Robolectric, so activities, views and permission grants work inside a JVM test.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanSignHomeDetailActivityTest {

    /**
     * Detail path for training t1; tests both answer it and check whether it was requested.
     */
    private static final String DETAIL = "/docker/edu/offlineTraining/t1/scanDetail";

    /** Training t1, open for sign-in (planStatus 1), signed in or not. */
    private static String plan(String participated) {
        // participated fills participateFlag; the first test swaps false for true before the
        // click, so the detail fetched after signing shows the signed state.
        return "{\"code\":200,\"data\":{\"id\":\"t1\",\"planName\":\"消防演练\",\"planTheme\":\"灭火器使用\","
                + "\"trainingType\":\"1\",\"trainingLocation\":\"一号厂房\",\"creditMechanismFlag\":\"1\","
                + "\"creditMechanismFlagDesc\":\"计学时\",\"credit\":\"2.0\",\"planStatus\":\"1\","
                + "\"participateFlag\":\"" + participated + "\"}}";
    }

    /** The training home's scan bar, the scanner's answer, then the sign-in screen it opens. */
    private Intent scanFromHome(String code) throws Exception {
        // Opens the home with isUp and a permission code string; nextStarted then picks up the
        // intent this navigation produced.
        ARouter.getInstance().build("/app/AppEduTrainMainActivity").withBoolean("isUp", true)
                .withString("permissionCode", "[dcl.jypxUp.myTask.xxpxrw]").navigation();
        // The home must be launched before its scan bar can be clicked.
        Activity home = AppHost.launch(AppHost.nextStarted());
        // The permissions are granted before the click, because the test expects the click to
        // start the scanner right away.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.ll_sign_dao).performClick();
        Intent scanner = AppHost.nextStarted();
        // The click must have started the scanner; any other screen fails here.
        assertEquals("com.daltalix.scankit.ScanMainNewActivity", scanner.getComponent().getClassName());
        // Echoes back the tag the scanner was started with, as the scanner's own answer would,
        // together with the scanned text.
        EventBus.getDefault().post(new ScanEvent(scanner.getStringExtra("tag"), code, false));
        // idle lets the posted event be handled before the next started intent is read.
        AppHost.idle();
        // Null when the scanned code opened nothing, as the last test expects.
        return AppHost.nextStarted();
    }

    /** The text of the latest bottom toast. */
    @Test
    public void scanningATrainingCodeOpensItsSignInAndSigns() throws Exception {
        // The sign POST ends in the times segment, 2, which comes from the scanned code.
        Backend backend = AppHost.login().answer("GET", DETAIL, plan("false"))
                .answer("POST", "/docker/edu/offlineTraining/t1/scanSign/2", "{\"code\":200,\"data\":true}");
        // The code is comma-separated: type, training id, then times. Here t1 becomes itemId and 2
        // becomes times.
        Intent sign = scanFromHome("offlineTraining,t1,2");
        assertEquals("t1", sign.getStringExtra("itemId"));
        assertEquals("2", sign.getStringExtra("times"));
        // Launching the returned intent loads the detail answered above.
        Activity screen = AppHost.launch(sign);
        assertEquals("消防演练", text(screen, R.id.tv_train_name));
        // trainingType 1 is expected to read as 必修.
        assertEquals("必修", text(screen, R.id.tv_is_need));
        // The credit label text and credit 2.0 combine into this string; the next test shows 2.96
        // kept as given.
        assertEquals("计学时, 2学时", text(screen, R.id.tv_credit));
        Button button = screen.findViewById(R.id.bt_add_check_task);
        assertEquals("确认签到", button.getText().toString());
        // Re-answered before the click so the reload after signing reports participated true.
        backend.answer("GET", DETAIL, plan("true"));
        button.performClick();
        AppHost.idle();
        // Exactly one POST shows that a single click signs once.
        assertEquals(1, backend.requests("POST", "/docker/edu/offlineTraining/t1/scanSign/2").size());
        assertEquals("已签到", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    @Test
    public void aFractionalCreditIsShownAsGiven() throws Exception {
        // Only the credit value in the JSON is swapped; every other field matches the open,
        // unsigned plan.
        AppHost.login().answer("GET", DETAIL, plan("false").replace("\"credit\":\"2.0\"", "\"credit\":\"2.96\""));
        // Opens the sign-in screen directly by route, without going through the scan.
        ARouter.getInstance().build("/app/ScanSignHomeDetailActivity").withString("itemId", "t1").navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        assertEquals("计学时, 2.96学时", text(screen, R.id.tv_credit));
    }

    @Test
    public void aCodeWithoutTrainingIdOnlyShowsTheHint() throws Exception {
        Backend backend = AppHost.login();
        // A code holding only the type has no training id, so no sign-in screen starts and
        // nextStarted gives null.
        assertEquals(null, scanFromHome("offlineTraining"));
        assertEquals("请确认扫描的二维码为本场线下培训的二维码", toast());
        // The detail for t1 is never requested for such a code.
        assertTrue(backend.requests("GET", DETAIL).isEmpty());
    }
}
