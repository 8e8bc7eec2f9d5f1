/*
 * Robolectric test of the screen opened after a QR code is scanned. The screen lists the tasks for
 * that code and leads to a plan picker, and creating a task from the chosen plan opens that task's
 * detail. The Backend answers the task list, the plan list and the create POST. The test checks
 * each request's query or body and each screen started along the way.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ScanTaskListMainActivityTest {

    private static final String TASKS = "/docker/riskmanage/checkTask/scanQrCodeOrNfc";
    private static final String PLANS = "/docker/riskmanage/checkPlan/listForApp";
    /**
     * Answers with the new task id t9, which the detail screen must receive.
     */
    private static final String CREATE = "/docker/riskmanage/checkTaskByApp";

    @Test
    public void scannedCardListsItsTasksAndCreatesOneFromAPlan() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", TASKS, ok("{'total':1,'list':[{'id':'t1','taskName':'配电房巡查'}]}"))
                .answer("GET", PLANS, ok("[{'id':'p1','planName':'月度计划'},{'id':'p2','planName':'季度计划','checkMethod':'irregular'}]"))
                .answer("POST", CREATE, ok("'t9'"));
        // The company name passed here is expected among the screen's texts.
        Activity scan = Screens.open(route("/app/ScanTaskListMainActivity").withBoolean("isNfc", false)
                .withString("qrCodeNumber", "QR-1").withString("companyId", "e2").withString("companyName", "二号厂").withBoolean("isUp", true));
        has(lastQuery(backend, "GET", TASKS), "qrCodeNumber=QR-1");
        has(texts(scan), "检查任务列表", "二号厂", "配电房巡查");

        scan.findViewById(R.id.bt_add_check_task).performClick();
        // The add button starts the plan picker, which is started here from the intent AppHost
        // recorded.
        Activity plans = start(AppHost.nextStarted());
        has(lastQuery(backend, "GET", PLANS), "qrCodeNumber=QR-1");
        has(texts(plans), "季度计划");
        // Pressing add before a plan is selected only toasts.
        plans.findViewById(R.id.bt_add_check_task).performClick();
        assertEquals("请选择检查计划", toast());
        // Row 1 is plan p2 with checkMethod irregular, and both values go into the create body.
        row((RecyclerView) plans.findViewById(R.id.rv_task_list), 1).performClick();
        plans.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();
        has(lastBody(backend, "POST", CREATE), "'checkMethod':'irregular','planId':'p2'");
        Intent detail = opened(AppTaskDetailActivity.class);
        assertEquals("t9", detail.getStringExtra("taskId"));
        // The plan picker closes once the task is created.
        assertTrue(plans.isFinishing());
    }
}
