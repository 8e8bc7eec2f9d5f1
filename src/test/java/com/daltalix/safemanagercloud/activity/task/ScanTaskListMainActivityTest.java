package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastBody;
import static com.daltalix.safemanagercloud.activity.task.Screens.lastQuery;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScanTaskListMainActivityTest {

    private static final String TASKS = "/docker/riskmanage/checkTask/scanQrCodeOrNfc";
    private static final String PLANS = "/docker/riskmanage/checkPlan/listForApp";
    private static final String CREATE = "/docker/riskmanage/checkTaskByApp";

    @Test
    public void scannedCardListsItsTasksAndCreatesOneFromAPlan() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", TASKS, ok("{\"total\":1,\"list\":[{\"id\":\"t1\",\"taskName\":\"配电房巡查\",\"checkStatusDesc\":\"待检查\"}]}"))
                .answer("GET", PLANS, ok("[{\"id\":\"p1\",\"planName\":\"月度计划\",\"checkMethod\":\"regular\",\"scanCodeFlag\":\"1\"},"
                        + "{\"id\":\"p2\",\"planName\":\"季度计划\",\"checkMethod\":\"irregular\",\"scanCodeFlag\":\"0\"}]"))
                .answer("POST", CREATE, ok("\"t9\""));
        Activity scan = Screens.open(ARouter.getInstance().build("/app/ScanTaskListMainActivity").withBoolean("isNfc", false)
                .withString("qrCodeNumber", "QR-1").withString("companyId", "e2").withString("companyName", "二号厂").withBoolean("isUp", true));
        assertTrue(lastQuery(backend, "GET", TASKS).contains("qrCodeNumber=QR-1"));
        String shown = Screens.texts(scan);
        assertTrue(shown, shown.contains("检查任务列表") && shown.contains("二号厂") && shown.contains("配电房巡查"));

        scan.findViewById(R.id.bt_add_check_task).performClick();
        Activity plans = Screens.start(AppHost.nextStarted());
        assertTrue(lastQuery(backend, "GET", PLANS).contains("qrCodeNumber=QR-1"));
        assertTrue(Screens.texts(plans).contains("季度计划"));
        Screens.row((RecyclerView) plans.findViewById(R.id.rv_task_list), 1).performClick();
        plans.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();
        String body = lastBody(backend, "POST", CREATE);
        assertTrue(body, body.contains("\"planId\":\"p2\"") && body.contains("\"checkMethod\":\"irregular\""));
        Intent detail = AppHost.nextStarted();
        assertEquals(AppTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("t9", detail.getStringExtra("taskId"));
        assertTrue(plans.isFinishing());
    }

    @Test
    public void nfcTagIsSentAsNfcNumberAndAFailedCreateShowsItsMessage() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", PLANS, ok("[{\"id\":\"p1\",\"planName\":\"月度计划\"}]"))
                .answer("POST", CREATE, "{\"code\":500,\"message\":\"计划已作废\"}");
        Activity plans = Screens.open(ARouter.getInstance().build("/app/AppSelectCheckTaskListActivity").withBoolean("isNfc", true)
                .withString("qrCodeNumber", "NFC-1").withString("companyId", "e2").withString("companyName", "二号厂").withBoolean("isUp", false));
        assertTrue(lastQuery(backend, "GET", PLANS).contains("nfcNumber=NFC-1"));
        plans.findViewById(R.id.bt_add_check_task).performClick();
        assertEquals("请选择检查计划", Screens.toast());
        Screens.row((RecyclerView) plans.findViewById(R.id.rv_task_list), 0).performClick();
        plans.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();
        assertEquals("计划已作废", Screens.toast());
        assertEquals(null, AppHost.nextStarted());
    }
}
