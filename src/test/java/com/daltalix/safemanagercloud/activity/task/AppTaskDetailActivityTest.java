package com.daltalix.safemanagercloud.activity.task;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastBody;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

@RunWith(RobolectricTestRunner.class)
public class AppTaskDetailActivityTest {

    private static final String DETAIL = "/docker/riskmanage/checkTask/detailForApp/t1";
    private static final String INIT = "/docker/riskmanage/initCheckRecord";

    private static Backend server(String status) throws Exception {
        return AppHost.login().answer("GET", DETAIL, ok("{\"id\":\"t1\",\"taskName\":\"配电房巡查\",\"planId\":\"p1\",\"planName\":\"月度计划\","
                + "\"planStatus\":\"disable\",\"checkStatus\":\"" + status + "\",\"qrCodeNumber\":\"QR-1\",\"qrCodeCardId\":\"c1\","
                + "\"hiddenDangerExamineType\":\"dailyInspection\",\"inspectionTypeDesc\":\"日常巡查\",\"expirationTime\":\"90000000\"}"))
                .answer("POST", INIT, ok("\"r5\""));
    }

    private static Activity open(String checkMethod, String scanCodeFlag, String status) throws Exception {
        return Screens.open(ARouter.getInstance().build("/app/AppTaskDetailActivity").withString("taskId", "t1")
                .withString("checkMethod", checkMethod).withString("scanCodeFlag", scanCodeFlag).withString("showCompanyId", "e1")
                .withBoolean("showCompany", false).withString("checkStatus", status).withString("recordOrTaskId", "r4")
                .withBoolean("isDirect", true));
    }

    @Test
    public void showsTheTaskAndStartsItsCheck() throws Exception {
        Backend backend = server("toBeChecked");
        Activity detail = open("regular", "0", "toBeChecked");
        String shown = Screens.texts(detail);
        assertTrue(shown, shown.contains("配电房巡查") && shown.contains("月度计划") && shown.contains("已暂停")
                && shown.contains("巡查类型：") && shown.contains("日常巡查") && shown.contains("待检查") && shown.contains(" 天到期"));
        TextView button = detail.findViewById(R.id.bt_instant_task);
        assertEquals("立即检查", button.getText().toString());
        button.performClick();
        AppHost.idle();
        String body = lastBody(backend, "POST", INIT);
        assertTrue(body, body.contains("\"taskId\":\"t1\"") && body.contains("\"checkMethod\":\"regular\""));
        Intent check = AppHost.nextStarted();
        assertEquals(AppContinueTaskActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("r5", check.getStringExtra("taskId"));
        assertEquals("t1", check.getStringExtra("originTaskId"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aScanRequiredTaskStartsOnlyWithItsOwnCode() throws Exception {
        Backend backend = server("toBeChecked");
        Shadows.shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity detail = open("regular", "1", "toBeChecked");
        TextView button = detail.findViewById(R.id.bt_instant_task);
        assertEquals("扫码检查", button.getText().toString());
        button.performClick();
        assertEquals("com.daltalix.scankit.ScanMainNewActivity", AppHost.nextStarted().getComponent().getClassName());
        EventBus.getDefault().post(new ScanEvent(AppTaskDetailActivity.class.getName(), "QR-2", false));
        AppHost.idle();
        assertEquals("该二维码与您选择的检查计划不匹配，无法进行检查", Screens.toast());
        assertTrue(backend.requests("POST", INIT).isEmpty());
        EventBus.getDefault().post(new ScanEvent(AppTaskDetailActivity.class.getName(), "QR-1", false));
        AppHost.idle();
        assertEquals(1, backend.requests("POST", INIT).size());
        assertEquals(AppContinueTaskActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRandomCheckInProgressResumesWithoutANewRecord() throws Exception {
        Backend backend = server("checking");
        Activity detail = open("random", "0", "checking");
        TextView button = detail.findViewById(R.id.bt_instant_task);
        assertEquals("继续检查", button.getText().toString());
        button.performClick();
        Intent check = AppHost.nextStarted();
        assertEquals(AppContinueSnapShotActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("r4", check.getStringExtra("recordId"));
        assertTrue(backend.requests("POST", INIT).isEmpty());
        assertNull(AppHost.nextStarted());
    }
}
