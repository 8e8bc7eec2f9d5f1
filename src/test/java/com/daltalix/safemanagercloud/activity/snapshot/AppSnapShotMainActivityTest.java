/*
 * Robolectric tests of the quick snapshot screen, which creates a check task by POSTing to
 * randomCheckTask. In supervisor mode, a unit must be picked through a picker that answers with a
 * CompanyEvent; the special inspection is chosen and its content typed, and the returned record id
 * and unit are passed to the next snapshot screen. The daily mode sends its inspection type
 * without a unit and allows a retry after a failure. A failed submit shows a fixed message and
 * starts nothing.
 */
package com.daltalix.safemanagercloud.activity.snapshot;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CompanyEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppSnapShotMainActivityTest {

    private static final String SAVE = "/docker/riskmanage/randomCheckTask";
    /**
     * The picker is started with this value as its "tag", and the test posts the CompanyEvent with
     * the same value so the choice reaches this screen.
     */
    private static final String TAG = AppSnapShotMainActivity.class.getName();

    /** Opened from the pending tab's 随手拍 function (isUp for supervisors). */
    private static Activity open(boolean isUp) throws Exception {
        ARouter.getInstance().build("/app/AppSnapShotMainActivity").withBoolean("isUp", isUp).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    private static JsonObject sent(Backend backend) {
        // Always parses the first POST, so in the retry test both reads see the first attempt.
        return JsonParser.parseString(backend.requests("POST", SAVE).get(0).body).getAsJsonObject();
    }

    @Test
    public void supervisorPicksTheUnitAndCreatesASpecialCheck() throws Exception {
        Backend backend = AppHost.login().answer("POST", SAVE, "{\"code\":200,\"data\":\"rec9\"}");
        Activity screen = open(true);
        // In supervisor mode, submitting before a unit is picked only gives a toast asking for the
        // unit.
        screen.findViewById(R.id.bt_add_check_task).performClick();
        assertEquals("请选择被查的生产经营单位",
                toast());
        screen.findViewById(R.id.ll_check_company).performClick();
        assertEquals(TAG, AppHost.nextStarted().getStringExtra("tag"));
        // The event gives the id e7 and the name 七号工厂; the name then shows in tv_select.
        EventBus.getDefault().post(new CompanyEvent(TAG, "e7", "七号工厂", 0));
        assertEquals("七号工厂", ((TextView) screen.findViewById(R.id.tv_select)).getText().toString());
        screen.findViewById(R.id.ll_zhuanxiang).performClick();
        ((EditText) screen.findViewById(R.id.et_special_content)).setText("消防专项");
        screen.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();

        JsonObject body = sent(backend);
        // o1 is not set anywhere in this test, so it comes from the login session; the history
        // test sees the same value as orgId.
        assertEquals("o1", body.get("checkResponsibleParty").getAsString());
        assertEquals("e7", body.get("enterpriseId").getAsString());
        assertEquals("specialInspection", body.get("hiddenDangerExamineType").getAsString());
        assertEquals("消防专项", body.get("specialExamination").getAsString());
        // The returned data "rec9" becomes recordId on the next screen, and the picked enterprise
        // becomes showCompanyId.
        Intent next = AppHost.nextStarted();
        assertEquals("com.daltalix.safemanagercloud.activity.task.AppContinueSnapShotActivity", next.getComponent().getClassName());
        assertEquals("rec9", next.getStringExtra("recordId"));
        assertEquals("e7", next.getStringExtra("showCompanyId"));
    }

    @Test
    public void dailyCheckSendsItsTypeCanBeRetriedAndExplainsSnapshots() throws Exception {
        // This answer has code 500 and no message, so the first submit fails.
        Backend backend = AppHost.login().answer("POST", SAVE, "{\"code\":500}");
        Activity screen = open(false);
        // Picking ll_working sends inspectionType "operationActivity". Outside supervisor mode, no
        // enterprise is needed and none is sent.
        screen.findViewById(R.id.ll_working).performClick();
        screen.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();
        assertEquals("operationActivity", sent(backend).get("inspectionType").getAsString());
        assertFalse(sent(backend).has("enterpriseId"));
        // After the failure the button works again, and a second POST is recorded.
        screen.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();
        assertEquals(2, backend.requests("POST", SAVE).size());

        // The hint row opens the explanation screen for snapshots.
        screen.findViewById(R.id.ll_take_hint).performClick();
        Activity help = AppHost.launch(AppHost.nextStarted());
        assertEquals("了解随手拍", ((TextView) help.findViewById(R.id.main_title)).getText().toString());
    }

    @Test
    public void aFailedSubmitIsTold() throws Exception {
        AppHost.login().answer("POST", SAVE, "{\"code\":500,\"message\":\"服务异常\"}");
        Activity screen = open(false);
        screen.findViewById(R.id.bt_add_check_task).performClick();
        AppHost.idle();
        // The toast is the screen's own text, not the server's message.
        assertEquals("任务创建失败，请重试", toast());
        // No next screen is started when creation fails.
        assertNull(AppHost.nextStarted());
    }
}
