package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastBody;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppContinueTaskActivityTest {

    private static final String COPY = "/docker/riskmanage/checkRecordForApp/copyCache/r5";
    private static final String CACHE = "/docker/riskmanage/checkRecord/cache/r5";
    private static final String SUBMIT = "/docker/riskmanage/checkRecord/submit";
    private static final String TAG = AppContinueTaskActivity.class.getName();

    /** A record of task t1 with one item and one chose standard, answered with the given conclusion (or none). */
    private static String record(String conclusion) {
        String detail = conclusion == null ? "" : ",\"checkRecordDetail\":{\"id\":\"d1\",\"checkConclusion\":\"" + conclusion + "\"}";
        return ok("{\"id\":\"r5\",\"taskId\":\"t1\",\"taskName\":\"配电房巡查\",\"lastUpdateTime\":\"1700\",\"checkContentList\":[{\"itemId\":\"i1\","
                + "\"itemName\":\"配电柜\",\"standardList\":[{\"id\":\"s1\",\"standardName\":\"柜门关闭\",\"standardType\":\"chose\"" + detail + "}]}]}");
    }

    private static Activity open() throws Exception {
        return Screens.open(ARouter.getInstance().build("/app/AppContinueTaskActivity").withString("taskId", "r5")
                .withBoolean("isFirst", true).withString("originTaskId", "t1").withString("showCompanyId", "e1")
                .withBoolean("showCompany", false).withBoolean("isDirect", true));
    }

    private static void addChecker(String id) {
        PeopleBean checker = new PeopleBean();
        checker.setId(id);
        checker.setFullName("王五");
        EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(checker), TAG, true));
    }

    @Test
    public void answersItemsAddsCheckersAndSubmits() throws Exception {
        Backend backend = AppHost.login().answer("GET", COPY, record(null)).answer("GET", CACHE, record("1"))
                .answer("POST", "/docker/riskmanage/checkRecordDetail/addCache", ok("\"d1\"")).answer("POST", SUBMIT, ok("\"r5\""));
        Activity check = open();
        String shown = Screens.texts(check);
        assertTrue(shown, shown.contains("进行检查") && shown.contains("配电房巡查") && shown.contains("共1条,已查0条") && shown.contains("1、柜门关闭"));

        RecyclerView items = check.findViewById(R.id.rv_check_task);
        Screens.row(items, 1).findViewById(R.id.ll_yes).performClick();
        AppHost.idle();
        String answer = lastBody(backend, "POST", "/docker/riskmanage/checkRecordDetail/addCache");
        assertTrue(answer, answer.contains("\"recordId\":\"r5\"") && answer.contains("\"contentId\":\"s1\"")
                && answer.contains("\"checkConclusion\":\"1\"") && answer.contains("\"standardType\":\"chose\""));
        assertTrue(Screens.texts(items).contains("共1条,已查1条"));

        check.findViewById(R.id.tv_no_account_add).performClick();
        Activity noAccount = Screens.start(AppHost.nextStarted());
        ((EditText) noAccount.findViewById(R.id.et_content)).setText("李四");
        noAccount.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        assertEquals("李四", ((TextView) check.findViewById(R.id.tv_no_account)).getText().toString());

        addChecker("u2");
        AppHost.idle();
        check.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        String body = lastBody(backend, "POST", SUBMIT);
        assertTrue(body, body.contains("\"id\":\"r5\"") && body.contains("\"taskId\":\"t1\"") && body.contains("\"checkUser\":\"u2\"")
                && body.contains("\"noAccountCheckUser\":\"李四\"") && body.contains("\"lastUpdateTime\":\"1700\""));
        assertTrue(check.isFinishing());
    }

    @Test
    public void submitRulesAndAConflictReloadsTheRecord() throws Exception {
        Backend backend = AppHost.login("commonroot.dzqm").answer("GET", COPY, record(null)).answer("GET", CACHE, record("1"))
                .answer("POST", SUBMIT, "{\"code\":409,\"message\":\"记录已被修改\"}");
        Activity check = open();
        check.findViewById(R.id.bt_commit).performClick();
        assertEquals("请确认检查项是否完成", Screens.toast());

        backend.answer("GET", COPY, record("1"));
        check = open();
        check.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择检查人", Screens.toast());
        addChecker("u2");
        addChecker("u2");
        AppHost.idle();
        check.findViewById(R.id.bt_commit).performClick();
        assertEquals("电子签名必须添加", Screens.toast());

        PhotoInfo signature = new PhotoInfo();
        signature.setId("f1");
        EventBus.getDefault().post(new PhotoEvent(TAG, true, signature));
        check.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        assertTrue(lastBody(backend, "POST", SUBMIT).contains("\"checkUser\":\"u2\",\"id\":\"r5\""));
        assertTrue(lastBody(backend, "POST", SUBMIT).contains("\"signatureAppendixIds\":\"f1\""));
        assertEquals(1, backend.requests("GET", CACHE).size());
        assertEquals("已同步", Screens.toast());
        assertTrue(!check.isFinishing());
    }
}
