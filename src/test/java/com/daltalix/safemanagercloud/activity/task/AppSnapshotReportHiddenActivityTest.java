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
public class AppSnapshotReportHiddenActivityTest {

    private static final String TAG = AppSnapshotReportHiddenActivity.class.getName();
    private static final String SAVE = "/docker/riskmanage/hiddenDanger/addCache";

    /** As the planned check opens it for an item answered 否. */
    private static Activity openForStandard() throws Exception {
        return Screens.open(ARouter.getInstance().build("/app/AppSnapshotReportHiddenActivity").withString("recordDetailId", "")
                .withString("titleName", "上报隐患").withBoolean("isReport", true).withString("recordId", "r5")
                .withString("standard", "柜门关闭").withString("standardType", "chose").withString("conntentId", "s1")
                .withString("originTaskId", "t1").withString("enterpriseId", "e1"));
    }

    private static void addPhoto(String id) {
        PhotoInfo photo = new PhotoInfo();
        photo.setId(id);
        EventBus.getDefault().post(new PhotoEvent(Collections.singletonList(photo), TAG, 0));
    }

    private static void pick(String id) {
        PeopleBean person = new PeopleBean();
        person.setId(id);
        person.setFullName("赵六");
        EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(person), AppRefityAndAcceptPlanActivity.class.getName(), true));
    }

    @Test
    public void reportsADangerWithItsCauseAndPlan() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/hiddenDangerReason/list", ok("[{\"id\":\"c1\",\"name\":\"违章操作\"}]"))
                .answer("GET", "/docker/riskmanage/hiddenDangerRectifyAcceptDescription/e1", ok("{}"))
                .answer("POST", SAVE, ok("\"h9\""));
        Activity report = openForStandard();
        assertTrue(Screens.texts(report).contains("上报隐患") && Screens.texts(report).contains("柜门关闭"));
        addPhoto("f3");
        ((EditText) report.findViewById(R.id.et_content)).setText("柜门未关");

        report.findViewById(R.id.ll_zhijie_name).performClick();
        Activity cause = Screens.start(AppHost.nextStarted());
        assertTrue(Screens.texts(cause).contains("直接原因"));
        String queries = backend.requests("GET", "/docker/riskmanage/hiddenDangerReason/list").toString();
        assertTrue(queries, queries.contains("classIds=0%2C1") && queries.contains("classIds=0%2C2"));
        Screens.row((RecyclerView) cause.findViewById(R.id.rv_content), 0).performClick();
        cause.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        assertEquals("违章操作", ((TextView) report.findViewById(R.id.tv_zhijie_name)).getText().toString());

        report.findViewById(R.id.bt_commit).performClick();
        assertTrue(report.isFinishing());
        Activity plan = Screens.start(AppHost.nextStarted());
        assertTrue(Screens.texts(plan).contains("整改验收计划"));
        plan.findViewById(R.id.ll_refity_people).performClick();
        pick("u4");
        plan.findViewById(R.id.ll_accept_people).performClick();
        pick("u5");
        AppHost.idle();
        plan.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        String body = lastBody(backend, "POST", SAVE);
        assertTrue(body, body.contains("\"description\":\"柜门未关\"") && body.contains("\"directCause\":\"c1\"")
                && body.contains("\"photosAppendixIds\":\"f3\"") && body.contains("\"recordId\":\"r5\"") && body.contains("\"contentId\":\"s1\"")
                && body.contains("\"taskId\":\"t1\"") && body.contains("\"sourceType\":\"standard\"") && body.contains("\"specifiedRectifyPerson\":\"u4\"")
                && body.contains("\"specifiedAcceptPerson\":\"u5\"") && body.contains("\"randomStandardBasis\":\"柜门关闭\""));
        assertTrue(plan.isFinishing());
    }

    @Test
    public void requiredFieldsFollowThePermissionCodes() throws Exception {
        AppHost.login("skczqx.jtwzbt", "skczqx.yhflbt");
        Activity report = Screens.open(ARouter.getInstance().build("/app/AppSnapshotReportHiddenActivity")
                .withString("titleName", "随手拍报隐患").withBoolean("isReport", false).withString("recordId", "r5")
                .withString("originTaskId", "t1").withString("enterpriseId", "e1"));
        report.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择隐患上报照片", Screens.toast());
        addPhoto("f3");
        report.findViewById(R.id.bt_commit).performClick();
        assertEquals("请填写隐患描述", Screens.toast());
        ((EditText) report.findViewById(R.id.et_content)).setText("通道堵塞");
        report.findViewById(R.id.bt_commit).performClick();
        assertEquals("请填写隐患位置", Screens.toast());
        ((EditText) report.findViewById(R.id.et_juti_address)).setText("二楼");
        report.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择隐患分类", Screens.toast());
        assertEquals(null, AppHost.nextStarted());
    }

    @Test
    public void aFailedPlanSaveShowsItsMessageAndCanBeRetried() throws Exception {
        Backend backend = AppHost.login().answer("POST", SAVE, "{\"code\":500,\"message\":\"整改人无权限\"}");
        Activity report = Screens.open(ARouter.getInstance().build("/app/AppSnapshotReportHiddenActivity")
                .withString("titleName", "随手拍报隐患").withString("recordId", "r5").withString("originTaskId", "t1"));
        addPhoto("f3");
        ((EditText) report.findViewById(R.id.et_content)).setText("通道堵塞");
        ((EditText) report.findViewById(R.id.et_jiancha_yiju)).setText("消防法第28条");
        report.findViewById(R.id.bt_commit).performClick();
        Intent next = AppHost.nextStarted();
        Activity plan = Screens.start(next);
        plan.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择指定整改人", Screens.toast());
        plan.findViewById(R.id.ll_refity_people).performClick();
        pick("u4");
        plan.findViewById(R.id.ll_accept_people).performClick();
        pick("u5");
        plan.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        assertEquals("整改人无权限", Screens.toast());
        assertTrue(lastBody(backend, "POST", SAVE).contains("\"randomStandardBasis\":\"消防法第28条\""));
        assertTrue(lastBody(backend, "POST", SAVE).contains("\"sourceType\":\"random\""));
        plan.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        assertEquals(2, backend.requests("POST", SAVE).size());
    }
}
