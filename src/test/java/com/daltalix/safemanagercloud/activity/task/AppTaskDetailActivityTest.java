/*
 * Robolectric tests of the task detail screen, run against a scripted Backend. server() registers
 * a canned task detail and the answer of the check-start POST. open() launches the screen through
 * its route with the extras the pending list passes. Each test then clicks the instant-task button
 * and checks the request body, the toasts and the next started screen. The scanCodeFlag extra
 * chooses between a direct start ("0") and a start that first needs a matching scanned code ("1").
 */
package com.daltalix.safemanagercloud.activity.task;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

@RunWith(RobolectricTestRunner.class)
public class AppTaskDetailActivityTest {

    /**
     * The check-start endpoint; tests read or count its POSTs to tell whether a check was begun.
     */
    private static final String INIT = "/docker/riskmanage/initCheckRecord";

    /**
     * The detail carries qrCodeNumber QR-1, which the scan test compares codes against. The start
     * POST answers with record id r5, which the continue screen later receives as taskId.
     */
    private static Backend server() throws Exception {
        return AppHost.login().answer("GET", "/docker/riskmanage/checkTask/detailForApp/t1", ok("{'id':'t1','taskName':'配电房巡查',"
                + "'planName':'月度计划','planStatus':'disable','checkStatus':'toBeChecked','qrCodeNumber':'QR-1',"
                + "'hiddenDangerExamineType':'dailyInspection','inspectionTypeDesc':'日常巡查','expirationTime':'90000000'}"))
                .answer("POST", INIT, ok("'r5'"));
    }

    /** As the pending-task list opens it. */
    private static Activity open(String scanCodeFlag) throws Exception {
        // checkStatus is passed here but is absent from the route built by hand in the failure
        // test.
        return Screens.open(route("/app/AppTaskDetailActivity").withString("taskId", "t1")
                .withString("checkMethod", "regular").withString("scanCodeFlag", scanCodeFlag).withString("checkStatus", "toBeChecked")
                .withBoolean("isDirect", true));
    }

    @Test
    public void showsTheTaskAndStartsItsCheck() throws Exception {
        Backend backend = server();
        Activity detail = open("0");
        // texts joins the text of every visible TextView, so each label only has to appear
        // somewhere on the screen; the disable plan status and the toBeChecked status are expected
        // as display labels, not raw codes.
        has(texts(detail), "配电房巡查", "月度计划", "已暂停", "巡查类型：", "日常巡查", "待检查", " 天到期");
        TextView button = detail.findViewById(R.id.bt_instant_task);
        assertEquals("立即检查", button.getText().toString());
        button.performClick();
        // Lets the click's request and its answer run before the body and the next screen are
        // checked.
        AppHost.idle();
        // The body must carry the route extras unchanged; has turns ' into " before its contains
        // check.
        has(lastBody(backend, "POST", INIT), "'checkMethod':'regular','scanCodeFlag':'0','taskId':'t1'");
        Intent check = opened(AppContinueTaskActivity.class);
        // taskId is the record id r5 from the start answer, while originTaskId keeps the task id
        // t1.
        assertEquals("r5 t1", check.getStringExtra("taskId") + " " + check.getStringExtra("originTaskId"));
        // Starting the check closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aScanRequiredTaskStartsOnlyWithItsOwnCode() throws Exception {
        Backend backend = server();
        Shadows.shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TextView button = open("1").findViewById(R.id.bt_instant_task);
        assertEquals("扫码检查", button.getText().toString());
        button.performClick();
        // This only asserts that the scanner was launched; its result is delivered below by
        // posting a ScanEvent tagged with the detail screen's class name.
        opened(com.daltalix.scankit.ScanMainNewActivity.class);
        // QR-2 differs from the detail's QR-1, so a mismatch toast is expected and no start
        // request may go out.
        EventBus.getDefault().post(new ScanEvent(AppTaskDetailActivity.class.getName(), "QR-2", false));
        AppHost.idle();
        assertEquals("该二维码与您选择的检查计划不匹配，无法进行检查", toast());
        assertTrue(backend.requests("POST", INIT).isEmpty());
        EventBus.getDefault().post(new ScanEvent(AppTaskDetailActivity.class.getName(), "QR-1", false));
        AppHost.idle();
        // Exactly one start POST after the matching code also shows that the rejected scan sent
        // none.
        assertEquals(1, backend.requests("POST", INIT).size());
        opened(AppContinueTaskActivity.class);
    }

    @Test
    public void aFailedDetailIsToldAndTheButtonDoesNotCrash() throws Exception {
        // The detail fails with code 500, and its message is expected verbatim as a toast.
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/checkTask/detailForApp/t1", err(500, "任务不存在"));
        Activity detail = Screens.open(route("/app/AppTaskDetailActivity").withString("taskId", "t1")
                .withString("checkMethod", "regular").withString("scanCodeFlag", "0").withBoolean("isDirect", true));
        assertEquals("任务不存在", toast());
        // With no detail loaded, a tap must not crash; it only toasts and sends no start request.
        detail.findViewById(R.id.bt_instant_task).performClick();
        AppHost.idle();
        assertEquals("当前检查任务有误", toast());
        assertTrue(backend.requests("POST", INIT).isEmpty());
    }
}
