/*
 * Tests the screen that lists check plans for a unit a supervisor picked and creates inspection
 * tasks from them. open() launches with companyId e7 and advances AppHost's clock 2000 ms so the
 * plan list is shown before rows are read. Picking one plan and pressing add POSTs a single task
 * and opens it with the returned id. The select-all link sends every plan id in one batch and
 * finishes the screen. A pick that disappears after a pull refresh must not be sent.
 */
package com.daltalix.safemanagercloud.activity.inspection;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppCasualInspectionMainActivityTest {

    /**
     * There are two plans. p1 has a name, a check method and a scan flag; p2 has only an id. The
     * batch test expects them as "p1,p2" in list order.
     */
    private static final String PLANS = "{\"code\":200,\"data\":[{\"id\":\"p1\",\"planName\":\"月度巡查\",\"checkMethod\":\"m1\","
            + "\"scanCodeFlag\":\"1\"},{\"id\":\"p2\"}]}";

    /** Opened as BaseCompanySelectActivity opens it for a supervisor's picked unit. */
    private static Activity open() throws Exception {
        ARouter.getInstance().build("/app/AppCasualInspectionMainActivity").withBoolean("isUp", true)
                .withString("companyId", "e7").withString("companyName", "七号工厂").navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        // The tests read list rows right after this, so the screen is only handed back once the
        // 2000 ms have been passed.
        AppHost.pass(2000);
        return screen;
    }

    @Test
    public void onePickedPlanCreatesATaskAndOpensIt() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/checkPlan/listForApp", PLANS)
                .answer("POST", "/docker/riskmanage/checkTaskByApp", "{\"code\":200,\"data\":\"t5\"}");
        Activity screen = open();
        // The GET's only query is enterpriseId, taken from the companyId extra.
        assertEquals("enterpriseId=e7", backend.requests("GET", "/docker/riskmanage/checkPlan/listForApp").get(0).query);
        screen.findViewById(R.id.bt_add_check_task).performClick();
        // Pressing add with no plan picked is expected to toast this text and send nothing.
        assertEquals("请选择检查计划",
                toast());
        RecyclerView plans = screen.findViewById(R.id.rv_task_list);
        assertEquals("月度巡查", ((TextView) plans.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_check_task_name)).getText().toString());
        // Clicking row 0 picks p1. The POST body then carries planId p1 and checkMethod m1 from
        // that plan.
        plans.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();
        JsonObject body = JsonParser.parseString(backend.requests("POST", "/docker/riskmanage/checkTaskByApp").get(0).body).getAsJsonObject();
        assertEquals("p1", body.get("planId").getAsString());
        assertEquals("m1", body.get("checkMethod").getAsString());
        // The started intent carries the reply's data t5 as taskId and the unit e7 as
        // showCompanyId.
        Intent task = AppHost.nextStarted();
        assertEquals("t5", task.getStringExtra("taskId"));
        assertEquals("e7", task.getStringExtra("showCompanyId"));
    }

    @Test
    public void allPlansAreCreatedInOneBatch() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/checkPlan/listForApp", PLANS)
                .answer("POST", "/docker/riskmanage/batchAddCheckTaskByApp", "{\"code\":200}");
        Activity screen = open();
        // tv_re_sign selects every plan, including p2, which has no name or method.
        screen.findViewById(R.id.tv_re_sign).performClick();
        screen.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();
        // The ids are joined with a comma, in list order, into a single planIds field.
        assertEquals("{\"planIds\":\"p1,p2\"}", backend.requests("POST", "/docker/riskmanage/batchAddCheckTaskByApp").get(0).body);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPickedPlanThatIsGoneAfterARefreshIsNotSent() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/checkPlan/listForApp", PLANS)
                .answer("POST", "/docker/riskmanage/checkTaskByApp", "{\"code\":200,\"data\":\"t5\"}");
        Activity screen = open();
        RecyclerView plans = screen.findViewById(R.id.rv_task_list);
        plans.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The refreshed list keeps only p2, so the earlier pick of p1 no longer exists.
        backend.answer("GET", "/docker/riskmanage/checkPlan/listForApp", "{\"code\":200,\"data\":[{\"id\":\"p2\"}]}");
        ((AppCasualInspectionMainActivity) screen).doPullRefresh();
        // Waits for the reload to settle before pressing add.
        AppHost.pass(2000);
        screen.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();
        // The stale pick must be dropped: no POST goes out and the no-plan toast appears again.
        assertTrue(backend.requests("POST", "/docker/riskmanage/checkTaskByApp").isEmpty());
        assertEquals("请选择检查计划", toast());
    }
}
