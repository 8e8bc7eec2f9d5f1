package com.daltalix.safemanagercloud.activity.edustudy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScanSignHomeDetailActivityTest {

    private static final String DETAIL = "/docker/edu/offlineTraining/t1/scanDetail";

    private static String plan(String status, String participated) {
        return "{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":\"t1\",\"planName\":\"消防演练\",\"planTheme\":\"灭火器使用\","
                + "\"trainingType\":\"1\",\"trainingLocation\":\"一号厂房\",\"creditMechanismFlag\":\"1\","
                + "\"creditMechanismFlagDesc\":\"计学时\",\"credit\":\"2.0\",\"planStatus\":\"" + status + "\","
                + "\"participateFlag\":\"" + participated + "\"}}";
    }

    /** The training home's scan bar, the scanner's answer, then the sign-in screen it opens. */
    private Intent scanFromHome(String code) throws Exception {
        ARouter.getInstance().build("/app/AppEduTrainMainActivity").withBoolean("isUp", true)
                .withString("permissionCode", "[dcl.jypxUp.myTask.xxpxrw]").navigation();
        Activity home = AppHost.launch(AppHost.nextStarted());
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.ll_sign_dao).performClick();
        Intent scanner = AppHost.nextStarted();
        assertEquals("com.daltalix.scankit.ScanMainNewActivity", scanner.getComponent().getClassName());
        EventBus.getDefault().post(new ScanEvent(scanner.getStringExtra("tag"), code, false));
        AppHost.idle();
        return AppHost.nextStarted();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString();
    }

    @Test
    public void scanningATrainingCodeOpensItsSignInAndSigns() throws Exception {
        Backend backend = AppHost.login().answer("GET", DETAIL, plan("1", "false"))
                .answer("POST", "/docker/edu/offlineTraining/t1/scanSign/2", "{\"code\":200,\"message\":\"ok\",\"data\":true}");
        Intent sign = scanFromHome("offlineTraining,t1,2");
        assertEquals("t1", sign.getStringExtra("itemId"));
        assertEquals("2", sign.getStringExtra("times"));
        Activity screen = AppHost.launch(sign);
        assertEquals("消防演练", ((TextView) screen.findViewById(R.id.tv_train_name)).getText().toString());
        assertEquals("必修", ((TextView) screen.findViewById(R.id.tv_is_need)).getText().toString());
        assertEquals("计学时, 2学时", ((TextView) screen.findViewById(R.id.tv_credit)).getText().toString());
        Button button = screen.findViewById(R.id.bt_add_check_task);
        assertEquals("确认签到", button.getText().toString());
        backend.answer("GET", DETAIL, plan("1", "true"));
        button.performClick();
        AppHost.idle();
        assertEquals(1, backend.requests("POST", "/docker/edu/offlineTraining/t1/scanSign/2").size());
        assertEquals("已签到", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    @Test
    public void aCodeWithoutTrainingIdOnlyShowsTheHint() throws Exception {
        Backend backend = AppHost.login();
        assertEquals(null, scanFromHome("offlineTraining"));
        assertEquals("请确认扫描的二维码为本场线下培训的二维码", toast());
        assertTrue(backend.requests("GET", DETAIL).isEmpty());
    }

    private Activity openSign(String times) throws Exception {
        ARouter.getInstance().build("/app/ScanSignHomeDetailActivity").withString("itemId", "t1")
                .withString("times", times).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    @Test
    public void cancelledTrainingCannotBeSignedIn() throws Exception {
        AppHost.login().answer("GET", DETAIL, plan("3", "false"));
        Button button = openSign("").findViewById(R.id.bt_add_check_task);
        assertEquals("培训已取消", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    @Test
    public void refusedSignInShowsTheServerMessage() throws Exception {
        Backend backend = AppHost.login().answer("GET", DETAIL, plan("1", "false"))
                .answer("POST", "/docker/edu/offlineTraining/t1/scanSign", "{\"code\":500,\"message\":\"不在签到时间内\"}");
        Activity screen = openSign("");
        screen.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();
        assertEquals("不在签到时间内", toast());
        assertEquals(1, backend.requests("GET", DETAIL).size());
    }

    @Test
    public void failedDetailShowsItsMessageInsteadOfTheContent() throws Exception {
        AppHost.login().answer("GET", DETAIL, "{\"code\":500,\"message\":\"培训不存在\"}");
        Activity screen = openSign("");
        assertFalse(screen.findViewById(R.id.ll_content).isShown());
        assertEquals("培训不存在 ", ((TextView) screen.findViewById(R.id.tvErrorAndEmpty)).getText().toString());
    }
}
